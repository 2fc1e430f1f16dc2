/*
 * Holds an int status, a message string and a DataBeanX that pairs a total count with a list of
 * entries, each carrying a car_no string and a check flag. Nothing is computed: every setter
 * stores its argument as given, and every getter hands back that same value or reference.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyCarListBean {
    private int status;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * total is stored apart from the list and nothing here compares it with data's size, so the
     * two may disagree.
     */
    public static class DataBeanX {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String car_no;
            /**
             * check starts false and changes only through setCheck. Its getter uses the isX form
             * for a boolean.
             */
            private boolean check;

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
