/*
 * Data holder for one top-level row of an expandable multi-type list. It offers plain accessors
 * for the header fields, while AbstractExpandableItem<Leve_1_Item> keeps the child rows and the
 * expanded state that the adapter reads to show or hide them beneath it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Order header row (store name, order state, pickup data); its children are the goods rows
 * (Leve_1_Item). Item type and level 0.
 */
public class Leve_0_Item extends AbstractExpandableItem<Leve_1_Item> implements MultiItemEntity {
    private String name;
    /**
     * Status, refund state, cancel state and delivery method are plain ints; this class does not
     * interpret their values.
     */
    private int status;
    private int refund_status;
    private int order_cancel_status;
    private int delivery_method;
    private String store_id;
    /**
     * The self-fetch address and the address are separate fields, so the two can differ.
     */
    private String self_fetch_address;
    private String address;
    private String code;
    private String qrcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getOrder_cancel_status() {
        return order_cancel_status;
    }

    public void setOrder_cancel_status(int order_cancel_status) {
        this.order_cancel_status = order_cancel_status;
    }

    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSelf_fetch_address() {
        return self_fetch_address;
    }

    public void setSelf_fetch_address(String self_fetch_address) {
        this.self_fetch_address = self_fetch_address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Fixed at 0, so every header shares one view type, and the multi-type adapter must register
     * its layout under type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts every header at the outermost tier of the expandable list.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
