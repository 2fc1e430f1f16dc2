/*
 * The outer class holds nothing; its DataBean pairs a text value with a boolean flag that starts
 * false.
 */
package com.zaltetra.beautyHomemhj.bean;

public class DrawbackBean {

    public static class DataBean {
        private String value;
        private boolean ischeck;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Named with the is prefix usual for boolean getters.
         */
        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
