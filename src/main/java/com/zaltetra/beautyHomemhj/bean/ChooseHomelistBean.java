/*
 * Holds a response of an int status plus a list of id and name entries; setters store what they
 * get and nothing is checked.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ChooseHomelistBean {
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

    /**
     * Keeps id as a String, whereas ChooseShenFenBean's nested type of the same name keeps an int
     * id, so the two are not interchangeable.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
