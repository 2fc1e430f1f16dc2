/*
 * Holds a status and a DataBean with four int balance figures, each read and written
 * independently.
 */
package com.zaltetra.beautyHomemhj.bean;

public class UserMoneyhBean {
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
     * No field is derived from the others and no setter checks its value. Negative numbers are
     * stored as given, and nothing here keeps the four amounts consistent with each other.
     */
    public static class DataBean {
        /**
         * Being ints, the values are limited to Integer.MAX_VALUE, which is 2147483647, and an
         * unset balance reads as 0.
         */
        private int beauty_point_balance;
        private int point;
        private int common_beauty_point_balance;
        private int appiont_beauty_point_balance;

        public int getBeauty_point_balance() {
            return beauty_point_balance;
        }

        public void setBeauty_point_balance(int beauty_point_balance) {
            this.beauty_point_balance = beauty_point_balance;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getCommon_beauty_point_balance() {
            return common_beauty_point_balance;
        }

        public void setCommon_beauty_point_balance(int common_beauty_point_balance) {
            this.common_beauty_point_balance = common_beauty_point_balance;
        }

        public int getAppiont_beauty_point_balance() {
            return appiont_beauty_point_balance;
        }

        public void setAppiont_beauty_point_balance(int appiont_beauty_point_balance) {
            this.appiont_beauty_point_balance = appiont_beauty_point_balance;
        }
    }
}
