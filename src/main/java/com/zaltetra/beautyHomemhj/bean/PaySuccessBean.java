/*
 * Request holder with an api token and a list of order ids; the sample holds three.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class PaySuccessBean {


    /**
     * order_id : [1742,1743,1744]
     */

    public String api_token;
    public List<Integer> order_id;
}
