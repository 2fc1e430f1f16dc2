/*
 * Holds a status code and one name–value pair of Strings.
 */
package com.zaltetra.beautyHomemhj.bean;

public class AgreementBean {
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

    /**
     * This is a single object rather than a list, so getData() yields at most one pair and is null
     * until set. Callers must check it before calling getValue().
     */
    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
