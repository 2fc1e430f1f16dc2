/*
 * Holds a list response of people, each with an avatar, a name and a phone number, next to a
 * status code.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class SellBean {
    private int status;
    /**
     * Here data is the list itself, with no wrapper object, so getData() gives the entries
     * directly; it is null when unset.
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
        private String avatar;
        private String name;
        /**
         * The phone number is a string, so leading zeros and symbols are kept as given.
         */
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
