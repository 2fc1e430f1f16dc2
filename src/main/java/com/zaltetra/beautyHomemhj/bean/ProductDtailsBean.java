/*
 * Carries a status and the details of one entry, with the author and a list of picture URLs nested
 * as their own small types. Every level has plain getters and setters with no checks. Parts that
 * were never set read null, and numbers that were never set read 0.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ProductDtailsBean {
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
        private String title;
        private UserBean user;
        private String number;
        private String content;
        /**
         * rank is an int and reads 0 when unset, while number and vote_count are Strings that read
         * null, so callers must handle both kinds of default.
         */
        private int rank;
        private String vote_count;
        /**
         * pics may be null or empty, and each entry holds only a URL.
         */
        private List<PicsBean> pics;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getVote_count() {
            return vote_count;
        }

        public void setVote_count(String vote_count) {
            this.vote_count = vote_count;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * This PicsBean has only url, unlike the PicsBean nested in ProductionBean's work entries,
         * which also has height; the two are distinct types and cannot be assigned to each other.
         */
        public static class PicsBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The author attached to the entry, holding an avatar and a nickname as Strings, either of
         * which may be null.
         */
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
