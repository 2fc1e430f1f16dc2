/*
 * Request holder pairing a list of bill ids with an api token.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ChoosepaydataBean {
    public List<Integer> billIds;
    public String api_token;
}
