/*
 * Describes an activity together with a set of works entered in it. A status sits at the top, and
 * one data object holds two independent parts. The activity part has a picture, text fields, start
 * and end times kept as Strings, its own status, and precomputed day and hour differences. The
 * works part pairs a total count with a list of entries, and each entry nests its pictures (URL
 * and height) and its author. All types are plain holders with getters and setters, so nothing
 * here derives one field from another or checks that the fields agree.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ProductionBean {
    private int status;
    /**
     * The X suffix keeps this type apart from WorksBean.DataBean, the per-work entry type nested
     * further down.
     */
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Either part may be null if it was never set; the getters return the raw field without
         * defaulting.
         */
        private ActivityBean activity;
        private WorksBean works;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public WorksBean getWorks() {
            return works;
        }

        public void setWorks(WorksBean works) {
            this.works = works;
        }

        public static class ActivityBean {
            private PicBean pic;
            private String title;
            private String address;
            /**
             * The start and end times are Strings, so any date comparison needs the caller to
             * parse them, and no format is enforced here.
             */
            private String activity_start_at;
            /**
             * This status belongs to the activity and is separate from the top-level status; both
             * read 0 when unset.
             */
            private int status;
            private String activity_end_at;
            /**
             * diff_days and diff_hours are stored Strings, not computed from the start and end
             * fields, so nothing keeps them consistent with those times.
             */
            private String diff_days;
            private String diff_hours;

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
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

            public String getActivity_start_at() {
                return activity_start_at;
            }

            public void setActivity_start_at(String activity_start_at) {
                this.activity_start_at = activity_start_at;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getActivity_end_at() {
                return activity_end_at;
            }

            public void setActivity_end_at(String activity_end_at) {
                this.activity_end_at = activity_end_at;
            }

            public String getDiff_days() {
                return diff_days;
            }

            public void setDiff_days(String diff_days) {
                this.diff_days = diff_days;
            }

            public String getDiff_hours() {
                return diff_hours;
            }

            public void setDiff_hours(String diff_hours) {
                this.diff_hours = diff_hours;
            }

            /**
             * A single activity image, holding only its URL.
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

        public static class WorksBean {
            /**
             * total is set independently of data, so it can differ from data.size(); for example,
             * total 40 can sit beside a list of 10 entries.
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
                /**
                 * id reads 0 when unset, so a missing id cannot be told apart from an id of 0.
                 */
                private int id;
                private List<PicsBean> pics;
                private UserBean user;
                private String content;
                /**
                 * vote_count and number are Strings while rank is an int, so numeric sorting by
                 * votes needs parsing first.
                 */
                private String vote_count;
                private String number;
                private int rank;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public List<PicsBean> getPics() {
                    return pics;
                }

                public void setPics(List<PicsBean> pics) {
                    this.pics = pics;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getVote_count() {
                    return vote_count;
                }

                public void setVote_count(String vote_count) {
                    this.vote_count = vote_count;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                /**
                 * height is the only size value stored; there is no width, so an aspect ratio
                 * cannot be worked out from this type alone.
                 */
                public static class PicsBean {
                    private int height;
                    private String url;

                    public int getHeight() {
                        return height;
                    }

                    public void setHeight(int height) {
                        this.height = height;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * Same fields as ProductDtailsBean's UserBean but a separate type, so values must
                 * be copied field by field to move between the two.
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
    }
}
