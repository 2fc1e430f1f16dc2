package com.zaltetra.beautyHomemhj.bean;

/** The fee a living-fee page hands to WebActivity (as the stand-in's page sends it), plus the pay password. */
public class payLifeBean {
    private int id;
    private String pay_method;
    private String account;
    private int amount;
    private String api_token;
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
