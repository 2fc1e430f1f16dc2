/*
 * Holds one response with an integer status and a nested activity record. The top-level object
 * owns a data holder, which owns one activity, which in turn owns two lists: one of ongoing groups
 * and one of per-SKU prices. Every type is a mutable holder with paired getters and setters and no
 * logic, so values come out exactly as they were set. Int fields read 0 and object or list fields
 * read null until set, so code walking status, then data, then activity, then ongoing_group must
 * null-check each step.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Group_ShipsBean {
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
     * Wraps only the activity, so the activity is reached through getData().getActivity(), and
     * either step may be null.
     */
    public static class DataBean {
        private ActivityBean activity;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public static class ActivityBean {
            private int id;
            private int price;
            private int condition_num;
            private int ongoing_group_join_num;
            /**
             * The getter returns this same list object, not a copy, so adding to or removing from
             * what getOngoing_group() returns changes the bean's own contents.
             */
            private List<OngoingGroupBean> ongoing_group;
            private List<SkuPriceBean> sku_price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getCondition_num() {
                return condition_num;
            }

            public void setCondition_num(int condition_num) {
                this.condition_num = condition_num;
            }

            public int getOngoing_group_join_num() {
                return ongoing_group_join_num;
            }

            public void setOngoing_group_join_num(int ongoing_group_join_num) {
                this.ongoing_group_join_num = ongoing_group_join_num;
            }

            public List<OngoingGroupBean> getOngoing_group() {
                return ongoing_group;
            }

            public void setOngoing_group(List<OngoingGroupBean> ongoing_group) {
                this.ongoing_group = ongoing_group;
            }

            public List<SkuPriceBean> getSku_price() {
                return sku_price;
            }

            public void setSku_price(List<SkuPriceBean> sku_price) {
                this.sku_price = sku_price;
            }

            /**
             * One entry of ongoing_group. Its id is an int while SkuPriceBean's id is a String, so
             * the two ids cannot be compared without converting one of them.
             */
            public static class OngoingGroupBean {
                private int id;
                private String avatar;
                private String nickname;
                private int remain_join_num;
                /**
                 * remain_time is kept as text, not as a number, so any countdown arithmetic on it
                 * needs a parse first.
                 */
                private String remain_time;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public int getRemain_join_num() {
                    return remain_join_num;
                }

                public void setRemain_join_num(int remain_join_num) {
                    this.remain_join_num = remain_join_num;
                }

                public String getRemain_time() {
                    return remain_time;
                }

                public void setRemain_time(String remain_time) {
                    this.remain_time = remain_time;
                }
            }

            /**
             * One entry of sku_price, pairing a text id with an int amount. The amount reads 0,
             * not missing, when it was never set.
             */
            public static class SkuPriceBean {
                private String id;
                private int amount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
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
}
