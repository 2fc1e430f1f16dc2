/*
 * Holds one page of a paged list: the page position, links to other pages, and the records
 * themselves. Callers read getData() for the paging fields and getData().getData() for the items.
 * Each DataBeanS holds an id, a pay_method, a common_beauty_point, a real_amount and a created_at
 * time.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class BusListBean {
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
        /**
         * current_page and last_page default to 0 when missing, so a reply without them reads as
         * page 0 of 0.
         */
        private int current_page;
        private int last_page;
        private String last_page_url;
        /**
         * next_page_url has a getter but no setter, so only reflective filling can give it a value
         * other than its default null.
         */
        private String next_page_url;
        private List<DataBeanS> data;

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

        public String getLast_page_url() {
            return last_page_url;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<DataBeanS> getData() {
            return data;
        }

        public void setData(List<DataBeanS> data) {
            this.data = data;
        }

        /**
         * The item type is DataBeanS, a class separate from DataBean despite the similar name.
         */
        public static class DataBeanS {
            private int id;
            private int pay_method;
            private int common_beauty_point;
            /**
             * real_amount is an int here, while BusPayBean carries amounts as Strings, so the two
             * don't convert into each other without parsing.
             */
            private int real_amount;
            private String created_at;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPay_method() {
                return pay_method;
            }

            public void setPay_method(int pay_method) {
                this.pay_method = pay_method;
            }

            public int getCommon_beauty_point() {
                return common_beauty_point;
            }

            public void setCommon_beauty_point(int common_beauty_point) {
                this.common_beauty_point = common_beauty_point;
            }

            public int getReal_amount() {
                return real_amount;
            }

            public void setReal_amount(int real_amount) {
                this.real_amount = real_amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
