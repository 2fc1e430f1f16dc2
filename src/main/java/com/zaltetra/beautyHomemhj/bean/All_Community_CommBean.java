/*
 * Holds a page of community posts as a total count plus a list of posts. Each post has its
 * content, a creation time string, picture links and its author. The list sits two levels down, so
 * callers read getData().getData(), and either step is null if that part is missing. Each post
 * carries its author as a nested UserBean with an avatar and a nickname, rather than as a user id.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class All_Community_CommBean {
    /**
     * There is no status field here, unlike most replies in this package, so a caller can't read a
     * status code from this type.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * total is an int kept apart from the list, so it need not equal getData().size(). A page
         * may hold fewer posts than the total.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String content;
            /**
             * The time is kept as raw text, so any ordering or formatting needs parsing first.
             */
            private String created_at;
            /**
             * is_report and is_mine are ints, not booleans, and both read 0 when unset.
             */
            private int is_report;
            private int is_mine;
            private List<String> pics;
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIs_report() {
                return is_report;
            }

            public void setIs_report(int is_report) {
                this.is_report = is_report;
            }

            public int getIs_mine() {
                return is_mine;
            }

            public void setIs_mine(int is_mine) {
                this.is_mine = is_mine;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public static class UserBean {
                private String avatar;
                private String nickname;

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
            }
        }
    }
}
