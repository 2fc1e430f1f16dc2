/*
 * Wraps a status, a message and a list of type entries, reusing OderTypeBean's DataBean as the
 * item type; only getters are provided.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * 投诉表扬的对象类型 / 内容类型列表
 */
public class PraiseTypeBean {
    private int status;
    private String message;
    private List<OderTypeBean.DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OderTypeBean.DataBean> getData() {
        return data;
    }
}
