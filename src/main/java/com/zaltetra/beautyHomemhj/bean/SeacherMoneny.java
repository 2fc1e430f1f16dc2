/*
 * Holds amount data under a status. The data object has demand, total and discount amounts, a
 * balance, two usable point quantities and a list of point entries, all kept as Strings except the
 * entry ids. It is a plain holder, so nothing here checks that the amounts add up.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class SeacherMoneny {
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
         * Every amount here is a String, so arithmetic needs parsing first; parsing with
         * BigDecimal avoids binary rounding.
         */
        private String demand_amount;
        private String amount;
        private List<PointsBean> points;
        /**
         * Because this field's name starts with get, its accessors are getGetAccountSumBalance and
         * setGetAccountSumBalance.
         */
        private String getAccountSumBalance;
        private String discount_amount;
        /**
         * The common and appoint quantities are kept as separate Strings, and neither is derived
         * from the points list.
         */
        private String usable_common_beauty_point_quantity;
        private String usable_appoint_beauty_point_quantity;

        public String getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(String demand_amount) {
            this.demand_amount = demand_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public String getGetAccountSumBalance() {
            return getAccountSumBalance;
        }

        public void setGetAccountSumBalance(String getAccountSumBalance) {
            this.getAccountSumBalance = getAccountSumBalance;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getUsable_common_beauty_point_quantity() {
            return usable_common_beauty_point_quantity;
        }

        public void setUsable_common_beauty_point_quantity(String usable_common_beauty_point_quantity) {
            this.usable_common_beauty_point_quantity = usable_common_beauty_point_quantity;
        }

        public String getUsable_appoint_beauty_point_quantity() {
            return usable_appoint_beauty_point_quantity;
        }

        public void setUsable_appoint_beauty_point_quantity(String usable_appoint_beauty_point_quantity) {
            this.usable_appoint_beauty_point_quantity = usable_appoint_beauty_point_quantity;
        }

        /**
         * Each entry pairs a String amount with an int id that reads 0 when unset.
         */
        public static class PointsBean {
            private String amount;
            private int id;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
