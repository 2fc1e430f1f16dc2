/*
 * Carries a status number and one DataBean that groups a room description with two lists of
 * people. Accessors are plain: nothing is checked, copied or derived, and lists are returned and
 * stored as the same references, so edits through a getter's list change the held one. Three
 * values, householdOtherList, isAdmin and userId, have a getter but no setter, so no method call
 * here can fill them.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Curr_HomeBean {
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

    /**
     * Static nested type; getData returns null until setData is called, so callers reaching into
     * roomInfo or either list need a null check at each level.
     */
    public static class DataBean {
        private RoomInfoBean roomInfo;
        /**
         * The two lists hold different element types: HouseholdMyListBean has status and isAdmin,
         * HouseholdOtherListBean has userId and icon instead, and both share realName, tagName and
         * mobile.
         */
        private List<HouseholdMyListBean> householdMyList;
        private List<HouseholdOtherListBean> householdOtherList;

        /**
         * Only a getter exists for this list; it stays null unless the field is assigned other
         * than through a method of this class.
         */
        public List<HouseholdOtherListBean> getHouseholdOtherList() {
            return householdOtherList;
        }

        public RoomInfoBean getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(RoomInfoBean roomInfo) {
            this.roomInfo = roomInfo;
        }

        public List<HouseholdMyListBean> getHouseholdMyList() {
            return householdMyList;
        }

        public void setHouseholdMyList(List<HouseholdMyListBean> householdMyList) {
            this.householdMyList = householdMyList;
        }

        /**
         * Six plain values; roomId and houseResourceType are ints defaulting to 0, and the four
         * names are strings defaulting to null.
         */
        public static class RoomInfoBean {
            private int roomId;
            private int houseResourceType;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String roomName;

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public int getHouseResourceType() {
                return houseResourceType;
            }

            public void setHouseResourceType(int houseResourceType) {
                this.houseResourceType = houseResourceType;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public void setProjectGroupName(String projectGroupName) {
                this.projectGroupName = projectGroupName;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }
        }

        public static class HouseholdMyListBean {
            private int status;
            /**
             * Read through getIsAdmin only; no setter is declared, so it keeps its default of 0
             * unless assigned by some means other than a call.
             */
            private int isAdmin;

            public int getIsAdmin() {
                return isAdmin;
            }
            /**
             * Fields declared after a method still belong to each instance the same way; with no
             * initializers, their order has no effect.
             */
            private String realName;
            private String tagName;
            private String mobile;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        public static class HouseholdOtherListBean {
            /**
             * userId is a String here, and like isAdmin above it has a getter but no setter.
             */
            private String userId;
            private String icon;

            public String getUserId() {
                return userId;
            }
            private String realName;
            private String tagName;
            private String mobile;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
