/*
 * Holds a status and one result object containing an int id and a String sn.
 */
package com.zaltetra.beautyHomemhj.bean;

public class ScanCashierPayBean {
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
         * id reads 0 when unset, while sn reads null.
         */
        private int id;
        private String sn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
