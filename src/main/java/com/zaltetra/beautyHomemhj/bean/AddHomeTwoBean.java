/*
 * Wraps a single list of Strings under data, which is null until set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AddHomeTwoBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
