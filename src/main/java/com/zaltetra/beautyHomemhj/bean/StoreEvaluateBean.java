/*
 * Models a page of store reviews: a status code, then a DataBeanX wrapper whose data list holds
 * one DataBean per review. Each review carries avatar, username, creation time, content, goods
 * name and item name as strings, an int star value, a GoodsItemPicBean for the item picture, a
 * list of PicsBean images and a list of attribute strings. The classes only store values: getters
 * hand back the same list and object references they were given, and unset fields remain null or
 * 0.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class StoreEvaluateBean {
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

    public static class DataBeanX {
        /**
         * Callers reach reviews through getData().getData(), and either level may be null if it
         * was never set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String avatar;
            private GoodsItemPicBean goods_item_pic;
            private String username;
            /**
             * Creation time is plain text; no parsing or time-zone handling happens here.
             */
            private String created_at;
            private String content;
            private String goods_name;
            private String goods_item_name;
            /**
             * Stored as an int with no range check, so this class accepts any value, including 0
             * when unset.
             */
            private int star;
            /**
             * Each PicsBean wraps one URL string; the list can be empty or null, or hold entries
             * whose url is null.
             */
            private List<PicsBean> pics;
            /**
             * A flat list of strings, returned as the same reference that was set.
             */
            private List<String> attribute;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public GoodsItemPicBean getGoods_item_pic() {
                return goods_item_pic;
            }

            public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                this.goods_item_pic = goods_item_pic;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public void setGoods_item_name(String goods_item_name) {
                this.goods_item_name = goods_item_name;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            public List<String> getAttribute() {
                return attribute;
            }

            public void setAttribute(List<String> attribute) {
                this.attribute = attribute;
            }

            /**
             * Separate from PicsBean although both hold a single url, so the two types are not
             * interchangeable in code.
             */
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
        }
    }
}
