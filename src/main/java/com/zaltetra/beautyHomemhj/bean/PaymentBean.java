/*
 * Holds payment records grouped by date: a status beside a list of DataBean groups, each with a
 * date string and a list of ValueBean entries carrying no, desc, amount, paymentManner and id.
 * Getters and setters only; no grouping, sorting or summing happens here.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class PaymentBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The date is text, and groups stay in list order with no sorting applied.
         */
        private String date;
        private List<ValueBean> value;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {
            private String no;
            private String desc;
            /**
             * amount is an int here, while PaymentDetailBean keeps amount as a String, so values
             * moving between the two need conversion.
             */
            private int amount;
            private String paymentManner;
            private int id;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getPaymentManner() {
                return paymentManner;
            }

            public void setPaymentManner(String paymentManner) {
                this.paymentManner = paymentManner;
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
