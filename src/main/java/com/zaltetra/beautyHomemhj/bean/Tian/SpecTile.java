/*
 * Pairs a name with two lists from ShipDetailBean, attribute values under GoodsAttrsDataBean and
 * goods items under DataBean; the setters keep the given list references, so changes made by the
 * caller show through.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import java.util.List;

public class SpecTile {
    private String name;
    private List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> values;
    /**
     * values and datas are independent lists; nothing here links an attribute value to a goods
     * item.
     */
    private List<ShipDetailBean.DataBean.GoodsItemBean> datas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> getValues() {
        return values;
    }

    public void setValues(List<ShipDetailBean.DataBean.GoodsAttrsDataBean.AttributeValueBean> values) {
        this.values = values;
    }

    public List<ShipDetailBean.DataBean.GoodsItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ShipDetailBean.DataBean.GoodsItemBean> datas) {
        this.datas = datas;
    }
}
