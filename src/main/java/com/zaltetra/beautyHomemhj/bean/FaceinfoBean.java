/*
 * Pairs a status number with one DataBean of three strings, all behind plain accessors; getData
 * returns null until setData is called.
 */
package com.zaltetra.beautyHomemhj.bean;

public class FaceinfoBean {
    /**
     * Reads 0 when never set.
     */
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
        private String url;
        private String source;
        /**
         * Kept as a string; nothing here parses or compares it as a time, so its format is not
         * checked.
         */
        private String last_update_time;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }
    }
}
