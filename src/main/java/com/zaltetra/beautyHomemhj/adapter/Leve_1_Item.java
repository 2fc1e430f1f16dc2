/*
 * Parent row of an expandable order list: it stores one product's picture path, name, format,
 * price and quantity as strings, plus goods id, order id, delivery_method and a line flag. It
 * holds its Leve_2_Item children through the expandable base class. Getters and setters pass
 * values through unchanged.
 */
package com.zaltetra.beautyHomemhj.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Leve_1_Item extends AbstractExpandableItem<Leve_2_Item> implements MultiItemEntity {

    private String src;//图片路径
    private String tv_goods_name;//产品名
    private String tv_goods_format;//产品规格
    private String tv_goods_money;//商品价格
    private String tv_goods_nomber;//商品数量
    private boolean line;
    /**
     * These ints read as 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int goodsid;
    private int delivery_method;
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(int delivery_method) {
        this.delivery_method = delivery_method;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTv_goods_name() {
        return tv_goods_name;
    }

    public void setTv_goods_name(String tv_goods_name) {
        this.tv_goods_name = tv_goods_name;
    }

    public String getTv_goods_format() {
        return tv_goods_format;
    }

    public void setTv_goods_format(String tv_goods_format) {
        this.tv_goods_format = tv_goods_format;
    }

    public String getTv_goods_money() {
        return tv_goods_money;
    }

    public void setTv_goods_money(String tv_goods_money) {
        this.tv_goods_money = tv_goods_money;
    }

    public String getTv_goods_nomber() {
        return tv_goods_nomber;
    }

    public void setTv_goods_nomber(String tv_goods_nomber) {
        this.tv_goods_nomber = tv_goods_nomber;
    }

    /**
     * Every instance reports type 1, distinct from Leve_2_Item's 2, so a multi-type adapter can
     * give parents their own layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Fixed level 1 for every instance, the value the expandable adapter reads for this row.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
