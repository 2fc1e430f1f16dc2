/*
 * Describes one splash item: an int id, a PicBean with url, height and width strings, and a
 * UrlBean with an int type plus url_value and url_type strings. The outer class and both nested
 * classes implement Serializable, so a whole instance can be written with Java serialization or
 * passed where a Serializable is required.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing fields stops earlier serialized copies from loading.
 */
public class SplashAdBean implements Serializable {
    private PicBean pic;
    private int id;
    private UrlBean url;

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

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

    public static class PicBean implements Serializable {
        private String url;
        /**
         * Both dimensions are strings, so any arithmetic on them requires parsing first.
         */
        private String height;
        private String width;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    public static class UrlBean implements Serializable {
        private int type;
        private String url_value;
        private String url_type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl_value() {
            return url_value;
        }

        public void setUrl_value(String url_value) {
            this.url_value = url_value;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }
    }
}
