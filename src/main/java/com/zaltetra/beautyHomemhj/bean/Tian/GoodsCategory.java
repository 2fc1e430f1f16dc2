/*
 * Models a status/data/message envelope whose data pairs a MetaBean total with a list of goods
 * entries, each with an id, names, prices, a picture and a list of String tags. Callers reach an
 * entry through getData().getData().get(i), passing the DataBeanX wrapper first, and either level
 * may be null until assigned.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

public class GoodsCategory {
    private int status;
    private DataBeanX data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named DataBeanX because its list element type is the nested DataBean; both this class and
     * the root have a getData with different return types.
     */
    public static class DataBeanX {
        private MetaBean meta;
        private List<DataBean> data;

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Goods id held as a String, unlike int ids such as CategoryBean.id in GoodsSort, so
             * it is compared with equals rather than ==.
             */
            private String goods_id;
            /**
             * Per-goods cart count as an int, 0 when the field is never set.
             */
            private int cart_count;
            private String goods_name;
            /**
             * Both prices are Strings, so arithmetic or sorting needs parsing first;
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * text that is not a number.
             */
            private String goods_price;
            private String market_price;
            private GoodsPicBean goods_pic;
            private List<String> special;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public int getCart_count() {
                return cart_count;
            }

            public void setCart_count(int cart_count) {
                this.cart_count = cart_count;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public GoodsPicBean getGoods_pic() {
                return goods_pic;
            }

            public void setGoods_pic(GoodsPicBean goods_pic) {
                this.goods_pic = goods_pic;
            }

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

        /**
         * total is kept apart from the data list, and nothing here ties it to data.size(), so the
         * two can differ.
         */
        public static class MetaBean {
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
