/*
 * Holds an int type, a name and a phone string; the phone is kept as given, neither checked nor
 * normalised, and type reads 0 when unset.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

public class User {
    private int type;
    private String name;
    private String phone;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
