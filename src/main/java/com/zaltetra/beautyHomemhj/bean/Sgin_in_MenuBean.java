/*
 * Holds three private values, two strings and an int, each reached only through its own getter and
 * setter.
 */
package com.zaltetra.beautyHomemhj.bean;

public class Sgin_in_MenuBean {


    private String Titile;
    private String bev;
    private int imgres;

    public String getTitile() {
        return Titile;
    }

    /**
     * The parameter differs from the field Titile only in case, so the assignment needs no this
     * prefix.
     */
    public void setTitile(String titile) {
        Titile = titile;
    }

    public String getBev() {
        return bev;
    }

    public void setBev(String bev) {
        this.bev = bev;
    }

    public int getImgres() {
        return imgres;
    }

    public void setImgres(int imgres) {
        this.imgres = imgres;
    }
}
