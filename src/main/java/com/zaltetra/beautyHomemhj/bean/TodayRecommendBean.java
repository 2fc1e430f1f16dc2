/*
 * Describes a status plus a DataBeanX that wraps a list of product entries. Each entry carries an
 * id, a name, two int prices, a list of special strings and a nested GoodsPicBean with one url.
 * Getters and setters only store and return references, so lists come back as the same object that
 * was set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class TodayRecommendBean {
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * goods_id is present here but absent from TodayRecommendBeanS.DataBean, which
             * otherwise has the same fields.
             */
            private int goods_id;
            private GoodsPicBean goods_pic;
            /**
             * Both prices are ints, so fractional amounts cannot be held, and a price that was
             * never set reads as 0, the same as a genuine zero.
             */
            private int goods_price;
            private String goods_name;
            private int market_price;
            private List<String> special;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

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

            public List<String> getSpecial() {
                return special;
            }

            public void setSpecial(List<String> special) {
                this.special = special;
            }

            /**
             * A separate class from the GoodsPicBean nested in TodayRecommendBeanS. An instance of
             * one cannot be assigned where the other is expected, even though both hold just a
             * url.
             */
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
}
