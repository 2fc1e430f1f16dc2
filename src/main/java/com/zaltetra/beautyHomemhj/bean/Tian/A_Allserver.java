/*
 * Holds a response with an int status, a message string and a list of DataBean entries. Each entry
 * has an int id, a name, an object string, a PicBean with one url string and a UrlBean with
 * url_type, type and url_value strings. Everything is passive storage, so reading an entry's link
 * means calling getUrl() and then its getters, and any of them may return null.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

public class A_Allserver {
    private int status;
    private List<DataBean> data;
    /**
     * Null unless set; it sits beside status and is not derived from it.
     */
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private int id;
        private UrlBean url;
        /**
         * A plain string field named object; it is unrelated to java.lang.Object and holds
         * whatever text is set.
         */
        private String object;
        private String name;
        private PicBean pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public static class UrlBean {
            private String url_type;
            /**
             * Here type is a String, whereas the UrlBean in SplashAdBean uses an int, so values
             * from the two classes must be compared differently.
             */
            private String type;
            private String url_value;

            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl_value() {
                return url_value;
            }

            public void setUrl_value(String url_value) {
                this.url_value = url_value;
            }
        }
    }
}
