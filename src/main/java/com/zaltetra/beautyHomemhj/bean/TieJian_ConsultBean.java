/*
 * Models a three-level structure: a status and a DataBeanX, which holds a list of DataBean
 * entries. Each entry carries counts, text fields, a timestamp string and its own list of PicsBean
 * picture urls. Reaching one picture url means
 * getData().getData().get(i).getPics().get(j).getUrl(), and any step can yield null if it was
 * never set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class TieJian_ConsultBean {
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
     * Only wraps the list. The outer getData and this class's getData are different methods
     * returning different types, so the two calls in a chain cannot be swapped.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this object.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private String web_url;
            /**
             * favorite_count and total_browse are ints that default to 0, so an entry that never
             * received them reads as zero.
             */
            private int favorite_count;
            private int total_browse;
            private String title;
            private String desc;
            /**
             * Kept as a String, so any date comparison or formatting needs the caller to parse it
             * first.
             */
            private String created_at;
            private List<PicsBean> pics;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public int getFavorite_count() {
                return favorite_count;
            }

            public void setFavorite_count(int favorite_count) {
                this.favorite_count = favorite_count;
            }

            public int getTotal_browse() {
                return total_browse;
            }

            public void setTotal_browse(int total_browse) {
                this.total_browse = total_browse;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            public static class PicsBean {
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
