/*
 * Holds status and message at the top level plus a DataBean with an is_paid flag, a BusOrderBean
 * with id and created_at, and an OutPayInfoBean of string fields. Gson maps the JSON key "package"
 * onto packageX through @SerializedName, because package is a reserved word in Java. Apart from
 * that annotation, every method is a plain getter or setter.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.google.gson.annotations.SerializedName;

public class PayShapBean {
    private int status;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * An int that reads 0 when unset; nothing here restricts it to 0 or 1.
         */
        private int is_paid;
        /**
         * out_pay_info and bus_order are independent references, and either may be null.
         */
        private OutPayInfoBean out_pay_info;
        private BusOrderBean bus_order;

        public int getIs_paid() {
            return is_paid;
        }

        public void setIs_paid(int is_paid) {
            this.is_paid = is_paid;
        }

        public OutPayInfoBean getOut_pay_info() {
            return out_pay_info;
        }

        public void setOut_pay_info(OutPayInfoBean out_pay_info) {
            this.out_pay_info = out_pay_info;
        }

        public BusOrderBean getBus_order() {
            return bus_order;
        }

        public void setBus_order(BusOrderBean bus_order) {
            this.bus_order = bus_order;
        }

        public static class BusOrderBean {
            private String created_at;
            private int id;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Every field is a String, timestamp included, so a numeric timestamp arrives as text and
         * callers convert it if they need a number.
         */
        public static class OutPayInfoBean {
            private String timestamp;
            private String sign;
            private String prepayid;
            private String partnerid;
            private String appid;
            private String noncestr;
            /**
             * package is a Java keyword and cannot name a field, so the field is packageX and this
             * annotation makes Gson read and write it under the key "package"; renaming the field
             * keeps that key only while the annotation stays.
             */
            @SerializedName("package")
            private String packageX;
            /**
             * order_string is held beside the separate string fields; whichever of them were not
             * set read null.
             */
            private String order_string;

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getOrder_string() {
                return order_string;
            }

            public void setOrder_string(String order_string) {
                this.order_string = order_string;
            }
        }
    }
}
