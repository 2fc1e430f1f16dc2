/*
 * Holds a status code and one DataBean with two Strings, card_no and secret.
 */
package com.zaltetra.beautyHomemhj.bean;

public class BlueToothBean {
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
     * Both strings are null until set, and getData() is null too, so check each level before use.
     */
    public static class DataBean {
        private String card_no;
        private String secret;

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
