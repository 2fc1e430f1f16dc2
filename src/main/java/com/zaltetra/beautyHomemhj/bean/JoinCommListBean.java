/*
 * Holds a status code and a data block with an int total and a list of entries, each carrying a
 * nickname, an avatar string and a sign-up time as text. total is a separate field, not computed
 * from the list, so it can differ from the list's size; for example, a total of 40 can sit beside
 * a list of 10.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class JoinCommListBean {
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
            private String nickname;
            private String avatar;
            /**
             * sign_up_at stays text, so any date ordering or formatting needs a parse by the
             * caller.
             */
            private String sign_up_at;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getSign_up_at() {
                return sign_up_at;
            }

            public void setSign_up_at(String sign_up_at) {
                this.sign_up_at = sign_up_at;
            }
        }
    }
}
