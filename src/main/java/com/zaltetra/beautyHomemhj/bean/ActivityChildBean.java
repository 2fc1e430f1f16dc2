/*
 * Mirrors a list of activities. The top level holds only the data list, and each DataBean carries
 * an activity's id, title, address, status, times, participant count, one picture and a list of
 * participant avatars. The accessors are plain gets and sets with no checks or conversion, so a
 * field that was never set stays null or 0.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ActivityChildBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One activity entry; every value is kept as delivered, and the id is a String rather than a
     * number.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String address;
        /**
         * activity_status is an int whose values this class does not interpret.
         */
        private int activity_status;
        /**
         * The start, end and start month are kept as strings; this bean parses none of them.
         */
        private String activity_start_at;
        private String activity_end_at;
        private String activity_start_month;
        /**
         * user_count is stored apart from the user list, so it is not computed from that list's
         * size here.
         */
        private int user_count;
        /**
         * A single picture object rather than a list; getPic returns null when none was set.
         */
        private PicBean pic;
        private List<UserBean> user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public String getActivity_start_at() {
            return activity_start_at;
        }

        public void setActivity_start_at(String activity_start_at) {
            this.activity_start_at = activity_start_at;
        }

        public String getActivity_end_at() {
            return activity_end_at;
        }

        public void setActivity_end_at(String activity_end_at) {
            this.activity_end_at = activity_end_at;
        }

        public String getActivity_start_month() {
            return activity_start_month;
        }

        public void setActivity_start_month(String activity_start_month) {
            this.activity_start_month = activity_start_month;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Only each participant's avatar is kept.
         */
        public static class UserBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
