/*
 * Request holder for paying a set of bills. It carries the pay method, password, api token, a
 * total use_beauty_point, the bill ids and the per-bill points entries.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class WuYePayBean {

    /**
     * pay_method : ORDER_PAYMENT_METHOD_BALANCE
     * billIds : [10,12,18]
     * points : [{"bill_id":10,"use_beauty_point":8,"total_beauty_point":"0"},{"bill_id":12,"use_beauty_point":8,"total_beauty_point":"0"},{"bill_id":18,"use_beauty_point":1,"total_beauty_point":"120"}]
     * use_beauty_point : 17
     */

    public String pay_method;
    public String password;
    public String api_token;
    public int use_beauty_point;
    public List<Integer> billIds;
    /**
     * Reuses Happy_Property_computeBean.DataBean.PointsBean. In the sample, the total
     * use_beauty_point of 17 equals the per-bill values 8 + 8 + 1.
     */
    public List<Happy_Property_computeBean.DataBean.PointsBean> points;

}
