/*
 * Holds a comment-list reply in three layers: status and message, then a DataBeanX wrapper whose
 * own data field holds the list, then one DataBean per comment. Callers reach a comment through
 * getData().getData().get(i), and either level is null if it was never set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AdDetailCommentListResponse {
    private int status;
    private String message;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper object between the reply and its list; it keeps only the data list.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One comment: the author's avatar and name, the text, the creation time as a string, and
         * an int star rating.
         */
        public static class DataBean {
            private int id;
            private String avatar;
            private String username;
            private String content;
            private String created_at;
            /**
             * The star rating is a plain int, and no range is enforced here.
             */
            private int star;
            /**
             * is_mine is an int rather than a boolean, so callers compare it against a number.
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

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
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
