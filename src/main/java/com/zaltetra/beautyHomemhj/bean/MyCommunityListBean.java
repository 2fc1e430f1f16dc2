/*
 * Holds an int status and a DataBeanX with a total and a list of DataBean entries. Each entry has
 * an int id and type, a String activity_id, title and address strings, start and end strings, and
 * a CoverBean wrapping one url. Values pass through the setters and getters unchanged; nothing
 * orders, filters or validates the entries.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyCommunityListBean {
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
        /**
         * total is not recomputed from data; it holds whatever was set, for example 30 while the
         * list has 10.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * id is an int while activity_id is a String, so comparing the two means converting
             * one side. They are stored independently and nothing here ties them together.
             */
            private int id;
            private int type;
            private String activity_id;
            private String title;
            private String address;
            /**
             * activity_start_at and activity_end_at are plain strings, not parsed dates, so checks
             * such as start coming before end are left to whoever reads them.
             */
            private String activity_start_at;
            private String activity_end_at;
            /**
             * cover is null until set, so calling getCover().getUrl() on an entry built without it
             * throws NullPointerException.
             */
            private CoverBean cover;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getActivity_start_at() {
                return activity_start_at;
            }

            public void setActivity_start_at(String activity_start_at) {
                this.activity_start_at = activity_start_at;
            }

            public String getActivity_end_at() {
                return activity_end_at;
            }

            public void setActivity_end_at(String activity_end_at) {
                this.activity_end_at = activity_end_at;
            }

            public CoverBean getCover() {
                return cover;
            }

            public void setCover(CoverBean cover) {
                this.cover = cover;
            }

            public static class CoverBean {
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
