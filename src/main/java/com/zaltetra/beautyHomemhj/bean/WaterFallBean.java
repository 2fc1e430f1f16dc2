/*
 * Holds a status and a DataBeanX wrapping a list of DataBean entries. Each entry has int type, id,
 * model_type and price, a name, a list of special strings, a thumb_count string and a MainPicBean
 * of url and int height. The getters hand back the stored references, so list changes made through
 * them show up in this object.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class WaterFallBean {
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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * type and model_type are stored independently, and no code here relates one to the
             * other.
             */
            private int type;
            private int id;
            private int model_type;
            private List<String> special;
            private int price;
            private String name;
            private MainPicBean main_pic;
            /**
             * thumb_count is a String while the other counts in these beans are ints. Showing it
             * needs no conversion but arithmetic does; for example, Integer.parseInt("12") + 1
             * gives 13.
             */
            private String thumb_count;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getModel_type() {
                return model_type;
            }

            public void setModel_type(int model_type) {
                this.model_type = model_type;
            }

            /**
             * Returns the stored list reference or null, so iterating it without a null check
             * throws NullPointerException when special was never set.
             */
            public List<String> getSpecial() {
                return special;
            }

            public void setSpecial(List<String> special) {
                this.special = special;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public MainPicBean getMain_pic() {
                return main_pic;
            }

            public void setMain_pic(MainPicBean main_pic) {
                this.main_pic = main_pic;
            }

            public String getThumb_count() {
                return thumb_count;
            }

            public void setThumb_count(String thumb_count) {
                this.thumb_count = thumb_count;
            }

            /**
             * Stores height but no width, and as an int, unlike the String height in VersionBean's
             * splash PicBean.
             */
            public static class MainPicBean {
                private String url;
                private int height;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }
    }
}
