/*
 * One node of an area tree: name, index, id, pinyin letter and two child lists. The child lists
 * use the same type, so cities and counties nest as CityBean objects.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class CityBean {

    /**
     * name : 昆明市
     * index : 0
     * id : 1
     * is_click : 1
     * pinyin : A
     * counties : [{"name":"呈贡县","index":0,"id":1,"is_click":1,"city_id":1},{"name":"五华区","index":0,"id":2,"is_click":1,"city_id":1},{"name":"西山区","index":0,"id":3,"is_click":1,"city_id":1},{"name":"经济技术开发区","index":0,"id":4,"is_click":1,"city_id":1},{"name":"禄劝县","index":0,"id":5,"is_click":1,"city_id":1},{"name":"晋宁县","index":0,"id":6,"is_click":1,"city_id":1},{"name":"嵩明县","index":0,"id":7,"is_click":1,"city_id":1}]
     */

    public String name;
    public int index;
    public int id;
    public String pinyin;
    /**
     * Both cities and counties are CityBean lists, so a node can hold either level below it.
     */
    public List<CityBean> cities;
    public List<CityBean> counties;

    /**
     * A boolean, while the sample's is_click key carries 0 or 1.
     */
    public boolean isClick;
}
