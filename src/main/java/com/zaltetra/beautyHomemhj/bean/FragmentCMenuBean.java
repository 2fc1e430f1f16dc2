/*
 * Holds a status number and one DataBean with a list of components; each component carries three
 * ints, four strings, a link holder, a list of int ids and a list of goods entries, and each goods
 * entry holds two int prices, a picture holder and a list of strings. Everything is read and
 * written through plain accessors, so no value is checked, converted or derived from another. Null
 * checks are needed at each level, since every reference field starts as null.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class FragmentCMenuBean {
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
        /**
         * Null until setComponents is called; the getter returns the stored list itself.
         */
        private List<ComponentsBean> components;

        public List<ComponentsBean> getComponents() {
            return components;
        }

        public void setComponents(List<ComponentsBean> components) {
            this.components = components;
        }

        public static class ComponentsBean {
            /**
             * type, show_method and component_id are plain ints with no range check, defaulting to
             * 0; nothing here maps them to any behavior.
             */
            private int type;
            private int show_method;
            private int component_id;
            private String title;
            /**
             * cover_image and image_url are two separate strings; neither falls back to the other
             * when null.
             */
            private String cover_image;
            private String image_url;
            /**
             * Kept as a string; nothing here parses it into a color value.
             */
            private String color;
            private UrlBean url;
            /**
             * goods_ids and goods_list are held separately; nothing keeps them the same length or
             * checks that each id matches an entry's id, so code that pairs them must not assume
             * they agree.
             */
            private List<Integer> goods_ids;
            private List<GoodsListBean> goods_list;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getShow_method() {
                return show_method;
            }

            public void setShow_method(int show_method) {
                this.show_method = show_method;
            }

            public int getComponent_id() {
                return component_id;
            }

            public void setComponent_id(int component_id) {
                this.component_id = component_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public UrlBean getUrl() {
                return url;
            }

            public void setUrl(UrlBean url) {
                this.url = url;
            }

            public List<Integer> getGoods_ids() {
                return goods_ids;
            }

            public void setGoods_ids(List<Integer> goods_ids) {
                this.goods_ids = goods_ids;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * Three string values; type is a String here, as in EnjoyLifeBannerBean, unlike the
             * int type in Cuson_InfoBean.
             */
            public static class UrlBean {
                private String type;
                private String url_type;
                private String url_value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUrl_type() {
                    return url_type;
                }

                public void setUrl_type(String url_type) {
                    this.url_type = url_type;
                }

                public String getUrl_value() {
                    return url_value;
                }

                public void setUrl_value(String url_value) {
                    this.url_value = url_value;
                }
            }

            /**
             * Static nested two levels below DataBean; reached as
             * FragmentCMenuBean.DataBean.ComponentsBean.GoodsListBean.
             */
            public static class GoodsListBean {
                private int id;
                private String name;
                /**
                 * price and market_price are ints stored as given; nothing compares them or fixes
                 * a unit, and no fractional part can be held.
                 */
                private int price;
                private int market_price;
                private PicBean pic;
                /**
                 * A list of strings, null until set.
                 */
                private List<String> special;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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

                public List<String> getSpecial() {
                    return special;
                }

                public void setSpecial(List<String> special) {
                    this.special = special;
                }

                /**
                 * Its own PicBean type, distinct from the PicBean classes of the other beans even
                 * though the content is the same.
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
}
