/*
 * Holds an int status and, unlike the wrappers that have a paging object, a direct list of
 * DataBean entries. Each entry has an int roomId and three name strings for project, build and
 * room. Getters return the stored values unchanged.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyHouseListBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * roomId is the only numeric field in an entry and is 0 before setRoomId runs, so a 0
         * cannot be told apart from an unset id.
         */
        private int roomId;
        private String projectName;
        private String buildName;
        private String roomName;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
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
