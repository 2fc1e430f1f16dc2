/*
 * Carries a response made of an int status and a list of nested records, each holding three
 * strings. Nothing here fills the objects, so callers populate them through the setters and read
 * them back unchanged.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class On_lineCodeBean {
    private int status;
    /**
     * Null until setData is called, and getData hands back the same list reference, so changes a
     * caller makes to that list show up here too.
     */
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
        private String channel;
        private String qrcode_url;
        private String account_no;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }
    }
}
