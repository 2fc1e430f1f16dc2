/*
 * Holds one store's details: an int status, a message and a DataBean with the store's id, name,
 * address, phone, business hours, class name, logo, banner, delivery methods and two int flags.
 * Each class is a plain holder whose getters return exactly what was set, with no parsing or
 * checks; data and its nested objects are null until set.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

import java.util.List;

public class ShopBean {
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

    public static class DataBean {
        private String store_id;
        private String name;
        private LogoBean logo;
        /**
         * Delivery methods are a list of integer codes; the getter returns this same list, not a
         * copy, so changes a caller makes to it show in this bean.
         */
        private List<Integer> delivery_method_data;
        /**
         * is_favorite and is_business are ints rather than booleans; the class gives no meaning to
         * their values, and both read 0 when unset.
         */
        private int is_favorite;
        private int is_business;
        private String address;
        /**
         * business_time is one string and is not split into opening and closing times here.
         */
        private String business_time;
        private String phone;
        private BannerBean banner;
        private String class_name;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public LogoBean getLogo() {
            return logo;
        }

        public void setLogo(LogoBean logo) {
            this.logo = logo;
        }

        public List<Integer> getDelivery_method_data() {
            return delivery_method_data;
        }

        public void setDelivery_method_data(List<Integer> delivery_method_data) {
            this.delivery_method_data = delivery_method_data;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_business() {
            return is_business;
        }

        public void setIs_business(int is_business) {
            this.is_business = is_business;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        /**
         * BannerBean and LogoBean have the same shape, a single url, but are distinct types, so
         * one cannot be passed where the other is expected.
         */
        public static class BannerBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class LogoBean {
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
