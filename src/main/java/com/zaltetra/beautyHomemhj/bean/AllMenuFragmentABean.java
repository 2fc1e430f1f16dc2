/*
 * Holds a status code and a list of entries. Each entry has an id, a code, an int type, a title, a
 * picture link and a target link. The data field of each entry is kept as a Gson JsonElement, so
 * its shape stays unparsed and is decided by whoever reads it. Under Gson's default naming, keys
 * match field names exactly, so snake_case names such as is_authorize, url_type and url_value must
 * stay as they are to be filled.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.google.gson.JsonElement;
import java.util.List;

public class AllMenuFragmentABean {
    private int status;
    private List<DataBean> data;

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

    public static class DataBean {
        private int id;
        private String code;
        /**
         * The entry's type is an int here, and the nested UrlBean has its own separate type field.
         */
        private int type;
        private String title;
        /**
         * Gson can put any JSON shape here: an object, an array or a primitive. Call
         * isJsonObject() or isJsonArray() before getAsJsonObject() or getAsJsonArray(), which
         * throw IllegalStateException on the wrong shape. Expect null when the key is absent.
         */
        private JsonElement data;
        private PicBean pic;
        private UrlBean url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public JsonElement getData() {
            return data;
        }

        public void setData(JsonElement data) {
            this.data = data;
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

        public static class UrlBean {
            private int type;
            /**
             * Kept as an int rather than a boolean, so a caller compares numbers. It reads 0 when
             * the key is missing.
             */
            private int is_authorize;
            private String url_type;
            private String url_value;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIs_authorize() {
                return is_authorize;
            }

            public void setIs_authorize(int is_authorize) {
                this.is_authorize = is_authorize;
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
}
