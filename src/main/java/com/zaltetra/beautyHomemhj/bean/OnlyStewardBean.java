/*
 * Models a response with an int status, a message and one nested record of contact details:
 * strings for avatar, name, phone, cluster name and two messaging fields, plus a list of building
 * entries. The classes only store and return values, with no formatting or validation, and none of
 * them implements Serializable, unlike OrderBean and OneShipCommitBean.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class OnlyStewardBean {
    private int status;
    /**
     * Null when never set, while status is a primitive and reads 0 in that case.
     */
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
        private String avatar;
        /**
         * Null until set. Each element wraps one building string, so a plain list of names has to
         * be built by calling getBuilding on each entry.
         */
        private List<BuildingsBean> buildings;
        private String cluster_name;
        private String name;
        private String phone;
        private String wechat;
        /**
         * Holds a string only, and this class does not load or decode any image from it.
         */
        private String wechat_qr_code;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<BuildingsBean> getBuildings() {
            return buildings;
        }

        public void setBuildings(List<BuildingsBean> buildings) {
            this.buildings = buildings;
        }

        public String getCluster_name() {
            return cluster_name;
        }

        public void setCluster_name(String cluster_name) {
            this.cluster_name = cluster_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getWechat_qr_code() {
            return wechat_qr_code;
        }

        public void setWechat_qr_code(String wechat_qr_code) {
            this.wechat_qr_code = wechat_qr_code;
        }

        public static class BuildingsBean {
            private String building;

            public String getBuilding() {
                return building;
            }

            public void setBuilding(String building) {
                this.building = building;
            }
        }
    }
}
