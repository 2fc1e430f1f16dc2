package com.zaltetra.beautyHomemhj.bean;

/**
 * Page-tracking record. enter_to and return_from hold URL-encoded paths, where %3a is an encoded
 * colon. id, visiting_id and relate_id are strings, while the other ids are ints.
 */
public class DataPointBean {


    /**
     * activity_id : 11
     * custom_page_id : 12
     * page : /custom/pages/guild/guild
     * enter_to : /custom/pages/guild/guild%3a3%3a3
     * return_from : /custom/pages/guild/guild%3a3%3a3
     * return_to : /custom/pages/guild/guild
     * enter_from : /custom/pages/guild/guild
     * id : fdfddf
     * goods_id : 0
     * banner_id : 0
     * visiting_id : 0
     * information_id : 0
     * post_id : 0
     * relate_id : 1
     */

    public int activity_id;
    public int custom_page_id;
    public String page;
    public String enter_to;
    public String return_from;
    public String return_to;
    public String enter_from;
    public String phone;
    public String id;
    public int goods_id;
    public int banner_id;
    public String visiting_id;
    public int information_id;
    public int post_id;
    public String relate_id;
}
