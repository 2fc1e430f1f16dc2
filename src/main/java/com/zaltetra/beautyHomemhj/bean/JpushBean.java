/*
 * Holds three strings, type, value and notify_id, in a plain mutable record with one getter and
 * one setter each; all three are null until set.
 */
package com.zaltetra.beautyHomemhj.bean;

public class JpushBean {
    private String type;
    private String value;
    private String notify_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNotify_id() {
        return notify_id;
    }

    public void setNotify_id(String notify_id) {
        this.notify_id = notify_id;
    }
}
