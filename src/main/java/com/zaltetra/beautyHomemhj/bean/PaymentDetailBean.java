/*
 * Holds one payment detail with status, message and a DataBean of string fields, exposing getters
 * only.
 */
package com.zaltetra.beautyHomemhj.bean;

/**
 * With no setters or constructor arguments, the private fields can be filled only by reflection,
 * as a JSON mapper does; a plain new instance returns null or 0 from every getter.
 */
public class PaymentDetailBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String no;
        private String desc;
        /**
         * A String here, unlike the int amount in PaymentBean.ValueBean.
         */
        private String amount;
        private String paymentManner;
        private String paid_at;
        private String house_name;

        public String getNo() {
            return no;
        }

        public String getDesc() {
            return desc;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaymentManner() {
            return paymentManner;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getHouse_name() {
            return house_name;
        }
    }
}
