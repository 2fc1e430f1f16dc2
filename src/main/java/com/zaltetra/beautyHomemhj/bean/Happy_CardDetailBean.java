/*
 * Holds one page of entries under a status code. The top object owns a page holder (DataBeanX)
 * with current_page, last_page, next_page_url and a list of entries. Each entry (DataBean) carries
 * a type name, a direction string, an int amount, a creation time as text and a store with only a
 * name. The classes are passive holders with no checks, so the paging numbers are stored as given
 * and nothing ties current_page to last_page.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Happy_CardDetailBean {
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

    /**
     * Called DataBeanX so it does not clash with the entry class DataBean nested inside it. Both
     * are reached through a member called data: this one as a single object, the other as list
     * elements.
     */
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
            private String type_name;
            /**
             * Nothing in the class links fund_direction to the sign of amount; both are stored
             * exactly as set, with no range or value check.
             */
            private String fund_direction;
            private int amount;
            private String created_at;
            private StoreBean store;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getFund_direction() {
                return fund_direction;
            }

            public void setFund_direction(String fund_direction) {
                this.fund_direction = fund_direction;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public static class StoreBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
