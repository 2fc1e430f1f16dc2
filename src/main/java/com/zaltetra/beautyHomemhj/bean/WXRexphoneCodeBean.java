/*
 * Holds a status, a message and a DataBean with two int phone flags, a nested UserBean of avatar,
 * phone and nickname strings, and token and api_token strings. The flags and the user object are
 * set independently, so nothing here ties whether user is null to the flag values.
 */
package com.zaltetra.beautyHomemhj.bean;

public class WXRexphoneCodeBean {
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
         * Both flags are ints rather than booleans and default to 0, so a value that was never set
         * looks the same as a zero.
         */
        private int phone_exits;
        private int phone_has_bind_out_user;
        private UserBean user;
        private String token;
        private String api_token;

        public int getPhone_exits() {
            return phone_exits;
        }

        public void setPhone_exits(int phone_exits) {
            this.phone_exits = phone_exits;
        }

        public int getPhone_has_bind_out_user() {
            return phone_has_bind_out_user;
        }

        public void setPhone_has_bind_out_user(int phone_has_bind_out_user) {
            this.phone_has_bind_out_user = phone_has_bind_out_user;
        }

        /**
         * Returns null until setUser is called, so check it before reading the phone or nickname.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        /**
         * A separate nested type from the user data in UserInfoBean and holds only three of its
         * string fields, so one cannot be passed for the other.
         */
        public static class UserBean {
            private String avatar;
            private String phone;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
