/*
 * The outer class has no fields of its own and serves only as a container for DataBean, a product
 * entry with a picture, two int prices, a name and a list of special strings. Unlike the entry in
 * TodayRecommendBean it has no goods id, so items of this type cannot be told apart by id.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class TodayRecommendBeanS {
    public static class DataBean {
        private GoodsPicBean goods_pic;
        private int goods_price;
        private String goods_name;
        private int market_price;
        private List<String> special;

        public GoodsPicBean getGoods_pic() {
            return goods_pic;
        }

        public void setGoods_pic(GoodsPicBean goods_pic) {
            this.goods_pic = goods_pic;
        }

        public int getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(int goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getMarket_price() {
            return market_price;
        }

        public void setMarket_price(int market_price) {
            this.market_price = market_price;
        }

        /**
         * Returns the stored list reference, or null if setSpecial was never called.
         */
        public List<String> getSpecial() {
            return special;
        }

        public void setSpecial(List<String> special) {
            this.special = special;
        }

        public static class GoodsPicBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
