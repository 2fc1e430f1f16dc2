/*
 * Wraps a list of DataBean records, each holding eight String fields from car_name through other.
 * The wrapper and each record are plain mutable holders with no logic: values go in through
 * setters and come back unchanged through getters.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

import java.util.List;

public class AddCarListInfoBean {
    /**
     * The list reference is stored and returned as is, so a caller that edits the list from
     * getData edits this bean's contents. It stays null, not empty, until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, so values are kept as text without parsing, and any field never set
     * reads back as null.
     */
    public static class DataBean {
        private String car_name;
        private String car_type;
        private String car_num;
        private String car_color;
        private String car_outin_num;
        private String car_run_num;
        private String car_id_num;
        private String other;

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getCar_outin_num() {
            return car_outin_num;
        }

        public void setCar_outin_num(String car_outin_num) {
            this.car_outin_num = car_outin_num;
        }

        public String getCar_run_num() {
            return car_run_num;
        }

        public void setCar_run_num(String car_run_num) {
            this.car_run_num = car_run_num;
        }

        public String getCar_id_num() {
            return car_id_num;
        }

        public void setCar_id_num(String car_id_num) {
            this.car_id_num = car_id_num;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
