/*
 * Request holder pairing a plain int array of ids with an api token.
 */
package com.zaltetra.beautyHomemhj.bean;

public class TestIdBean {

    /**
     * ids : [1,2,3]
     */

    public int[] ids;
    public String api_token;
}
