/*
 * Holds a reply of an int status and a String message, which read 0 and null until set.
 */
package com.zaltetra.beautyHomemhj.bean;

public class AdUnCollectResponse {
    private int status;
    private String message;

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
