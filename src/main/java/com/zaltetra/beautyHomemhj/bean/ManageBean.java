/*
 * Holds an int status and a list of DataBean entries, each with one int count; the list is stored
 * and returned as given and stays null until setData is called.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ManageBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
