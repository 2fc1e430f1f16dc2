/*
 * Holds a status code and one DataBean with an integer is_show flag and a next_prize_times value
 * kept as a string; all fields are plain, unvalidated storage.
 */
package com.zaltetra.beautyHomemhj.bean;

public class SignHomeBean {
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
         * Read as a raw int; an absent value defaults to 0, and this class assigns no meaning to
         * any other number.
         */
        private int is_show;
        private String next_prize_times;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getNext_prize_times() {
            return next_prize_times;
        }

        public void setNext_prize_times(String next_prize_times) {
            this.next_prize_times = next_prize_times;
        }
    }
}
