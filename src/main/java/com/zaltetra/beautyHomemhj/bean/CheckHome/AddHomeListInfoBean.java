/*
 * Wraps a list of DataBean records, each holding ten String fields such as name, id_code, work,
 * city, address and phone. The wrapper and the records are plain mutable holders with no logic, so
 * values come back exactly as they were set.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

import java.util.List;

public class AddHomeListInfoBean {
    /**
     * The list is stored and returned by reference, so edits made through getData change this
     * bean. It is null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, so id_code and phone keep any leading zeros or separators exactly
     * as given. Unset fields are null.
     */
    public static class DataBean {
        private String name;
        private String sex;
        private String title;
        private String id_code;
        private String work;
        private String work_address;
        /**
         * time is kept as raw text; nothing here parses it or checks its format.
         */
        private String time;
        private String city;
        private String address;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId_code() {
            return id_code;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getWork_address() {
            return work_address;
        }

        public void setWork_address(String work_address) {
            this.work_address = work_address;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
