/*
 * Models a reply made of an int status, a message and a data object that pairs a total with a list
 * of topic entries. Each entry carries an id, a title, post_count, fensi_count, hot_recommend and
 * a nested pic holding one url string. The outer data type is DataBeanX and the entry type nested
 * in it is DataBean, so getData returns a DataBeanX on the top class but a list of entries one
 * level down.
 */
package com.zaltetra.beautyHomemhj.bean.Linli;

import java.util.List;

public class SeacherTopicBean {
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

    public static class DataBeanX {
        /**
         * total is stored apart from the entry list; nothing here keeps it equal to the list size.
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
            private String title;
            private int post_count;
            /**
             * fensi_count, post_count and hot_recommend are raw ints with no checks or named
             * values here; each reads 0 until set.
             */
            private int fensi_count;
            private int hot_recommend;
            /**
             * pic is a separate object that stays null until set, so reading the url needs a null
             * check on getPic first.
             */
            private PicBean pic;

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

            public int getPost_count() {
                return post_count;
            }

            public void setPost_count(int post_count) {
                this.post_count = post_count;
            }

            public int getFensi_count() {
                return fensi_count;
            }

            public void setFensi_count(int fensi_count) {
                this.fensi_count = fensi_count;
            }

            public int getHot_recommend() {
                return hot_recommend;
            }

            public void setHot_recommend(int hot_recommend) {
                this.hot_recommend = hot_recommend;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            /**
             * This PicBean is its own type, distinct from the same-named classes in other beans,
             * so instances cannot be assigned between them.
             */
            public static class PicBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
