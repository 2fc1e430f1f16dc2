/*
 * Holds an int status and a DataBeanX that keeps its paging metadata in a MetaBean carrying only
 * total, next to a list of DataBean entries. Each entry keeps five strings: type_str, content,
 * created_at, user_name and user_mobile. Nothing is parsed or checked; getters return what the
 * setters stored.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyConsultationBean {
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
         * The total sits one level deeper than in the other wrappers here, so reading it takes
         * getData().getMeta().getTotal(), and meta is null until setMeta runs.
         */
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

        public static class MetaBean {
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        public static class DataBean {
            private String type_str;
            private String content;
            /**
             * created_at is a string rather than a date type. Sorting entries by it compares text,
             * which matches time order only if every value uses the same fixed-width format.
             */
            private String created_at;
            private String user_name;
            private String user_mobile;

            public String getType_str() {
                return type_str;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }
        }
    }
}
