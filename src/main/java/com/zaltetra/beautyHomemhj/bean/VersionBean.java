/*
 * Holds a status and a DataBean made of two int flags, an UpdateBean of three strings, and two
 * advert beans, one for a splash screen and one for a popup window. Each advert has an id, a
 * picture bean and a url bean. Those nested classes are declared separately inside each advert, so
 * the splash and popup variants are distinct types.
 */
package com.zaltetra.beautyHomemhj.bean;

public class VersionBean {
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
         * has_update and is_force are ints rather than booleans, so callers compare them with a
         * number, and both read 0 when never set.
         */
        private int has_update;
        /**
         * update can be null whatever has_update holds, because nothing here links the two fields.
         */
        private UpdateBean update;
        private int is_force;
        private SplashScreenAdvBean splash_screen_adv;
        private PopupWindowAdvBean popup_window_adv;

        public int getHas_update() {
            return has_update;
        }

        public void setHas_update(int has_update) {
            this.has_update = has_update;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }

        /**
         * getSplash_screen_adv and getPopup_window_adv return null when that advert was not set,
         * so each advert must be checked on its own.
         */
        public SplashScreenAdvBean getSplash_screen_adv() {
            return splash_screen_adv;
        }

        public void setSplash_screen_adv(SplashScreenAdvBean splash_screen_adv) {
            this.splash_screen_adv = splash_screen_adv;
        }

        public PopupWindowAdvBean getPopup_window_adv() {
            return popup_window_adv;
        }

        public void setPopup_window_adv(PopupWindowAdvBean popup_window_adv) {
            this.popup_window_adv = popup_window_adv;
        }

        /**
         * Its PicBean holds only a url, while the splash screen's PicBean also has width and
         * height, so code that handles both adverts cannot share one picture type.
         */
        public static class PopupWindowAdvBean {
            private int id;
            private PicBean pic;
            private UrlBean url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public UrlBean getUrl() {
                return url;
            }

            public void setUrl(UrlBean url) {
                this.url = url;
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

            /**
             * Has the same three fields as the splash screen's UrlBean, but as a separate nested
             * class, so an instance of one cannot be passed where the other is expected.
             * Converting between them means copying type, url_type and url_value by hand.
             */
            public static class UrlBean {
                private String url_value;
                private int type;
                private String url_type;

                public String getUrl_value() {
                    return url_value;
                }

                public void setUrl_value(String url_value) {
                    this.url_value = url_value;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUrl_type() {
                    return url_type;
                }

                public void setUrl_type(String url_type) {
                    this.url_type = url_type;
                }
            }
        }

        public static class SplashScreenAdvBean {
            private int id;
            private PicBean pic;
            private UrlBean url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public UrlBean getUrl() {
                return url;
            }

            public void setUrl(UrlBean url) {
                this.url = url;
            }

            /**
             * width and height are Strings, so sizing needs parsing first. Integer.parseInt("750")
             * gives 750, while a null value or a decimal such as "750.5" makes parseInt throw
             * NumberFormatException.
             */
            public static class PicBean {
                private String height;
                private String width;
                private String url;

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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * The field order differs from the popup UrlBean, which does not change behaviour; the
             * classes stay distinct types with matching accessor names.
             */
            public static class UrlBean {
                private int type;
                private String url_type;
                private String url_value;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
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
        }

        /**
         * All three fields are Strings, so comparing version against another version means parsing
         * it. A plain String.compareTo orders "1.10" before "1.9", because '1' sorts below '9' at
         * the third character.
         */
        public static class UpdateBean {
            private String version;
            private String update_desc;
            /**
             * Null until setDownload_url is called, and nothing here checks the text before
             * storing it.
             */
            private String download_url;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getUpdate_desc() {
                return update_desc;
            }

            public void setUpdate_desc(String update_desc) {
                this.update_desc = update_desc;
            }

            public String getDownload_url() {
                return download_url;
            }

            public void setDownload_url(String download_url) {
                this.download_url = download_url;
            }
        }
    }
}
