/*
 * Request holder with an id, an api token and a list of strings in pay_voucher.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class UpPay_VoucherBean {

    /**
     * id : 1
     * pay_voucher : ["","",""]
     */

    public int id;
    public String api_token;
    public List<String> pay_voucher;

}
