/*
 * Describes a user profile: a status, a message and a DataBean with contact, house, account flags
 * and counters, plus a nested LevelInfoBean for level figures. The flag fields mix ints and
 * booleans, and identifiers mix strings and ints, so each must be read with the type its field
 * declares.
 */
package com.zaltetra.beautyHomemhj.bean;

public class UserInfoBean {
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

    /**
     * Each int field defaults to 0, each boolean to false and each reference to null. A profile
     * that lacks a value therefore cannot be told apart from one where the value is zero or false.
     */
    public static class DataBean {
        private String phone;
        /**
         * house_id is an int while id below is a String, so the two identifiers cannot be compared
         * directly without converting one.
         */
        private int house_id;
        private String house_name;
        private String nickname;
        private String name;
        private String avatar;
        private LevelInfoBean levelInfo;
        /**
         * points is a String even though the counters near it are ints, so arithmetic on it needs
         * parsing. For example, Integer.parseInt("120") gives 120, while a null or non-numeric
         * value makes parseInt throw NumberFormatException.
         */
        private String points;
        /**
         * has_pay_password, is_repairer and has_bind_wechat are ints, whereas house_has_device and
         * has_face are booleans, so these flags cannot all be tested the same way.
         */
        private int has_pay_password;
        private String id;
        private int sex;
        private int is_repairer;
        private boolean house_has_device;
        private int coupon_num;
        private String guanghe_url;
        private boolean has_face;
        private int has_bind_wechat;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns null until setLevelInfo is called, so reading exp or the level bounds needs a
         * null check first.
         */
        public LevelInfoBean getLevelInfo() {
            return levelInfo;
        }

        public void setLevelInfo(LevelInfoBean levelInfo) {
            this.levelInfo = levelInfo;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public int getHas_pay_password() {
            return has_pay_password;
        }

        public void setHas_pay_password(int has_pay_password) {
            this.has_pay_password = has_pay_password;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIs_repairer() {
            return is_repairer;
        }

        public void setIs_repairer(int is_repairer) {
            this.is_repairer = is_repairer;
        }

        /**
         * Boolean fields get an is-prefixed getter and a set-prefixed setter, so any code that
         * locates accessors by name must expect both forms.
         */
        public boolean isHouse_has_device() {
            return house_has_device;
        }

        public void setHouse_has_device(boolean house_has_device) {
            this.house_has_device = house_has_device;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getGuanghe_url() {
            return guanghe_url;
        }

        public void setGuanghe_url(String guanghe_url) {
            this.guanghe_url = guanghe_url;
        }

        public boolean isHas_face() {
            return has_face;
        }

        public void setHas_face(boolean has_face) {
            this.has_face = has_face;
        }

        public int getHas_bind_wechat() {
            return has_bind_wechat;
        }

        public void setHas_bind_wechat(int has_bind_wechat) {
            this.has_bind_wechat = has_bind_wechat;
        }

        /**
         * next_level_id is a String while now_level_id is an int, so comparing the current and
         * next level ids requires converting one side.
         */
        public static class LevelInfoBean {
            /**
             * The two level minimums and exp are plain ints with no check between them, and
             * nothing here keeps exp inside the range they describe.
             */
            private int next_level_min;
            private int now_level_min;
            private String next_level_id;
            private int now_level_id;
            private int exp;

            public int getNext_level_min() {
                return next_level_min;
            }

            public void setNext_level_min(int next_level_min) {
                this.next_level_min = next_level_min;
            }

            public int getNow_level_min() {
                return now_level_min;
            }

            public void setNow_level_min(int now_level_min) {
                this.now_level_min = now_level_min;
            }

            public String getNext_level_id() {
                return next_level_id;
            }

            public void setNext_level_id(String next_level_id) {
                this.next_level_id = next_level_id;
            }

            public int getNow_level_id() {
                return now_level_id;
            }

            public void setNow_level_id(int now_level_id) {
                this.now_level_id = now_level_id;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }
        }
    }
}
