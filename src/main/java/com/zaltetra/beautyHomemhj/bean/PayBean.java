package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * Body of the order payment request: method, optional points per order, and the order numbers.
 */
public class PayBean {
    public String api_token;
    public String pay_method;
    public int use_beauty_point;
    public String password;
    public List<String> orders_no;
    private List<data> points;

    public void setPoints(List<data> points) {
        this.points = points;
    }

    public static class data {
        private int id;
        private int amount;

        public void setId(int id) {
            this.id = id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
