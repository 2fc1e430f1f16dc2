/*
 * Maps a status/message response whose data is a list of CityBean entries. In the sample, each
 * city entry carries its own nested counties list.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AreaListResponse {

    /**
     * status : 1
     * message : success
     * data : [{"name":"昆明市","index":0,"id":1,"is_click":1,"pinyin":"A","counties":[{"name":"呈贡县","index":0,"id":1,"is_click":1,"city_id":1},{"name":"五华区","index":0,"id":2,"is_click":1,"city_id":1},{"name":"西山区","index":0,"id":3,"is_click":1,"city_id":1},{"name":"经济技术开发区","index":0,"id":4,"is_click":1,"city_id":1},{"name":"禄劝县","index":0,"id":5,"is_click":1,"city_id":1},{"name":"晋宁县","index":0,"id":6,"is_click":1,"city_id":1},{"name":"嵩明县","index":0,"id":7,"is_click":1,"city_id":1}]},{"name":"无线电","index":0,"id":2,"is_click":0,"pinyin":"B","counties":[{"name":"西周街道办事处","index":0,"id":8,"is_click":1,"city_id":2},{"name":"莲峰街道办事处","index":0,"id":9,"is_click":1,"city_id":2},{"name":"网吧","index":0,"id":10,"is_click":0,"city_id":2},{"name":"退水工","index":0,"id":11,"is_click":0,"city_id":2},{"name":"蘑菇","index":0,"id":12,"is_click":1,"city_id":2}]}]
     */

    public int status;
    public String message;
    /**
     * The sample holds two cities with seven and five counties. Each count lands in the matching
     * CityBean's counties list.
     */
    public List<CityBean> data;


}
