/*
 * Child row of the expandable order list with one order's summary: amount, real amount, freight,
 * points, goods quantity, type and payment time as strings, and id, group_on_id, package count,
 * delivery method and three status codes as ints. It only stores values; every setter and getter
 * passes them through unchanged, and the item type is fixed.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Leve_2_Item implements MultiItemEntity{
    /**
     * Money values are kept as the strings they were set with, so no parsing or rounding happens
     * here.
     */
    private String amount;
    private String goods_quantity;
    private String beauty_point;
    private int packages_count;
    private String real_amount;
    private String freight;
    /**
     * Int fields read as 0 until set, so an unset status cannot be told apart from a status of 0.
     */
    private int refund_status;
    private int id;
    private int group_on_id;
    private String type;
    private String payment_at;
    private int status;
    private int order_cancel_status;
    private int delivery_method;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder_cancel_status() {
        return order_cancel_status;
    }

    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setOrder_cancel_status(int order_cancel_status) {
        this.order_cancel_status = order_cancel_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_on_id() {
        return group_on_id;
    }

    public void setGroup_on_id(int group_on_id) {
        this.group_on_id = group_on_id;
    }

    public String getType() {
        return type;
    }

    public String getPayment_at() {
        return payment_at;
    }

    public void setPayment_at(String payment_at) {
        this.payment_at = payment_at;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public String getBeauty_point() {
        return beauty_point;
    }

    public void setBeauty_point(String beauty_point) {
        this.beauty_point = beauty_point;
    }

    public int getPackages_count() {
        return packages_count;
    }

    public void setPackages_count(int packages_count) {
        this.packages_count = packages_count;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    /**
     * Every instance reports type 2, distinct from Leve_1_Item's 1; unlike that class it is not
     * expandable, so it has no children or level.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
