/*
 * Holds a cart-count response: a status code and a data object carrying the count.
 */
package com.zaltetra.beautyHomemhj.bean;

public class ShipCartNumBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The count is a string, so numeric use needs Integer.parseInt, which throws on null or on
         * non-digit text.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
