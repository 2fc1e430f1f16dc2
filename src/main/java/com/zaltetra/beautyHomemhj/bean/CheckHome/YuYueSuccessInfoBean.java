/*
 * Holds a status code, a message string and a DataBean that carries only an int id. These are
 * plain mutable fields with no logic, and the id is read through getData().getId() once data is
 * non-null.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

public class YuYueSuccessInfoBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int id defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
