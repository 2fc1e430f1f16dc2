/*
 * Read-only holder of a status, a message and a data object typed as CallerGoBean's nested
 * DataBeanX.DataBean.
 */
package com.zaltetra.beautyHomemhj.bean;

/**
 * 新建访客邀请的返回：新邀请的详情
 */
public class VisitAddBean {
    private int status;
    private String message;
    private CallerGoBean.DataBeanX.DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CallerGoBean.DataBeanX.DataBean getData() {
        return data;
    }
}
