/*
 * The outer class is empty, and its nested DataBean only stores one name string.
 */
package com.zaltetra.beautyHomemhj.bean;

public class TypeTouSuBean {
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
