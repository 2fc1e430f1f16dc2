/*
 * Holds a status code and one car record with an id, a user_id, car_no, car_type, created and
 * updated times, and a vip_data list. Each VipDataBean repeats those six fields and adds parkName,
 * expiryDate, expirationDays, isHasPayment and isVip. The outer record and its list entries are
 * separate classes, so nothing keeps their repeated fields in step. A caller reads the top-level
 * car from getData() and the extra entries from getData().getVip_data().
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class CarDetailsBean {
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
        private int id;
        private int user_id;
        private String car_no;
        private String car_type;
        private String created_at;
        private String updated_at;
        /**
         * vip_data is null, not empty, when the key is missing or never set, so check it before
         * iterating.
         */
        private List<VipDataBean> vip_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public List<VipDataBean> getVip_data() {
            return vip_data;
        }

        public void setVip_data(List<VipDataBean> vip_data) {
            this.vip_data = vip_data;
        }

        /**
         * Shares six field names with DataBean but is not a subclass, so a DataBean can't be
         * passed where a VipDataBean is wanted, or the reverse.
         */
        public static class VipDataBean {
            private int id;
            private int user_id;
            private String car_no;
            private String car_type;
            private String created_at;
            private String updated_at;
            /**
             * Names switch from snake_case to camelCase from here on. When fields are filled by
             * name, each must match its key exactly, so renaming one silently leaves it at its
             * default.
             */
            private String parkName;
            /**
             * expiryDate is kept as text alongside the numeric expirationDays, and the class does
             * not derive one from the other.
             */
            private String expiryDate;
            /**
             * expirationDays is an int that defaults to 0, so a missing value reads the same as a
             * count of zero.
             */
            private int expirationDays;
            /**
             * isHasPayment and isVip are ints, not booleans, and both read 0 when unset, so code
             * can't tell an unset flag from an explicit 0.
             */
            private int isHasPayment;
            private int isVip;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public int getExpirationDays() {
                return expirationDays;
            }

            public void setExpirationDays(int expirationDays) {
                this.expirationDays = expirationDays;
            }

            public int getIsHasPayment() {
                return isHasPayment;
            }

            public void setIsHasPayment(int isHasPayment) {
                this.isHasPayment = isHasPayment;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }
        }
    }
}
