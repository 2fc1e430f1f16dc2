/*
 * Holds an int status and one entry with a list of order ids, a delivery contact block and
 * sum_real_amount, an int total. order_ids is a List<Integer>, so reading an element into an int
 * unboxes it and throws NullPointerException if that element is null. The unit of sum_real_amount
 * is not stated here.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class paySuccessActivityBean {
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
        private List<Integer> order_ids;
        private ExpressAddrBean express_addr;
        private int sum_real_amount;

        public List<Integer> getOrder_ids() {
            return order_ids;
        }

        public void setOrder_ids(List<Integer> order_ids) {
            this.order_ids = order_ids;
        }

        public ExpressAddrBean getExpress_addr() {
            return express_addr;
        }

        public void setExpress_addr(ExpressAddrBean express_addr) {
            this.express_addr = express_addr;
        }

        public int getSum_real_amount() {
            return sum_real_amount;
        }

        public void setSum_real_amount(int sum_real_amount) {
            this.sum_real_amount = sum_real_amount;
        }

        /**
         * contact, phone and address are separate strings that default to null.
         */
        public static class ExpressAddrBean {
            private String contact;
            private String phone;
            private String address;

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
