/*
 * Holds the details of a refund or cancellation under a status: an int cancel status, an int
 * refund amount, two reason texts, a timeout as a String, and the store name, goods name and order
 * number. It is a plain holder with no checks between fields.
 */
package com.zaltetra.beautyHomemhj.bean;

public class RefundDetailsBean {
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {
        /**
         * order_cancel_status reads 0 when unset, so 0 cannot be told apart from a missing value;
         * what each value means is not defined here.
         */
        private int order_cancel_status;
        /**
         * refuse_reason and refund_reason are separate fields with similar names, so mixing them
         * up shows the wrong text.
         */
        private String refuse_reason;
        /**
         * refund_amount is an int, while several amounts in sibling beans are Strings; no unit is
         * attached here.
         */
        private int refund_amount;
        /**
         * cancel_time_out is a String and must be parsed before any time arithmetic.
         */
        private String cancel_time_out;
        private String refund_reason;
        private String store_name;
        private String goods_name;
        /**
         * order_sn is a String identifier, compared with equals rather than ==.
         */
        private String order_sn;

        public int getOrder_cancel_status() {
            return order_cancel_status;
        }

        public void setOrder_cancel_status(int order_cancel_status) {
            this.order_cancel_status = order_cancel_status;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public int getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(int refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getCancel_time_out() {
            return cancel_time_out;
        }

        public void setCancel_time_out(String cancel_time_out) {
            this.cancel_time_out = cancel_time_out;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
