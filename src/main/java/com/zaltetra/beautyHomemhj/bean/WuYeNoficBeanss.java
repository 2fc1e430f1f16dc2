/*
 * Holds an int status and one entry with content, title and publish_at strings, unlike
 * WuYeNoticBean which wraps a paged list. publish_at is kept as raw text, so parsing or formatting
 * the date is left to the caller.
 */
package com.zaltetra.beautyHomemhj.bean;

public class WuYeNoficBeanss {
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

    /**
     * All three fields read as null until they are set.
     */
    public static class DataBean {
        private String content;
        private String title;
        private String publish_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }
    }
}
