/*
 * Holds the full detail response for one project: a status code and a data object. That object has
 * a banner image list, pricing, an area range, opening and handover times, address, coordinates,
 * sale status, build and ownership facts and development figures. It also has two lists: one of
 * room entries, and one of frame entries, each with its own id, cover, price, name and sell
 * status. Callers read status, then getData(), then the flat fields, or walk getFrame_rooms() and
 * getFrames(). Most values are strings stored as given; only status, sale_status and each frame's
 * id and sell_status are ints.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class See_HomeProjectBean {
    private int status;
    /**
     * This is null when never set, and every project value below is reached through it, so a
     * missing data object blocks all reads.
     */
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
         * The getter returns the same reference that was stored. Null means no banner list was
         * set, while an empty list means a list with no images.
         */
        private List<String> banner;
        private String name;
        /**
         * Average and total price stay text, so their formatting is kept but arithmetic needs
         * parsing; an unset value reads as null, not 0.
         */
        private String reference_avg_price;
        private String house_type;
        /**
         * Each entry wraps a single room string, so reading one takes
         * getFrame_rooms().get(i).getRoom().
         */
        private List<FrameRoomsBean> frame_rooms;
        private String store_telephone;
        private String reference_total_price;
        /**
         * The two area bounds are independent strings, and nothing here checks their order or
         * format.
         */
        private String min_frame_area;
        private String max_frame_area;
        /**
         * Opening and handover times are raw strings with no parsing here, so their format is
         * whatever was set.
         */
        private String open_time;
        /**
         * Unlike frame_rooms, whose entries carry only text, each entry here is a FramesBean with
         * its own id, cover, price, name and sell status.
         */
        private List<FramesBean> frames;
        /**
         * Coordinates are strings, so they must be converted, for example with Double.parseDouble,
         * before numeric use. That call throws NumberFormatException on malformed text and
         * NullPointerException on null.
         */
        private String longitude;
        private String latitude;
        /**
         * This int code reads 0 both when unset and for a real 0, and its values are not defined
         * in this class.
         */
        private int sale_status;
        private String hand_over_time;
        private String address;
        private String build_type;
        private String proper_right;
        private String decoration;
        private String developer_company;
        /**
         * Rates and areas are stored as text exactly as given, and nothing here strips or converts
         * a unit or percent sign.
         */
        private String cubage_rate;
        private String virescence_rate;
        private String site_area;
        private String build_area;
        private String progress;

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReference_avg_price() {
            return reference_avg_price;
        }

        public void setReference_avg_price(String reference_avg_price) {
            this.reference_avg_price = reference_avg_price;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public List<FrameRoomsBean> getFrame_rooms() {
            return frame_rooms;
        }

        public void setFrame_rooms(List<FrameRoomsBean> frame_rooms) {
            this.frame_rooms = frame_rooms;
        }

        public String getStore_telephone() {
            return store_telephone;
        }

        public void setStore_telephone(String store_telephone) {
            this.store_telephone = store_telephone;
        }

        public String getReference_total_price() {
            return reference_total_price;
        }

        public void setReference_total_price(String reference_total_price) {
            this.reference_total_price = reference_total_price;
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

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public List<FramesBean> getFrames() {
            return frames;
        }

        public void setFrames(List<FramesBean> frames) {
            this.frames = frames;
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

        public int getSale_status() {
            return sale_status;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public String getHand_over_time() {
            return hand_over_time;
        }

        public void setHand_over_time(String hand_over_time) {
            this.hand_over_time = hand_over_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuild_type() {
            return build_type;
        }

        public void setBuild_type(String build_type) {
            this.build_type = build_type;
        }

        public String getProper_right() {
            return proper_right;
        }

        public void setProper_right(String proper_right) {
            this.proper_right = proper_right;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getDeveloper_company() {
            return developer_company;
        }

        public void setDeveloper_company(String developer_company) {
            this.developer_company = developer_company;
        }

        public String getCubage_rate() {
            return cubage_rate;
        }

        public void setCubage_rate(String cubage_rate) {
            this.cubage_rate = cubage_rate;
        }

        public String getVirescence_rate() {
            return virescence_rate;
        }

        public void setVirescence_rate(String virescence_rate) {
            this.virescence_rate = virescence_rate;
        }

        public String getSite_area() {
            return site_area;
        }

        public void setSite_area(String site_area) {
            this.site_area = site_area;
        }

        public String getBuild_area() {
            return build_area;
        }

        public void setBuild_area(String build_area) {
            this.build_area = build_area;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public static class FrameRoomsBean {
            private String room;

            public String getRoom() {
                return room;
            }

            public void setRoom(String room) {
                this.room = room;
            }
        }

        public static class FramesBean {
            /**
             * The frame id is an int and reads 0 when unset.
             */
            private int id;
            private String cover;
            /**
             * Each frame carries its own total price as text, separate from the project's
             * reference prices above.
             */
            private String total_price;
            private String name;
            /**
             * This is spelled sell_status, while the project-level field is sale_status; they are
             * separate ints, and setting one never changes the other.
             */
            private int sell_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSell_status() {
                return sell_status;
            }

            public void setSell_status(int sell_status) {
                this.sell_status = sell_status;
            }
        }
    }
}
