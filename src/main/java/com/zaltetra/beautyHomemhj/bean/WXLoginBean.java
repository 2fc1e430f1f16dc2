/*
 * Holds a status and a DataBean with an int has_bind_user flag and two separate token strings,
 * token and api_token.
 */
package com.zaltetra.beautyHomemhj.bean;

public class WXLoginBean {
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
         * An int, not a boolean, so callers test it against a number, and it reads 0 when never
         * set.
         */
        private int has_bind_user;
        /**
         * token and api_token are independent fields; setting one never fills the other.
         */
        private String token;
        private String api_token;

        public int getHas_bind_user() {
            return has_bind_user;
        }

        public void setHas_bind_user(int has_bind_user) {
            this.has_bind_user = has_bind_user;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }
    }
}
