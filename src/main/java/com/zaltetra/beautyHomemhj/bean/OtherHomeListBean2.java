/*
 * Holds two room lists as plain data: a status beside a DataBean whose otherRoomList uses the Data
 * type and whose myRoomList uses MyRoomListBean. The two element types share most fields, but Data
 * adds type and houseResourceType, so an item cannot move between the lists without conversion.
 * All methods are plain getters and setters; unset lists are null and unset ints are 0.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class OtherHomeListBean2 {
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
         * Elements are Data, not MyRoomListBean, so type and houseResourceType can be read only
         * from entries of this list.
         */
        private List<Data> otherRoomList;
        /**
         * Null and empty are separate states here; code that calls size() on getMyRoomList() must
         * guard against null first.
         */
        private List<MyRoomListBean> myRoomList;

        public List<Data> getOtherRoomList() {
            return otherRoomList;
        }

        public void setOtherRoomList(List<Data> otherRoomList) {
            this.otherRoomList = otherRoomList;
        }

        public List<MyRoomListBean> getMyRoomList() {
            return myRoomList;
        }

        public void setMyRoomList(List<MyRoomListBean> myRoomList) {
            this.myRoomList = myRoomList;
        }

        /**
         * The name parts projectGroupName, projectName, buildName, unitName, floorName and
         * roomName are kept as separate strings, so any combined label has to be built by the
         * caller, and any part may be null.
         */
        public static class Data {
            /**
             * An int rather than a boolean; nothing limits it to 0 and 1, and an unset value reads
             * 0.
             */
            private int isAdmin;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String roomName;
            /**
             * roomId is numeric while householdNum is text, so a household number keeps leading
             * zeros or non-digit characters exactly as given.
             */
            private int roomId;
            private String householdNum;
            private int status;
            private String tagName;
            /**
             * type and houseResourceType exist only on this element type; both read 0 when unset,
             * so 0 cannot be told from a missing value.
             */
            private int type;
            private String floorName;
            private String unitName;
            private int houseResourceType;

            public int getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(int isAdmin) {
                this.isAdmin = isAdmin;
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

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public String getHouseholdNum() {
                return householdNum;
            }

            public void setHouseholdNum(String householdNum) {
                this.householdNum = householdNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getHouseResourceType() {
                return houseResourceType;
            }

            public void setHouseResourceType(int houseResourceType) {
                this.houseResourceType = houseResourceType;
            }
        }

        /**
         * Same fields as Data except type and houseResourceType; building a Data from one of these
         * leaves those two fields at 0.
         */
        public static class MyRoomListBean {
            private int roomId;
            private String projectGroupName;
            private String tagName;
            private String buildName;
            private String floorName;
            private String householdNum;
            private int isAdmin;
            private String projectName;
            private String roomName;
            /**
             * A per-room int, separate from the top-level status of OtherHomeListBean2.
             */
            private int status;
            private String unitName;

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public String getProjectGroupName() {
                return projectGroupName;
            }

            public void setProjectGroupName(String projectGroupName) {
                this.projectGroupName = projectGroupName;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public String getHouseholdNum() {
                return householdNum;
            }

            public void setHouseholdNum(String householdNum) {
                this.householdNum = householdNum;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(int isAdmin) {
                this.isAdmin = isAdmin;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}
