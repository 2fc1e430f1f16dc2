/*
 * Holds a status code and one DataBean made of a code string, a creation time string, an activity
 * object and a list of label/value form entries. The activity carries its id, type, title,
 * address, start and end times, and a cover object with a single url. Every class is a mutable
 * holder with no logic, so all values, times included, come back exactly as they were set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ChildCommunityDetailBean {
    /**
     * Defaults to 0 when never set.
     */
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
        private String code;
        /**
         * Kept as text; nothing here parses or validates the time.
         */
        private String created_at;
        private ActivityBean activity;
        /**
         * An ordered list of FormBean pairs, returned by reference. Nothing checks the labels, so
         * duplicates are allowed.
         */
        private List<FormBean> form;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<FormBean> getForm() {
            return form;
        }

        public void setForm(List<FormBean> form) {
            this.form = form;
        }

        public static class ActivityBean {
            /**
             * id is a String here while type is an int, so ids stay text: "07" and "7" remain
             * different values.
             */
            private String id;
            private int type;
            private String title;
            private String address;
            /**
             * Start and end are independent strings, and nothing checks that the end comes after
             * the start.
             */
            private String activity_start_at;
            private String activity_end_at;
            /**
             * Null until set, so reading the url needs getCover() to be non-null first.
             */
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

            public String getActivity_end_at() {
                return activity_end_at;
            }

            public void setActivity_end_at(String activity_end_at) {
                this.activity_end_at = activity_end_at;
            }

            public CoverBean getCover() {
                return cover;
            }

            public void setCover(CoverBean cover) {
                this.cover = cover;
            }

            public static class CoverBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * A single label and value pair of strings; either may be null.
         */
        public static class FormBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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
