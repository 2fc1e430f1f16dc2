/*
 * Holds a list response of projects: a status code, then a wrapper with a total count and a list
 * of entries. Each entry carries an int id, an area range, a district, an average price, a name, a
 * cover and a tag list. Callers read status, then getData().getTotal() and getData().getData() to
 * walk the entries.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class See_HomeListBean {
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
        /**
         * The total is held apart from the list, so it can differ from data.size(); nothing here
         * keeps the two equal.
         */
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

        public static class DataBean {
            /**
             * This id is an int, unlike the string goods ids in other beans of this package, and
             * it reads 0 when unset.
             */
            private int id;
            /**
             * The lower and upper area bounds are separate strings. Nothing checks that min does
             * not exceed max, or that either one parses as a number.
             */
            private String min_frame_area;
            private String max_frame_area;
            private String district_name;
            private String reference_avg_price;
            private String name;
            private String cover;
            /**
             * The getter returns the stored list as is, so it is null when absent and shared with
             * any caller that changes it.
             */
            private List<String> tags;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMin_frame_area() {
                return min_frame_area;
            }

            public void setMin_frame_area(String min_frame_area) {
                this.min_frame_area = min_frame_area;
            }

            public String getMax_frame_area() {
                return max_frame_area;
            }

            public void setMax_frame_area(String max_frame_area) {
                this.max_frame_area = max_frame_area;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getReference_avg_price() {
                return reference_avg_price;
            }

            public void setReference_avg_price(String reference_avg_price) {
                this.reference_avg_price = reference_avg_price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }
    }
}
