/*
 * Holds one page of entries under a status code. The top object owns a page holder with
 * current_page, last_page, last_page_url, next_page_url and a list of entries. Each entry has a
 * comment, a direction string, an int points value and a creation time as text. All of these are
 * stored as given, with no check that the page numbers and the two page urls agree with one
 * another.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class JiFenListBean {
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
        private String last_page_url;
        private String next_page_url;
        /**
         * The list getter hands back the stored reference itself, so changes made through the
         * returned list alter this bean.
         */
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

        public String getLast_page_url() {
            return last_page_url;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String comment;
            private String fund_direction;
            /**
             * points is an int with no sign check, and fund_direction is a separate free string,
             * so the two are not reconciled anywhere in this class.
             */
            private int points;
            private String created_at;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getFund_direction() {
                return fund_direction;
            }

            public void setFund_direction(String fund_direction) {
                this.fund_direction = fund_direction;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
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
