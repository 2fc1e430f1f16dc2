/*
 * Holds a two-level response: an int status over a list of named groups, and each group carries
 * its own list of name and value String pairs. Both levels call their list data, so getData on the
 * outer bean yields groups while getData on a group yields pairs.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class CommPhoneBean {
    private int status;
    private List<DataBeanX> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {
        private String name;
        private List<DataBean> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Value is a String, so any number or code it carries reaches callers unparsed.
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
}
