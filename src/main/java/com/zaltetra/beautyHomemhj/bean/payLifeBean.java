package com.zaltetra.beautyHomemhj.bean;

public class payLifeBean {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
