/*
 * Keeps a status number and a DataBeanX wrapper whose only content is a list of entries, so a
 * caller reaches the entries through getData().getData(). Each entry holds three strings and one
 * picture holder with a single url string, all behind plain accessors.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class GoodsEvaluateListBean {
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
     * Two getData methods exist at different levels: this one returns the list, the outer one
     * returns this wrapper; both return null until set.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String content;
            private String username;
            private String avatar;
            /**
             * A single picture holder, not a list, so each entry carries at most one url.
             */
            private GoodsItemPicBean goods_item_pic;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * Null until setGoods_item_pic is called, so reading its url needs a null check first.
             */
            public GoodsItemPicBean getGoods_item_pic() {
                return goods_item_pic;
            }

            public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                this.goods_item_pic = goods_item_pic;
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
        }
    }
}
