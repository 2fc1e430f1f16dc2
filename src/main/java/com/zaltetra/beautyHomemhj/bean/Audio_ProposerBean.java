/*
 * Holds a status code, a message and one record under a String recordId. The record has a user
 * name, a mobile number, an identity tag, and project group, project, building and room names.
 * Every record field except its status is a String, and each is null until set. Callers reach the
 * record through getData(), which is null when no record was given.
 */
package com.zaltetra.beautyHomemhj.bean;

public class Audio_ProposerBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * recordId is a String, not an int like the ids elsewhere in this package, so compare it
         * with equals, not ==.
         */
        private String recordId;
        /**
         * This status is a second field apart from the outer class's status. The two are read with
         * different getters, getStatus() and getData().getStatus(), and both default to 0.
         */
        private int status;
        /**
         * These fields use camelCase names, while most of this package uses snake_case. When
         * fields are filled by name, each must match its key exactly.
         */
        private String userName;
        private String mobile;
        private String identityTag;
        private String projectGroupName;
        private String projectName;
        private String buildName;
        private String roomName;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdentityTag() {
            return identityTag;
        }

        public void setIdentityTag(String identityTag) {
            this.identityTag = identityTag;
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
}
