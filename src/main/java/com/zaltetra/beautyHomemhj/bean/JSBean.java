/*
 * Holds a flat set of twelve values with no nesting: ten strings, including ids, a phone, a url, a
 * title, content and an image url, plus two ints, shop_id and beauty_order_id. Each field has a
 * plain getter and setter. An unset string reads null and an unset int reads 0, so an unset id
 * cannot be told apart from a deliberate zero.
 */
package com.zaltetra.beautyHomemhj.bean;

public class JSBean {
    private String infoId;
    private String infoType;
    /**
     * num is held as text, so numeric use needs a parse. For example, Integer.parseInt("3") gives
     * 3, and it throws NumberFormatException for null or non-digit text.
     */
    private String num;
    private String phone;
    private int shop_id;
    private int beauty_order_id;
    private String url;
    private String title;
    private String content;
    private String imgurl;
    private String goodsType;
    private String goodsId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getBeauty_order_id() {
        return beauty_order_id;
    }

    public void setBeauty_order_id(int beauty_order_id) {
        this.beauty_order_id = beauty_order_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
