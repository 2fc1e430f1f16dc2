/*
 * Models a reply made of an int status and a data object holding a phone string and a list of
 * device strings, each behind a plain getter and setter.
 */
package com.zaltetra.beautyHomemhj.bean.Linli;

import java.util.List;

public class PostLilinBean {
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
        private String phone;
        /**
         * The setter stores the given list itself, so later edits to that list show through
         * getDevices.
         */
        private List<String> devices;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getDevices() {
            return devices;
        }

        public void setDevices(List<String> devices) {
            this.devices = devices;
        }
    }
}
