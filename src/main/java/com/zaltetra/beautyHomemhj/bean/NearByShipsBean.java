/*
 * Holds an int status and a DataBeanX carrying paging fields (total, current_page, last_page and
 * two page URL strings) beside a list of DataBean entries. Each entry stores an id, name, address,
 * an int goods_count, a LogoBean with one url, a special list of strings, and goods_list, whose
 * items each wrap only a PicBean url. Nothing here follows the page URLs or computes paging;
 * values are stored and returned as given.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class NearByShipsBean {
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
        private int total;
        private int current_page;
        /**
         * No method here reports whether more pages remain, so a reader has to compare
         * current_page with last_page itself, for example 2 against 5.
         */
        private int last_page;
        private String first_page_url;
        /**
         * next_page_url can be null either because it was never set or because null was set; the
         * bean does not distinguish those two cases.
         */
        private String next_page_url;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String name;
            private String address;
            /**
             * goods_count is stored separately from goods_list, so it can differ from the number
             * of items in that list, for example 12 while goods_list holds 3.
             */
            private int goods_count;
            private LogoBean logo;
            /**
             * special is a list of plain strings, shared by reference with whatever list was
             * passed to setSpecial.
             */
            private List<String> special;
            private List<GoodsListBean> goods_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public LogoBean getLogo() {
                return logo;
            }

            public void setLogo(LogoBean logo) {
                this.logo = logo;
            }

            public List<String> getSpecial() {
                return special;
            }

            public void setSpecial(List<String> special) {
                this.special = special;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public static class LogoBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Each goods item carries only a picture, so getting its url takes getPic().getUrl(),
             * with pic possibly null.
             */
            public static class GoodsListBean {
                private PicBean pic;

                public PicBean getPic() {
                    return pic;
                }

                public void setPic(PicBean pic) {
                    this.pic = pic;
                }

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
        }
    }
}
