/*
 * Holds one lease-lookup result: a single data object with a record id, the project group,
 * project, floor and room names, a user name and an int flag named isHave. Unlike most beans in
 * this package it has no status field, so callers go straight to getData().
 */
package com.zaltetra.beautyHomemhj.bean;

public class SelectUserLeaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The record id is a string, kept exactly as given.
         */
        private String recordId;
        private String projectGroupName;
        private String projectName;
        private String floorName;
        private String roomName;
        private String userName;
        /**
         * This flag is stored as an int, not a boolean, and isIsHave() returns it unchanged.
         * Callers must compare it to a number themselves, and an unset value reads as 0.
         */
        private int isHave;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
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

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int isIsHave() {
            return isHave;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }
    }
}
