/*
 * Holds a status code and a list of entries, each a numeric id with a name. The list is null until
 * set, and the class never checks for duplicate ids.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AdviceBean {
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
        /**
         * The id reads 0 when it was not filled.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
