/*
 * Wraps a status number and one DataBean with three strings, behind plain accessors that store and
 * return values as given.
 */
package com.zaltetra.beautyHomemhj.bean;

public class GetOwnerBean {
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
     * getData returns null until setData is called, so read these fields only after a null check.
     */
    public static class DataBean {
        private String truename;
        private String phone;
        /**
         * Kept as a string with no format or length check, so leading zeros or letters survive as
         * set.
         */
        private String certificate_number;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public void setCertificate_number(String certificate_number) {
            this.certificate_number = certificate_number;
        }
    }
}
