package com.zaltetra.beautyHomemhj.bean.Tian;

/**
 * EventBus event between the cart, order and goods screens: message names the change,
 * cart_id carries "goodsId,count" when a cart count changed.
 */
public class Message {
    public String message;
    public String cart_id;

    public Message(String message) {
        this.message = message;
    }

    public Message(String message, String cart_id) {
        this.message = message;
        this.cart_id = cart_id;
    }
}
