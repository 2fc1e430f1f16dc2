package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

/**
 * Body of the order confirmation request: the cart ids of each order group with its delivery method
 * and coupon.
 */
public class ComitDisCountBean {
    public String api_token;
    public String addr_id;
    public List<Orderbean> orders;

    public static class Orderbean {
        public int[] cart_ids;
        public String coupon_id;
        public String delivery_method;
        public int stroe_id;
    }
}
