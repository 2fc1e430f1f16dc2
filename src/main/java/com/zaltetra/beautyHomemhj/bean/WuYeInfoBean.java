/*
 * Holds an int status and a list of entries that each carry one content string; the list is stored
 * by reference and is null until setData is called, so callers should check it before iterating.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class WuYeInfoBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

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
