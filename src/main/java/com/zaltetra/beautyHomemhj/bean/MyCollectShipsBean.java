/*
 * Holds an int status and a DataBean that combines a PaginatorBean (current_page and total) with
 * goods_list, a list of GoodsListBean entries. Each entry stores an id, a name, an int price, a
 * GoodsPicBean wrapping a single url string, and a special list of strings. The classes only store
 * and return values; nothing here links the paging numbers to the list size.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyCollectShipsBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PaginatorBean paginator;
        /**
         * goods_list is null until setGoods_list runs. The getter returns that null or the very
         * list passed in, so edits made through it change this bean.
         */
        private List<GoodsListBean> goods_list;

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public void setPaginator(PaginatorBean paginator) {
            this.paginator = paginator;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class PaginatorBean {
            private int current_page;
            private int total;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        public static class GoodsListBean {
            private int goods_id;
            private String goods_name;
            /**
             * goods_price is an int, so it holds whole numbers on whatever scale the supplier
             * uses; a value such as 12.5 cannot be stored without losing the fraction.
             */
            private int goods_price;
            /**
             * The picture sits one level down, so getGoods_pic() must be checked for null before
             * getUrl() is called on it.
             */
            private GoodsPicBean goods_pic;
            private List<String> special;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(int goods_price) {
                this.goods_price = goods_price;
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
    }
}
