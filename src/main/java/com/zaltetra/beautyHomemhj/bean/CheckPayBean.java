/*
 * Carries a status code and one DataBean of payment figures. That DataBean holds three amount
 * ints, three balance ints, a list of order_sns strings and a list of PointsBean entries, each
 * pairing an id with an amount. All fields are plain and mutable, and nothing is computed, so no
 * relation between the amounts is enforced.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class CheckPayBean {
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
         * Amounts are ints, not decimals, and nothing ties them together. For demand_amount 100
         * and discount_amount 20, amount is whatever was set, not necessarily 80.
         */
        private int amount;
        private int demand_amount;
        private int discount_amount;
        /**
         * Its accessor names come from the field name as written, giving getGetAccountSumBalance
         * and setGetAccountSumBalance.
         */
        private int getAccountSumBalance;
        private int currency_bueaty_balance;
        private int store_bueaty_balance;
        /**
         * Stored and returned by reference; it stays null, not empty, until setOrder_sns is
         * called.
         */
        private List<String> order_sns;
        /**
         * Each PointsBean is a separate id and amount pair, and an unset list reads back as null.
         */
        private List<PointsBean> points;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(int demand_amount) {
            this.demand_amount = demand_amount;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public int getGetAccountSumBalance() {
            return getAccountSumBalance;
        }

        public void setGetAccountSumBalance(int getAccountSumBalance) {
            this.getAccountSumBalance = getAccountSumBalance;
        }

        public int getCurrency_bueaty_balance() {
            return currency_bueaty_balance;
        }

        public void setCurrency_bueaty_balance(int currency_bueaty_balance) {
            this.currency_bueaty_balance = currency_bueaty_balance;
        }

        public int getStore_bueaty_balance() {
            return store_bueaty_balance;
        }

        public void setStore_bueaty_balance(int store_bueaty_balance) {
            this.store_bueaty_balance = store_bueaty_balance;
        }

        public List<String> getOrder_sns() {
            return order_sns;
        }

        public void setOrder_sns(List<String> order_sns) {
            this.order_sns = order_sns;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        /**
         * Each entry's amount is separate from DataBean.amount; nothing here sums the points or
         * checks them against it.
         */
        public static class PointsBean {
            private int id;
            private int amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }
        }
    }
}
