/*
 * Holds one listing's detail response: a status code and a single data object. That object has an
 * image list, a name, price, layout, area and orientation text, and a nested project with its
 * phone, name, id and coordinates. Callers read status, then getData(), then either the flat
 * fields or getProject() for the project values. Every value is kept exactly as set, and none is
 * parsed or checked.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class See_HomeDetailsBean {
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
         * The getter returns the same list reference that was stored, and it is null when absent,
         * so check it before taking a size or an index.
         */
        private List<String> images;
        private String name;
        /**
         * Price and area are text, not numbers, so arithmetic or sorting needs parsing first, and
         * a non-numeric value fails only at that parse.
         */
        private String total_price;
        /**
         * This is null when never set, so code reading getProject().getName() must check for null
         * first.
         */
        private ProjectBean project;
        private String house_type;
        private String build_area;
        private String orientation;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getBuild_area() {
            return build_area;
        }

        public void setBuild_area(String build_area) {
            this.build_area = build_area;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public static class ProjectBean {
            private String store_telephone;
            private String name;
            /**
             * The project id is an int while most other values are strings; an unset id reads as
             * 0, which looks the same as a real 0.
             */
            private int id;
            /**
             * Both coordinates are strings, so Double.parseDouble or similar is needed before
             * numeric use. That call throws NumberFormatException on malformed text and
             * NullPointerException on null.
             */
            private String longitude;
            private String latitude;

            public String getStore_telephone() {
                return store_telephone;
            }

            public void setStore_telephone(String store_telephone) {
                this.store_telephone = store_telephone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }
        }
    }
}
