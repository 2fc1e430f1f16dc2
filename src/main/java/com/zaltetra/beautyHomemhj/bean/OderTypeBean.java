/*
 * Holds a single nested record type of three string fields, id, textStatus and name, each read and
 * written through plain getters and setters, while the outer class itself declares no fields or
 * methods.
 */
package com.zaltetra.beautyHomemhj.bean;

public class OderTypeBean {
    public static class DataBean {
        private String id;
        private String textStatus;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTextStatus() {
            return textStatus;
        }

        public void setTextStatus(String textStatus) {
            this.textStatus = textStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
