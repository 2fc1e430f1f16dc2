/*
 * Holds a list response: an int status plus entries that each describe one item with title,
 * address, start time, counts, a collection flag and a cover image. Only the entry type and its
 * cover implement Serializable, so entries can be written with Java serialization on their own
 * while the outer response cannot.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityChildBean {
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

    /**
     * Static nested, so serializing an entry does not pull in a CommunityChildBean instance; with
     * no serialVersionUID declared, the JVM derives one from the class shape, and adding or
     * removing fields makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * type and activity_status are bare ints; nothing here names or limits their values, so
         * branching on them happens in callers.
         */
        private int type;
        private String title;
        private String address;
        private String activity_start_at;
        private int activity_status;
        private int collect_count;
        /**
         * An int rather than a boolean, 0 on a new entry; setIs_collect stores any value and
         * collect_count is not adjusted alongside it.
         */
        private int is_collect;
        private int user_count;
        /**
         * limit_num and user_count are independent ints; nothing here keeps user_count at or below
         * limit_num.
         */
        private int limit_num;
        private CoverBean cover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getActivity_start_at() {
            return activity_start_at;
        }

        public void setActivity_start_at(String activity_start_at) {
            this.activity_start_at = activity_start_at;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public CoverBean getCover() {
            return cover;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        /**
         * Must implement Serializable too, since DataBean's cover field is serialized with it and
         * a non-serializable value there would throw NotSerializableException.
         */
        public static class CoverBean implements Serializable {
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
