/*
 * Holds a single integer status, read and written through plain accessors.
 */
package com.zaltetra.beautyHomemhj;

public class AdviceReturnBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
