/*
 * Carries a list of goods rows for a review screen, where each GoodsListBean joins server-sent
 * item data (id, names, one picture) with the user's own review fields. Callers go through
 * getData().getGoods_list() and then, for each row, getGoods_item_pics().getUrl(). Any step
 * returns null when that part was never set. Rows are plain mutable holders, so one instance can
 * be edited and read back as its view is rebound.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.ArrayList;
import java.util.List;

public class AddEvaluateBean {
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
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public static class GoodsListBean {
            private int goods_item_id;
            private String goods_name;
            private String goods_item_name;
            /**
             * The picture is a nested object, not a bare string, so the link sits one level down
             * in getUrl(), and the whole object may be null.
             */
            private GoodsItemPicsBean goods_item_pics;
            /**
             * What the user gives this row on the review screen; not in the server's answer. The
             * row is bound from these again when its view is reused.
             */
            private String content;
            /**
             * The rating is a float that defaults to 0.0f, so a row not yet rated reads as zero
             * rather than as missing.
             */
            private float star;
            /**
             * Starts as an empty list, so a fresh row gives a list a caller can add to without a
             * null check. setPhotos can replace it, including with null.
             */
            private ArrayList<String> photos = new ArrayList<>();

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
            }

            /**
             * Returns the live list, not a copy, so adding or removing through it changes this
             * row's photos.
             */
            public ArrayList<String> getPhotos() {
                return photos;
            }

            public void setPhotos(ArrayList<String> photos) {
                this.photos = photos;
            }

            public int getGoods_item_id() {
                return goods_item_id;
            }

            public void setGoods_item_id(int goods_item_id) {
                this.goods_item_id = goods_item_id;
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

            public GoodsItemPicsBean getGoods_item_pics() {
                return goods_item_pics;
            }

            public void setGoods_item_pics(GoodsItemPicsBean goods_item_pics) {
                this.goods_item_pics = goods_item_pics;
            }

            public static class GoodsItemPicsBean {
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
