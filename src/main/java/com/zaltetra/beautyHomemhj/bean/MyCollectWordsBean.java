/*
 * Holds an int status and a DataBeanX carrying current_page and a list of DataBean items. Each
 * item stores ids and type codes as ints; name, class_name and url strings; two int counters,
 * browse and thumb_count; and a MainPicBean holding a url and an int height. Every member is a
 * plain stored value, and each getter returns what its setter last received.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyCollectWordsBean {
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
         * Only the current page number is kept. With no total or last page held here, this object
         * alone cannot tell whether more pages exist.
         */
        private int current_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            /**
             * type and model_type are separate int codes. Their values are not interpreted
             * anywhere in these classes, and both read 0 before being set.
             */
            private int type;
            private int model_type;
            private String name;
            private String class_name;
            private String url;
            private int browse;
            /**
             * browse and thumb_count are held as int, so they cap at 2147483647 and default to 0.
             */
            private int thumb_count;
            private MainPicBean main_pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getModel_type() {
                return model_type;
            }

            public void setModel_type(int model_type) {
                this.model_type = model_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getBrowse() {
                return browse;
            }

            public void setBrowse(int browse) {
                this.browse = browse;
            }

            public int getThumb_count() {
                return thumb_count;
            }

            public void setThumb_count(int thumb_count) {
                this.thumb_count = thumb_count;
            }

            public MainPicBean getMain_pic() {
                return main_pic;
            }

            public void setMain_pic(MainPicBean main_pic) {
                this.main_pic = main_pic;
            }

            public static class MainPicBean {
                private String url;
                /**
                 * height is held without a matching width, so this one dimension is the only size
                 * information main_pic carries.
                 */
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
