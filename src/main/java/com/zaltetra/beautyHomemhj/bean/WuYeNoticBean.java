/*
 * Holds a paged list: the outer data wraps a total count and the entries held, each with an id, a
 * title, a thumbnail, a url with an int url_type, and a publish_at string. total and the size of
 * the entry list are independent values, so total can be larger than getData().getData().size()
 * when only part of the list is held.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class WuYeNoticBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The X suffix keeps this wrapper apart from the nested DataBean even though both sit in a
     * getData() chain: getData() on the response gives this wrapper, and getData() on the wrapper
     * gives the entry list.
     */
    public static class DataBeanX {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry; id and url_type are ints that default to 0, while thumbnail and publish_at
         * are unparsed strings that default to null.
         */
        public static class DataBean {
            private int url_type;
            private String url;
            private int id;
            private String title;
            private String thumbnail;
            private String publish_at;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getPublish_at() {
                return publish_at;
            }

            public void setPublish_at(String publish_at) {
                this.publish_at = publish_at;
            }
        }
    }
}
