/*
 * Holds a status code and one DataBean with six Strings: amount, discount_amount,
 * beauty_point_balance, the two deduct quantities and desc.
 */
package com.zaltetra.beautyHomemhj.bean;

public class BusPayBean {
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
     * There is one DataBean, not a list, so getData() returns null rather than an empty result
     * when the key is absent.
     */
    public static class DataBean {
        /**
         * Every quantity here is a String, so arithmetic needs parsing first. Integer.parseInt and
         * new BigDecimal both throw on null or on text that isn't a number. A value like "12.50"
         * fails parseInt but works with BigDecimal.
         */
        private String amount;
        private String discount_amount;
        private String beauty_point_balance;
        private String common_deduct_beauty_quantity;
        private String appoint_deduct_beauty_quantity;
        private String desc;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getBeauty_point_balance() {
            return beauty_point_balance;
        }

        public void setBeauty_point_balance(String beauty_point_balance) {
            this.beauty_point_balance = beauty_point_balance;
        }

        public String getCommon_deduct_beauty_quantity() {
            return common_deduct_beauty_quantity;
        }

        public void setCommon_deduct_beauty_quantity(String common_deduct_beauty_quantity) {
            this.common_deduct_beauty_quantity = common_deduct_beauty_quantity;
        }

        public String getAppoint_deduct_beauty_quantity() {
            return appoint_deduct_beauty_quantity;
        }

        public void setAppoint_deduct_beauty_quantity(String appoint_deduct_beauty_quantity) {
            this.appoint_deduct_beauty_quantity = appoint_deduct_beauty_quantity;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
