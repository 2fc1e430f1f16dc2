/*
 * Holds an api_token and an int array of order ids in public fields.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

public class ComitPayBean {
    public String api_token;
    public int[] order_id;
}
