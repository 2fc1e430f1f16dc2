/*
 * Models a reply made of an int status, a message and a data object that pairs a count with a list
 * of topics. Each topic carries an id, a title, a post count and a hot_recommend value. All three
 * classes are plain static holders with one getter and one setter per field and no logic.
 */
package com.zaltetra.beautyHomemhj.bean.Linli;

import java.util.List;

public class HomeTopicBean {
    private int status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * count is stored apart from the topic list; nothing here keeps it equal to the list size.
         */
        private int count;
        private List<TopicBean> topic;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        public void setTopic(List<TopicBean> topic) {
            this.topic = topic;
        }

        /**
         * This TopicBean is its own type, distinct from the same-named classes nested in other
         * beans, so an instance cannot be passed where one of those is expected.
         */
        public static class TopicBean {
            private int id;
            private String title;
            private int post_count;
            /**
             * hot_recommend is a raw int with no named values here, and it reads 0 until set.
             */
            private int hot_recommend;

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

            public int getHot_recommend() {
                return hot_recommend;
            }

            public void setHot_recommend(int hot_recommend) {
                this.hot_recommend = hot_recommend;
            }
        }
    }
}
