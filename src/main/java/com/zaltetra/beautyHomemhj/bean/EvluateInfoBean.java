/*
 * Describes one entry with author fields, text, a count, three int flags and a list of replies,
 * plus a top-level status number. Each RepliesBean has the same values plus to_nickname, but no
 * replies list of its own, so this shape holds only one level of nesting under the entry. All
 * accessors are plain, so every value is just what was last set, with ints at 0 and references at
 * null before that.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class EvluateInfoBean {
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
        private String avatar;
        private String nickname;
        /**
         * Kept as text; nothing here parses it, so its format is whatever was set.
         */
        private String created_at;
        private String content;
        /**
         * An int count kept as given; nothing here updates it when me_is_thumb changes, so the two
         * can disagree.
         */
        private int thumb_count;
        /**
         * me_is_thumb, is_report and is_mine are ints rather than booleans, so any int can be
         * stored; nothing limits them to 0 and 1.
         */
        private int me_is_thumb;
        private int is_report;
        private int is_mine;
        /**
         * Null until setReplies is called; getReplies hands out the stored list itself, so adding
         * to it changes this entry.
         */
        private List<RepliesBean> replies;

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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getThumb_count() {
            return thumb_count;
        }

        public void setThumb_count(int thumb_count) {
            this.thumb_count = thumb_count;
        }

        public int getMe_is_thumb() {
            return me_is_thumb;
        }

        public void setMe_is_thumb(int me_is_thumb) {
            this.me_is_thumb = me_is_thumb;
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

        public List<RepliesBean> getReplies() {
            return replies;
        }

        public void setReplies(List<RepliesBean> replies) {
            this.replies = replies;
        }

        /**
         * Static nested type with the same field names as DataBean, but a separate class, so one
         * cannot be passed where the other is expected.
         */
        public static class RepliesBean {
            private int id;
            private String avatar;
            private String nickname;
            /**
             * The only value RepliesBean has that DataBean lacks.
             */
            private String to_nickname;
            private String content;
            private String created_at;
            /**
             * As on DataBean, the count and the me_is_thumb flag are stored independently and are
             * not kept in step.
             */
            private int thumb_count;
            private int me_is_thumb;
            private int is_report;
            /**
             * Like the other flags, an int with no range check; it defaults to 0.
             */
            private int is_mine;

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

            public String getTo_nickname() {
                return to_nickname;
            }

            public void setTo_nickname(String to_nickname) {
                this.to_nickname = to_nickname;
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

            public int getThumb_count() {
                return thumb_count;
            }

            public void setThumb_count(int thumb_count) {
                this.thumb_count = thumb_count;
            }

            public int getMe_is_thumb() {
                return me_is_thumb;
            }

            public void setMe_is_thumb(int me_is_thumb) {
                this.me_is_thumb = me_is_thumb;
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
        }
    }
}
