/*
 * Holds an int status and a DataBean that pairs one HouseBean (house_name, nickname, phone) with a
 * list of BillBean records. Each bill stores an int id, an amount string, start_at and end_at
 * strings, an int reward_beauty_point and an int is_cancel. Getters return what the setters
 * stored; no totals are summed and no bills are filtered.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyhomPriceListBean {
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
        private HouseBean house;
        /**
         * house is a single object held once beside the whole bill list, not stored per bill. Both
         * are null until set.
         */
        private List<BillBean> bill;

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public List<BillBean> getBill() {
            return bill;
        }

        public void setBill(List<BillBean> bill) {
            this.bill = bill;
        }

        public static class HouseBean {
            private String house_name;
            private String nickname;
            private String phone;

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        public static class BillBean {
            private int id;
            /**
             * amount is a String, unlike the int prices elsewhere, so summing bills means parsing
             * each value first. For example, "12.50" can go through new BigDecimal, which throws
             * NumberFormatException on a non-numeric string.
             */
            private String amount;
            private String start_at;
            private String end_at;
            private int reward_beauty_point;
            /**
             * is_cancel is an int rather than a boolean, so whatever number is set is kept as is;
             * it reads 0 until set.
             */
            private int is_cancel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStart_at() {
                return start_at;
            }

            public void setStart_at(String start_at) {
                this.start_at = start_at;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public int getReward_beauty_point() {
                return reward_beauty_point;
            }

            public void setReward_beauty_point(int reward_beauty_point) {
                this.reward_beauty_point = reward_beauty_point;
            }

            public int getIs_cancel() {
                return is_cancel;
            }

            public void setIs_cancel(int is_cancel) {
                this.is_cancel = is_cancel;
            }
        }
    }
}
