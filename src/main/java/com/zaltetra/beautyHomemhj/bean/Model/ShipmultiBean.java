/*
 * Wraps one of two payload beans as a list item for the adapter library's multi-type lists.
 * getItemType returns the itemType fixed at construction, and the constructor chosen decides
 * whether one or two is filled. BeanOne holds address and peisong_type, and BeanTwo holds eight
 * string fields. Both nested beans are plain getter and setter holders.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShipmultiBean implements MultiItemEntity {
    //多布局 图文混排
    public static final int TYPEONE = 1;
    /**
     * The constructors take any int for itemType, so nothing forces TYPEONE to go with a BeanOne
     * or TYPETWO with a BeanTwo.
     */
    public static final int TYPETWO = 2;
    public BeanOne one;
    public BeanTwo two;
    /**
     * itemType has no setter, so an item's type cannot change after it is built.
     */
    private int itemType;

    /**
     * Leaves two null; for example, new ShipmultiBean(TYPEONE, bean) gives getItemType() == 1,
     * getOne() == bean and getTwo() == null. A bare null second argument matches both constructors
     * and will not compile, so callers need a typed variable or a cast.
     */
    public ShipmultiBean(int itemType, BeanOne one) {
        this.itemType = itemType;
        this.one = one;
    }

    /**
     * Mirrors the other constructor: it fills two and leaves one null.
     */
    public ShipmultiBean(int itemType, BeanTwo two) {
        this.itemType = itemType;
        this.two = two;
    }

    public BeanOne getOne() {
        return one;
    }

    /**
     * The public setters can fill both one and two on the same item, while getItemType still
     * reports only the constructor's itemType.
     */
    public void setOne(BeanOne one) {
        this.one = one;
    }

    public BeanTwo getTwo() {
        return two;
    }

    public void setTwo(BeanTwo two) {
        this.two = two;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    //可以设置私有,通过get\set 去访问
    public static class BeanOne {
        /**
         * These fields are package-private, so code in this package can bypass the accessors.
         */
        String address;

        String peisong_type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPeisong_type() {
            return peisong_type;
        }

        public void setPeisong_type(String peisong_type) {
            this.peisong_type = peisong_type;
        }
    }

    /**
     * All eight fields are Strings, including tv_price and tv_num, so no numeric conversion is
     * done here.
     */
    public static class BeanTwo {
        String iv_ship;

        String tv_name;

        String tv_guige;

        String tv_price;

        String tv_num;

        String tv_get_time;

        String tv_shop_name;

        String tv_checked_peisong;

        public String getIv_ship() {
            return iv_ship;
        }

        public void setIv_ship(String iv_ship) {
            this.iv_ship = iv_ship;
        }

        public String getTv_name() {
            return tv_name;
        }

        public void setTv_name(String tv_name) {
            this.tv_name = tv_name;
        }

        public String getTv_guige() {
            return tv_guige;
        }

        public void setTv_guige(String tv_guige) {
            this.tv_guige = tv_guige;
        }

        public String getTv_price() {
            return tv_price;
        }

        public void setTv_price(String tv_price) {
            this.tv_price = tv_price;
        }

        public String getTv_num() {
            return tv_num;
        }

        public void setTv_num(String tv_num) {
            this.tv_num = tv_num;
        }

        public String getTv_get_time() {
            return tv_get_time;
        }

        public void setTv_get_time(String tv_get_time) {
            this.tv_get_time = tv_get_time;
        }

        public String getTv_shop_name() {
            return tv_shop_name;
        }

        public void setTv_shop_name(String tv_shop_name) {
            this.tv_shop_name = tv_shop_name;
        }

        public String getTv_checked_peisong() {
            return tv_checked_peisong;
        }

        public void setTv_checked_peisong(String tv_checked_peisong) {
            this.tv_checked_peisong = tv_checked_peisong;
        }
    }
}
