/*
 * Holds a status code and one data block of figures. The block has a start time as text, five int
 * amounts (including a balance, a discount and two deduction amounts) and a list of points
 * entries. Each entry carries a bill id, an int use amount and a total held as text. The class
 * only stores what it is given, and none of the amounts is derived from another here, so any sum
 * or difference must be computed by the caller.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Happy_Property_computeBean {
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
        private String start_at;
        private int amount;
        private int beauty_point_balance;
        private int discount_amount;
        /**
         * The two deduction figures are independent fields; nothing here requires them to match
         * amount, discount_amount or each other.
         */
        private int common_deduct_beauty_amount;
        private int appoint_deduct_beauty_amount;
        private List<PointsBean> points;

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getBeauty_point_balance() {
            return beauty_point_balance;
        }

        public void setBeauty_point_balance(int beauty_point_balance) {
            this.beauty_point_balance = beauty_point_balance;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public int getCommon_deduct_beauty_amount() {
            return common_deduct_beauty_amount;
        }

        public void setCommon_deduct_beauty_amount(int common_deduct_beauty_amount) {
            this.common_deduct_beauty_amount = common_deduct_beauty_amount;
        }

        public int getAppoint_deduct_beauty_amount() {
            return appoint_deduct_beauty_amount;
        }

        public void setAppoint_deduct_beauty_amount(int appoint_deduct_beauty_amount) {
            this.appoint_deduct_beauty_amount = appoint_deduct_beauty_amount;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public static class PointsBean {
            private int bill_id;
            private int use_beauty_point;
            /**
             * total_beauty_point is a String while use_beauty_point is an int, so comparing them
             * needs Integer.parseInt first. For example, checking a use of 30 against a total of
             * "120" parses to 120. parseInt throws NumberFormatException when the text is null or
             * not a number.
             */
            private String total_beauty_point;

            public int getBill_id() {
                return bill_id;
            }

            public void setBill_id(int bill_id) {
                this.bill_id = bill_id;
            }

            public int getUse_beauty_point() {
                return use_beauty_point;
            }

            public void setUse_beauty_point(int use_beauty_point) {
                this.use_beauty_point = use_beauty_point;
            }

            public String getTotal_beauty_point() {
                return total_beauty_point;
            }

            public void setTotal_beauty_point(String total_beauty_point) {
                this.total_beauty_point = total_beauty_point;
            }
        }
    }
}
