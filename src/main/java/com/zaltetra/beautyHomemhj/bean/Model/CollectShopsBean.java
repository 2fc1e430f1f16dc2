/*
 * Holds a paged list of stores: status at the top, then data with a store_list and a paginator
 * giving current_page and total. Each store entry has a string id, a name and a nested logo object
 * with one url. All classes are plain getter-setter holders, so every level can be null and must
 * be checked on the way down, as in getData().getStore_list().get(0).getLogo().getUrl().
 */
package com.zaltetra.beautyHomemhj.bean.Model;

import java.util.List;

public class CollectShopsBean {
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
        private List<StoreListBean> store_list;
        private PaginatorBean paginator;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public void setStore_list(List<StoreListBean> store_list) {
            this.store_list = store_list;
        }

        public PaginatorBean getPaginator() {
            return paginator;
        }

        public void setPaginator(PaginatorBean paginator) {
            this.paginator = paginator;
        }

        /**
         * current_page and total are stored as given; nothing here computes a page count or keeps
         * current_page within range, and both read 0 when unset.
         */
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

        /**
         * store_id is a String, so comparing it with a numeric id needs parsing or string form.
         */
        public static class StoreListBean {
            private String store_id;
            private LogoBean logo;
            private String store_name;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public LogoBean getLogo() {
                return logo;
            }

            public void setLogo(LogoBean logo) {
                this.logo = logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            /**
             * The logo is an object wrapping the url rather than a bare string, so a missing logo
             * shows up as a null LogoBean before any null url.
             */
            public static class LogoBean {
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
