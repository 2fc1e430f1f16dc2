/*
 * Plain request holder: an activity id, text content, an api token and a list of picture strings,
 * all public fields.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ActivityProductBean {

    /**
     * activity_id : 266
     * content : 我的分享
     */
    public String activity_id;
    public String content;
    public String api_token;
    public List<String> pics;
}
