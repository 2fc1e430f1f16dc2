/*
 * Holds a response made of an int status, a message string and one DataBean that groups a
 * developer name, a banner list, a headline list, a weather block and a home-page display flag. It
 * is a plain mutable holder: each getter returns the stored field as it is, so an unset object or
 * list reads as null and an unset int as 0. The nested static classes follow the nesting of the
 * data, so a banner image address is reached through
 * getData().getBanner().get(i).getPic().getUrl(), and any step of that chain may be null.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * status and message sit beside data and nothing here reads them, so deciding what a non-zero or
 * unexpected status means for data is left to the caller.
 */
public class WeatherSBean {
    private int status;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Lists are stored by reference, so the list passed to setBanner or setHead_line is the same
     * object the getter later returns, and changes made to it through either side show through the
     * other.
     */
    public static class DataBean {
        private DeveloperBean developer;
        private List<BannerBean> banner;
        private List<HeadLineBean> head_line;
        private WeatherBean weather;
        private HomePageIsDisplayBean home_page_is_display;

        public DeveloperBean getDeveloper() {
            return developer;
        }

        public void setDeveloper(DeveloperBean developer) {
            this.developer = developer;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<HeadLineBean> getHead_line() {
            return head_line;
        }

        public void setHead_line(List<HeadLineBean> head_line) {
            this.head_line = head_line;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        public HomePageIsDisplayBean getHome_page_is_display() {
            return home_page_is_display;
        }

        public void setHome_page_is_display(HomePageIsDisplayBean home_page_is_display) {
            this.home_page_is_display = home_page_is_display;
        }

        /**
         * One banner entry: an int id plus separate holders for the image and the link, so
         * getPic() or getUrl() can be null even when id is set.
         */
        public static class BannerBean {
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
             * A link kept as three strings with no parsing or checking of allowed values; unlike
             * HeadLineBean, url_type here is a String, so the two kinds of link data are not
             * interchangeable without conversion.
             */
            public static class UrlBean {
                private String type;
                private String url_value;
                private String url_type;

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

                public String getUrl_type() {
                    return url_type;
                }

                public void setUrl_type(String url_type) {
                    this.url_type = url_type;
                }
            }
        }

        /**
         * Carries only a name.
         */
        public static class DeveloperBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A headline entry: display text, a target url and an int url_type that goes with that
         * url; id and url_type read as 0 when never set.
         */
        public static class HeadLineBean {
            private String content;
            private int url_type;
            private String url;
            private int id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getUrl_type() {
                return url_type;
            }

            public void setUrl_type(int url_type) {
                this.url_type = url_type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * one_key_open_door is an int, not a boolean, so the caller decides which values count as
         * on.
         */
        public static class HomePageIsDisplayBean {
            private int one_key_open_door;

            public int getOne_key_open_door() {
                return one_key_open_door;
            }

            public void setOne_key_open_door(int one_key_open_door) {
                this.one_key_open_door = one_key_open_door;
            }
        }

        /**
         * Weather is kept as an image reference and two temperatures, tem1 and tem2, all as text,
         * so any comparison or arithmetic on the temperatures needs parsing by the caller.
         */
        public static class WeatherBean {
            private String wea_img;
            private String tem2;
            private String tem1;

            public String getWea_img() {
                return wea_img;
            }

            public void setWea_img(String wea_img) {
                this.wea_img = wea_img;
            }

            public String getTem2() {
                return tem2;
            }

            public void setTem2(String tem2) {
                this.tem2 = tem2;
            }

            public String getTem1() {
                return tem1;
            }

            public void setTem1(String tem1) {
                this.tem1 = tem1;
            }
        }
    }
}
