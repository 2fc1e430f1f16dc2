/*
 * Holds a status, a message and a DataBean of four strings: url, title, desc and pic.
 */
package com.zaltetra.beautyHomemhj.bean;

public class WXShareBean {
    private int status;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every field is null until its setter runs.
     */
    public static class DataBean {
        private String url;
        private String title;
        private String desc;
        /**
         * pic is a plain String here, unlike the beans above that wrap a picture in a nested class
         * with a url field, so it is used directly without an extra getUrl call.
         */
        private String pic;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
