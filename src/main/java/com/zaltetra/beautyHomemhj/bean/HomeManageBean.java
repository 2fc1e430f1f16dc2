/*
 * Defines a room record nested two levels deep, inside HomeManageBean and its DataBean. Neither
 * enclosing class holds any fields, so they serve only as enclosing names for OtherRoomListBean.
 * The room record stores a text room id, four descriptive name strings and two ints, all through
 * plain getters and setters.
 */
package com.zaltetra.beautyHomemhj.bean;

public class HomeManageBean {

    public static class DataBean {

        public static class OtherRoomListBean {
            private String roomId;
            private String projectGroupName;
            private String projectName;
            private String buildName;
            private String roomName;
            private int houseResourceType;
            /**
             * The field and its two accessors are all spelled postition. Renaming any of the three
             * changes the property name that a caller, or a mapper that matches by name, binds to.
             */
            private int postition;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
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

            public int getHouseResourceType() {
                return houseResourceType;
            }

            public void setHouseResourceType(int houseResourceType) {
                this.houseResourceType = houseResourceType;
            }

            public int getPostition() {
                return postition;
            }

            public void setPostition(int postition) {
                this.postition = postition;
            }
        }
    }
}
