/*
 * Holds one page of per-store balances under a status code. The top object owns a page holder
 * (DataBeanX) with paging fields and a list of entries. Each entry pairs an int
 * beauty_point_balance with a store that has an id, a name and a logo whose only field is a url.
 * Everything is a plain getter and setter holder, so paging values and balances are kept exactly
 * as set, with no range checks.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Happy_Card_OrBean {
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
        private int current_page;
        private int last_page;
        private String next_page_url;
        private List<DataBean> data;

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
            private int beauty_point_balance;
            private StoreBean store;

            public int getBeauty_point_balance() {
                return beauty_point_balance;
            }

            public void setBeauty_point_balance(int beauty_point_balance) {
                this.beauty_point_balance = beauty_point_balance;
            }

            /**
             * store, and the logo below it, are separate objects that start as null. Reading the
             * logo url takes getStore().getLogo().getUrl(), with a null check at each step.
             */
            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * This StoreBean is a different class from the one in Happy_CardDetailBean, which
             * holds only a name. The two cannot be assigned to each other, even though both are
             * named StoreBean.
             */
            public static class StoreBean {
                private int id;
                private String name;
                private LogoBean logo;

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

                public LogoBean getLogo() {
                    return logo;
                }

                public void setLogo(LogoBean logo) {
                    this.logo = logo;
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
            }
        }
    }
}
