/*
 * Models a list reply read with Gson: an int status, then a data object pairing a total with a
 * list of entries. Each entry carries text, a created_at string, several int flags and counts, a
 * picture list, and nested objects for video, user, topic, a recommended goods item, a recommended
 * activity and a list of evaluates. Three fields use @SerializedName, so the keys id and content
 * land in Java fields with an X suffix; unannotated fields take their own names as keys under
 * Gson's default naming. Every class is a plain static holder with no logic.
 */
package com.zaltetra.beautyHomemhj.bean.Linli;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * When the status key is absent Gson leaves the int at 0, so a 0 here cannot be told apart from a
 * missing value.
 */
public class TopicListBean {
    private int status;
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

    /**
     * DataBeanX holds total beside the entry list; nothing here keeps total equal to the list
     * size, and getData at this level returns the entry list while getData on the top class
     * returns this object.
     */
    public static class DataBeanX {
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

        /**
         * One element of the entry list; its object fields stay null when their keys are absent or
         * JSON null, and its int fields stay 0 in the same case.
         */
        public static class DataBean {
            private int id;
            private String content;
            /**
             * created_at is kept as the raw string from the reply; no date parsing happens here.
             */
            private String created_at;
            /**
             * content_type, is_official, is_report, is_mine and me_is_thumb are plain ints with no
             * checks or named constants here, so any value the reply sends is stored as is.
             */
            private int content_type;
            private int is_official;
            private int is_report;
            private int is_mine;
            /**
             * thumb_count and evaluate_count are stored as sent; nothing here keeps evaluate_count
             * equal to the size of the evaluates list.
             */
            private int thumb_count;
            private int me_is_thumb;
            private int evaluate_count;
            /**
             * download_url and share_type_str are passed through as raw strings; nothing here
             * checks their format.
             */
            private String download_url;
            private String share_type_str;
            /**
             * pics holds the picture strings in received order; the setter stores the list itself
             * and the getter returns that same reference, so edits through either are shared.
             */
            private List<String> pics;
            /**
             * flag is a boolean read through isFlag rather than getFlag; under Gson it is filled
             * from a flag key if one is present, and otherwise stays false until setFlag runs.
             */
            private boolean flag;
            private VideoBean video;
            /**
             * user, topic, video and the two recommends fields each need a null check before their
             * getters are followed, since a missing key leaves them null.
             */
            private UserBean user;
            private TopicBean topic;
            private RecommendsGoodsBean recommends_goods;
            private RecommendsActivityBean recommends_activity;
            /**
             * evaluates here must arrive as a JSON array of small nickname and content pairs; if
             * the reply sends an object under that key, Gson throws rather than filling the entry.
             */
            private List<EvaluatesBean> evaluates;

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

            public int getContent_type() {
                return content_type;
            }

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }

            public int getIs_official() {
                return is_official;
            }

            public void setIs_official(int is_official) {
                this.is_official = is_official;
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

            public int getEvaluate_count() {
                return evaluate_count;
            }

            public void setEvaluate_count(int evaluate_count) {
                this.evaluate_count = evaluate_count;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }

            public String getShare_type_str() {
                return share_type_str;
            }

            public void setShare_type_str(String share_type_str) {
                this.share_type_str = share_type_str;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public TopicBean getTopic() {
                return topic;
            }

            public void setTopic(TopicBean topic) {
                this.topic = topic;
            }

            public RecommendsGoodsBean getRecommends_goods() {
                return recommends_goods;
            }

            public void setRecommends_goods(RecommendsGoodsBean recommends_goods) {
                this.recommends_goods = recommends_goods;
            }

            public RecommendsActivityBean getRecommends_activity() {
                return recommends_activity;
            }

            public void setRecommends_activity(RecommendsActivityBean recommends_activity) {
                this.recommends_activity = recommends_activity;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            /**
             * VideoBean holds the url and cover strings of an entry's video; both stay null until
             * set, and the same shape in TopocDetailsBean is a separate class.
             */
            public static class VideoBean {
                private String url;
                private String cover;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }

            /**
             * UserBean carries only the avatar and nickname strings of the entry's user, both null
             * when absent.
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

            /**
             * This TopicBean carries only a title; the TopicBean in TopocDetailsBean also carries
             * an id, so the two are separate types and cannot be swapped.
             */
            public static class TopicBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * RecommendsGoodsBean nests its own PicBean; price and market_price are plain ints
             * with no unit or scaling applied here.
             */
            public static class RecommendsGoodsBean {
                /**
                 * The JSON key id is read into idX, so reading code must call getIdX; renaming the
                 * field keeps working only while this annotation still names the key.
                 */
                @SerializedName("id")
                private int idX;
                private String name;
                private String desc;
                private int price;
                private int market_price;
                private PicBean pic;

                public int getIdX() {
                    return idX;
                }

                public void setIdX(int idX) {
                    this.idX = idX;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(int market_price) {
                    this.market_price = market_price;
                }

                public PicBean getPic() {
                    return pic;
                }

                public void setPic(PicBean pic) {
                    this.pic = pic;
                }

                /**
                 * This PicBean, the one inside RecommendsActivityBean and those in other beans are
                 * separate types with the same single url field, so a value of one cannot be
                 * assigned to another.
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

            /**
             * activity_start_at and activity_end_at are kept as raw strings; nothing here parses
             * or compares them.
             */
            public static class RecommendsActivityBean {
                /**
                 * As in the goods class, the id key lands in idX and is read through getIdX.
                 */
                @SerializedName("id")
                private int idX;
                private String name;
                private String address;
                private String activity_start_at;
                private String activity_end_at;
                private PicBean pic;

                public int getIdX() {
                    return idX;
                }

                public void setIdX(int idX) {
                    this.idX = idX;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public String getActivity_end_at() {
                    return activity_end_at;
                }

                public void setActivity_end_at(String activity_end_at) {
                    this.activity_end_at = activity_end_at;
                }

                public PicBean getPic() {
                    return pic;
                }

                public void setPic(PicBean pic) {
                    this.pic = pic;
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
            }

            /**
             * Each evaluates element carries only a nickname and a content string, unlike the
             * larger evaluate entries in TopocDetailsBean.
             */
            public static class EvaluatesBean {
                private String nickname;
                /**
                 * The content key of each evaluates element fills contentX, read through
                 * getContentX; the entry's own content field in DataBean is a different field.
                 */
                @SerializedName("content")
                private String contentX;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getContentX() {
                    return contentX;
                }

                public void setContentX(String contentX) {
                    this.contentX = contentX;
                }
            }
        }
    }
}
