/*
 * Wraps a status number and one nested DataBean whose only field is a content string.
 */
package com.zaltetra.beautyHomemhj.bean;

public class TieDouInfoBean {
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
     * Reading the text takes getData().getContent(), and getData returns null until setData is
     * called.
     */
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
