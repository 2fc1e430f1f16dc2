/*
 * Holds a status and a DataBean whose only field is an api_token string, reached by
 * getData().getApi_token().
 */
package com.zaltetra.beautyHomemhj.bean;

public class WXBingPhoneBeanS {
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
     * getData returns null until setData is called, so the token lookup needs that check first.
     */
    public static class DataBean {
        private String api_token;

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }
    }
}
