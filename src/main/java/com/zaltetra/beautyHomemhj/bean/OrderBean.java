/*
 * Holds an int status, a message and a list of Integer values. It implements Serializable without
 * declaring a serialVersionUID, so changing its fields changes the derived id and stops older
 * serialized copies from reading back.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private List<Integer> data;
    private int status;
    private String message;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
