/*
 * Groups a status number and a DataBeanX wrapper around a list of entries, each with an int id,
 * two strings, an int count and a string time value. Reaching an entry takes getData().getData(),
 * and each step can return null.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class GroupShipsListBean {
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Static nested; reached as GroupShipsListBean.DataBeanX.DataBean, a separate class from
         * the DataBean types of the other beans.
         */
        public static class DataBean {
            private int id;
            private String avatar;
            private String nickname;
            /**
             * An int stored as given; nothing here decrements it or stops it going negative.
             */
            private int remain_join_num;
            /**
             * Kept as a string, so nothing here counts it down or parses it; the value stays
             * whatever was last set.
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
    }
}
