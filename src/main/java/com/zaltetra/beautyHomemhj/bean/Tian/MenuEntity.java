/*
 * Groups a list of AllServiceBean.DataBean.UserServiceBean entries under a title; the setter
 * stores the list reference as given, so the caller and this object share it.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

public class MenuEntity {
    private List<AllServiceBean.DataBean.UserServiceBean> childs;
    private String title;

    public List<AllServiceBean.DataBean.UserServiceBean> getChilds() {
        return childs;
    }

    public void setChilds(List<AllServiceBean.DataBean.UserServiceBean> childs) {
        this.childs = childs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
