/*
 * Holds a status code and a DataBean whose only member is a String token, read through
 * getData().getToken().
 */
package com.zaltetra.beautyHomemhj.bean;

public class CheckPayRexCodeBean {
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
         * Null until set; the token text is stored exactly as given.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
