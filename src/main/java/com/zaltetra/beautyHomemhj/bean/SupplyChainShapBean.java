/*
 * Models a response with a DataBean holding two lists. CategoryBean entries have an id, a name and
 * a PicBean URL; GoodsBean entries have an id, a name, a picture, an int goods_price, an int
 * market_price and a list of special strings. All nested classes are plain storage, and the two
 * lists are independent: no goods field refers to a category.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class SupplyChainShapBean {
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        /**
         * Either list may be null or empty regardless of the other, so each must be checked before
         * use.
         */
        private List<CategoryBean> category;
        private List<GoodsBean> goods;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class CategoryBean {
            private PicBean pic;
            private String name;
            private int id;

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * CategoryBean.PicBean and GoodsBean.GoodsPicBean each hold one url string but are
             * distinct types, so a value of one cannot be assigned to the other.
             */
            public static class PicBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class GoodsBean {
            private GoodsPicBean goods_pic;
            /**
             * goods_price and market_price are both ints with no enforced relation, so a display
             * comparing them must handle market_price being 0 or lower than goods_price.
             */
            private int goods_price;
            private String goods_name;
            private int market_price;
            /**
             * A list of strings returned as the same reference that was set, and null until set.
             */
            private List<String> special;
            /**
             * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
             */
            private int goods_id;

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

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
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
}
