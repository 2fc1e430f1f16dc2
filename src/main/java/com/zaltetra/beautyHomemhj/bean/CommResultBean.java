/*
 * Carries only an int status, which stays 0 until setStatus stores one.
 */
package com.zaltetra.beautyHomemhj.bean;

public class CommResultBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
