/*
 * Holds a status code and a data block with an int notice_state and one notice object. The notice
 * carries an id, a title, content, a url and a phone string. The classes are plain holders, so
 * notice_state and notice are set independently, and nothing here requires a notice to be present
 * for any particular state value.
 */
package com.zaltetra.beautyHomemhj.bean;

public class Home_NoticBean {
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
        private int notice_state;
        /**
         * notice stays null until setNotice is called, so code reading its title or url must check
         * for null even when notice_state holds a non-zero value.
         */
        private NoticeBean notice;

        public int getNotice_state() {
            return notice_state;
        }

        public void setNotice_state(int notice_state) {
            this.notice_state = notice_state;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public static class NoticeBean {
            private int id;
            private String title;
            private String content;
            private String url;
            private String phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
