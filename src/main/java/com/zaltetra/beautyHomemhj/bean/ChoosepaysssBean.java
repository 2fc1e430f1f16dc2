/*
 * Holds a response of status, message and one data object, which nests a paid flag and a block of
 * payment values read from the key out_pay_info. Setters store references as given and getters
 * hand them back unchanged, so no field is checked or derived. The nested types are static, so
 * each can be built or passed around without an outer instance.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.google.gson.annotations.SerializedName;

public class ChoosepaysssBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Read as an int, not a boolean; a new bean holds 0 until a value is set, so callers
         * compare numbers.
         */
        private int is_paid;
        /**
         * Null until set, so callers reading its members must check it first.
         */
        private OutPayInfoBean out_pay_info;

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

        /**
         * Every value is kept as a String, timestamp included, so any numeric use needs parsing by
         * the caller.
         */
        public static class OutPayInfoBean {
            private String order_string;
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;
            /**
             * Because package is a reserved word in Java it cannot name a field, so Gson maps the
             * JSON key package onto packageX through this annotation; the accessors keep the X
             * suffix.
             */
            @SerializedName("package")
            private String packageX;

            public String getOrder_string() {
                return order_string;
            }

            public void setOrder_string(String order_string) {
                this.order_string = order_string;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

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

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }
        }
    }
}
