/*
 * Holds one page of messages under a status code. The top object owns a holder with a meta object
 * and a list of entries. Each entry has a text id, a title, content, a creation time, an int
 * is_read, a picture with one url, and a link made of a type string and a value string. Unlike the
 * other paged holders in this package, the page number sits inside meta, and no last page or
 * next-page url is kept, so these fields alone cannot show where the list ends.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class InformBean {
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
        private MetaBean meta;
        private List<DataBean> data;

        public MetaBean getMeta() {
            return meta;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * meta carries only current_page. Like every int field here, it reads 0 when never set.
         */
        public static class MetaBean {
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }
        }

        public static class DataBean {
            private String id;
            private String title;
            private String content;
            private String created_at;
            /**
             * is_read is stored as an int with no range check, so callers decide which numbers
             * count as read.
             */
            private int is_read;
            private PicBean pic;
            private LinkBean link;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public LinkBean getLink() {
                return link;
            }

            public void setLink(LinkBean link) {
                this.link = link;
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
             * type and value are both free strings and are not checked against each other. pic and
             * link each start as null and are set independently.
             */
            public static class LinkBean {
                private String type;
                private String value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
