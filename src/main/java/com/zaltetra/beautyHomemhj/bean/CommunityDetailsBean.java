/*
 * Holds the detail response for one community item: an int status and a single data object
 * gathering text, time windows, counts, images, notice, share info, prizes, participants,
 * evaluations and prize winners. Every type below data implements Serializable, so the whole
 * object graph can be written with Java serialization as long as each list instance is itself
 * serializable. Accessors only store and return references; nested objects stay null and counts
 * stay 0 until set, and nothing relates counts to list sizes. Several nested types share a shape
 * yet are distinct classes, so values cannot move between them without copying.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable; only data and what it reaches are.
 */
public class CommunityDetailsBean {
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

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class structure; changing
     * fields here or in any nested type makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * id is a String here, while EvaluateBean keeps an int id.
         */
        private String id;
        /**
         * type, activity_status and notice_state are bare ints; this class attaches no meaning or
         * range to them.
         */
        private int type;
        private String title;
        private String address;
        private String content;
        private int activity_status;
        /**
         * Two pairs of times, activity_start_at with activity_end_at and start_at with end_at, are
         * kept as raw Strings side by side; nothing here parses them, orders them, or picks one
         * pair over the other.
         */
        private String activity_start_at;
        private String activity_end_at;
        private String start_at;
        private String end_at;
        /**
         * user_count and limit_num are independent ints; no check keeps user_count within
         * limit_num, and user_count is not derived from the size of the user list.
         */
        private int user_count;
        private int limit_num;
        /**
         * recommends_count and evaluate_count are stored as given; evaluate_count need not equal
         * evaluate.size(), so a count of 12 may arrive beside a list of 3.
         */
        private int recommends_count;
        private int evaluate_count;
        private int notice_state;
        /**
         * pic and cover are separate objects of separate types even though each holds only a url.
         */
        private PicBean pic;
        private CoverBean cover;
        /**
         * notice, gain_prize and share are single objects that stay null until set, so callers
         * check each before reading its fields.
         */
        private NoticeBean notice;
        private GainPrizeBean gain_prize;
        private ShareBean share;
        /**
         * prize lists what can be won, while prize_user_relation pairs a prize grade and logo with
         * a winner; the two lists are not linked by index or id here.
         */
        private List<PrizeBean> prize;
        /**
         * Participants as avatar and nickname pairs, typed UserBeanX rather than either nested
         * UserBean.
         */
        private List<UserBeanX> user;
        private List<EvaluateBean> evaluate;
        private List<PrizeUserRelationBean> prize_user_relation;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public int getRecommends_count() {
            return recommends_count;
        }

        public void setRecommends_count(int recommends_count) {
            this.recommends_count = recommends_count;
        }

        public int getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(int evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public int getNotice_state() {
            return notice_state;
        }

        public void setNotice_state(int notice_state) {
            this.notice_state = notice_state;
        }

        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public GainPrizeBean getGain_prize() {
            return gain_prize;
        }

        public void setGain_prize(GainPrizeBean gain_prize) {
            this.gain_prize = gain_prize;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public List<PrizeBean> getPrize() {
            return prize;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getPrize and the other list getters behave the same way.
         */
        public void setPrize(List<PrizeBean> prize) {
            this.prize = prize;
        }

        public List<UserBeanX> getUser() {
            return user;
        }

        public void setUser(List<UserBeanX> user) {
            this.user = user;
        }

        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }

        public List<PrizeUserRelationBean> getPrize_user_relation() {
            return prize_user_relation;
        }

        public void setPrize_user_relation(List<PrizeUserRelationBean> prize_user_relation) {
            this.prize_user_relation = prize_user_relation;
        }

        /**
         * Same single url field as CoverBean and ShareBean.PicBeanX but a different type;
         * Serializable so the data object's pic field can be serialized.
         */
        public static class PicBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Serializable for the same reason as PicBean: serializing DataBean reaches it through
         * cover.
         */
        public static class CoverBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * All four values are Strings, phone included, so leading zeros or plus signs pass through
         * unchanged.
         */
        public static class NoticeBean implements Serializable {
            private String title;
            private String content;
            private String url;
            private String phone;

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

        /**
         * Shares grade_name with PrizeBean and ActivityPrizeBean but adds desc and has no name or
         * logo.
         */
        public static class GainPrizeBean implements Serializable {
            private String grade_name;
            private String desc;

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Gson reads the JSON keys title and pic into titleX and picX through the annotations
         * below; the Java names can change without affecting which keys are read as long as the
         * annotations stay.
         */
        public static class ShareBean implements Serializable {
            @SerializedName("title")
            private String titleX;
            private String desc;
            private String url;
            /**
             * pic here is an object with a url, typed ShareBean.PicBeanX, and is separate from
             * DataBean's own pic.
             */
            @SerializedName("pic")
            private PicBeanX picX;

            public String getTitleX() {
                return titleX;
            }

            public void setTitleX(String titleX) {
                this.titleX = titleX;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public PicBeanX getPicX() {
                return picX;
            }

            public void setPicX(PicBeanX picX) {
                this.picX = picX;
            }

            /**
             * Serializable so that serializing ShareBean through DataBean also succeeds for picX.
             */
            public static class PicBeanX implements Serializable {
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
         * One prize offered; all three values are Strings, logo included, and no ordering by
         * grade_name is applied here.
         */
        public static class PrizeBean implements Serializable {
            private String grade_name;
            private String name;
            private String logo;

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Same avatar and nickname fields as the two nested UserBean types, yet a separate class.
         */
        public static class UserBeanX implements Serializable {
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

        /**
         * One evaluation with an int id, its text, a raw created_at String, picture urls as plain
         * Strings and its author.
         */
        public static class EvaluateBean implements Serializable {
            private int id;
            private String content;
            private String created_at;
            /**
             * is_report and is_mine are ints, not booleans; each reads 0 until set and any other
             * value is kept as is.
             */
            private int is_report;
            private int is_mine;
            /**
             * Unlike the url-wrapping types elsewhere in this file, pictures here are plain String
             * entries; the list may be null when nothing set it.
             */
            private List<String> pics;
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Its full name is CommunityDetailsBean.DataBean.EvaluateBean.UserBean, which differs
             * from PrizeUserRelationBean.UserBean despite identical fields.
             */
            public static class UserBean implements Serializable {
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

        /**
         * Links one prize to one winner; both parts are separate objects that may each be null.
         */
        public static class PrizeUserRelationBean implements Serializable {
            private ActivityPrizeBean activity_prize;
            private UserBean user;

            public ActivityPrizeBean getActivity_prize() {
                return activity_prize;
            }

            public void setActivity_prize(ActivityPrizeBean activity_prize) {
                this.activity_prize = activity_prize;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Holds grade_name and logo but no name, so it is narrower than PrizeBean.
             */
            public static class ActivityPrizeBean implements Serializable {
                private String grade_name;
                private String logo;

                public String getGrade_name() {
                    return grade_name;
                }

                public void setGrade_name(String grade_name) {
                    this.grade_name = grade_name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }

            /**
             * Must be Serializable like every type under DataBean, since a non-serializable user
             * here would make writing the data object throw NotSerializableException.
             */
            public static class UserBean implements Serializable {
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
}
