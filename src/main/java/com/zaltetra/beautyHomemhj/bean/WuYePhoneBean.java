/*
 * Holds an int status and one entry with a phone number and two strings that bound a distribution
 * window, distribute_start_at and distribute_end_at. Both bounds are raw strings, so the caller
 * decides how to parse them and whether the current time falls inside the window.
 */
package com.zaltetra.beautyHomemhj.bean;

public class WuYePhoneBean {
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
     * The three fields are independent; nothing here makes sure the start comes before the end or
     * that both are set.
     */
    public static class DataBean {
        private String phone;
        private String distribute_end_at;
        private String distribute_start_at;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDistribute_end_at() {
            return distribute_end_at;
        }

        public void setDistribute_end_at(String distribute_end_at) {
            this.distribute_end_at = distribute_end_at;
        }

        public String getDistribute_start_at() {
            return distribute_start_at;
        }

        public void setDistribute_start_at(String distribute_start_at) {
            this.distribute_start_at = distribute_start_at;
        }
    }
}
