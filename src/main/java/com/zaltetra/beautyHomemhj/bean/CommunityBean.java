/*
 * Describes community content in three shapes: a topic post with its author, group, one
 * evaluation, a recommendation and pictures; an interest group with a member count; and an
 * activity with start and end times tied to a group. CommunityBean and its DataBean declare no
 * fields themselves, so these shapes are reached by qualified name such as
 * CommunityBean.DataBean.NewTopicBean. Every class only stores and returns values; nested objects
 * and lists start null and counts start at 0 until set. None of these types implement
 * Serializable, unlike the entry types in CommunityChildBean and CommunityDetailsBean.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class CommunityBean {

    public static class DataBean {

        /**
         * A single topic entry; evaluate holds one object rather than a list, and nothing here
         * relates it to evaluate_count.
         */
        public static class NewTopicBean {
            private String title;
            private String content;
            /**
             * thumb_count and evaluate_count are plain ints stored as given; nothing here keeps
             * them non-negative or ties them to other fields.
             */
            private int thumb_count;
            private int evaluate_count;
            private UserBean user;
            private GroupBean group;
            private EvaluateBean evaluate;
            private RecommendBean recommend;
            /**
             * Pictures as objects with a url each, not plain strings; a null list and an empty one
             * both reach callers unchanged, so loops must guard against null.
             */
            private List<PicsBeanX> pics;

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

            public int getThumb_count() {
                return thumb_count;
            }

            public void setThumb_count(int thumb_count) {
                this.thumb_count = thumb_count;
            }

            public int getEvaluate_count() {
                return evaluate_count;
            }

            public void setEvaluate_count(int evaluate_count) {
                this.evaluate_count = evaluate_count;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public GroupBean getGroup() {
                return group;
            }

            public void setGroup(GroupBean group) {
                this.group = group;
            }

            public EvaluateBean getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(EvaluateBean evaluate) {
                this.evaluate = evaluate;
            }

            public RecommendBean getRecommend() {
                return recommend;
            }

            public void setRecommend(RecommendBean recommend) {
                this.recommend = recommend;
            }

            public List<PicsBeanX> getPics() {
                return pics;
            }

            public void setPics(List<PicsBeanX> pics) {
                this.pics = pics;
            }

            /**
             * Author details; created_at is a raw String, so formatting or comparing times happens
             * outside this class.
             */
            public static class UserBean {
                private String name;
                private String avatar;
                private String created_at;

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

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }

            /**
             * Has the same single title field as ActivityGroupBean.GroupBean, yet the two are
             * separate types and one cannot be assigned to the other.
             */
            public static class GroupBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Distinct from CommunityDetailsBean's EvaluateBean: this one has is_hot and its own
             * thumb_count but no id or author.
             */
            public static class EvaluateBean {
                /**
                 * An int rather than a boolean; it reads 0 until set, and no other value is
                 * rejected.
                 */
                private int is_hot;
                private String content;
                private int thumb_count;

                public int getIs_hot() {
                    return is_hot;
                }

                public void setIs_hot(int is_hot) {
                    this.is_hot = is_hot;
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
            }

            /**
             * special is a list of Strings, which may be null as well as empty when nothing set
             * it.
             */
            public static class RecommendBean {
                private String name;
                private String pic;
                private List<String> special;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public List<String> getSpecial() {
                    return special;
                }

                public void setSpecial(List<String> special) {
                    this.special = special;
                }
            }

            /**
             * Wraps each picture url in an object, so callers read getUrl() on each list element.
             */
            public static class PicsBeanX {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * A group summary: title plus a member count kept as an int with no bound check.
         */
        public static class InterestGroupBean {
            private String title;
            private int user_count;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUser_count() {
                return user_count;
            }

            public void setUser_count(int user_count) {
                this.user_count = user_count;
            }
        }

        /**
         * An activity with start and end times as raw Strings; nothing here parses them or checks
         * that end_time follows start_time.
         */
        public static class ActivityGroupBean {
            private String title;
            private String start_time;
            private String end_time;
            private int user_count;
            /**
             * Typed as this class's own GroupBean, not NewTopicBean.GroupBean, so a group taken
             * from a topic cannot be stored here without copying its title.
             */
            private GroupBean group;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getUser_count() {
                return user_count;
            }

            public void setUser_count(int user_count) {
                this.user_count = user_count;
            }

            public GroupBean getGroup() {
                return group;
            }

            public void setGroup(GroupBean group) {
                this.group = group;
            }

            /**
             * Static nested type, so instances can be built without an ActivityGroupBean, for
             * example before passing one to setGroup.
             */
            public static class GroupBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
