/*
 * Holds a page of product reviews: status and message at the top, then a DataBeanX whose data list
 * holds the reviews and whose meta holds the total. The name data appears twice, so the reviews
 * sit at getData().getData(), the outer getter returning the DataBeanX wrapper and the inner one
 * the list. Each review carries a username and avatar, text, star count, time, goods names and
 * attributes, pictures, a goods id and a reply object. All classes are plain holders, so every
 * level may be null.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

import java.util.List;

public class ShopDiscussBean {
    private int status;
    private DataBeanX data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBeanX {
        /**
         * The getter returns this same list, not a copy, in the order it was set.
         */
        private List<DataBean> data;
        private MetaBean meta;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public static class DataBean {
            private String username;
            private String content;
            private String created_at;
            private String avatar;
            /**
             * star is stored as given, with no range enforced here.
             */
            private int star;
            private String goods_item_name;
            private String goods_name;
            /**
             * attribute holds strings with no structure imposed here; it may be null or empty, and
             * callers joining it for display must handle both.
             */
            private List<String> attribute;
            /**
             * goods_item_pic is a single picture object while pics is a list of them, so the two
             * are read differently even though each entry wraps one url.
             */
            private GoodsItemPicBean goods_item_pic;
            private List<PicsBean> pics;
            /**
             * goods_id is an int that reads 0 when unset, which callers cannot tell apart from a
             * real id of 0.
             */
            private int goods_id;
            /**
             * reply, as declared here, carries only an avatar string; a review without one leaves
             * it null.
             */
            private ReplyBean reply;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public void setGoods_item_name(String goods_item_name) {
                this.goods_item_name = goods_item_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public List<String> getAttribute() {
                return attribute;
            }

            public void setAttribute(List<String> attribute) {
                this.attribute = attribute;
            }

            public GoodsItemPicBean getGoods_item_pic() {
                return goods_item_pic;
            }

            public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                this.goods_item_pic = goods_item_pic;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            public static class GoodsItemPicBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class PicsBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class ReplyBean {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        public static class MetaBean {
            /**
             * total is a String, unlike the int total in CollectShopsBean's paginator, so callers
             * must parse it before any arithmetic and handle null or non-numeric text.
             */
            private String total;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
