/*
 * Holds a reply with a status, a message, a phone String and a list of rooms, each an id and a
 * name.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * There are only getters, so every field keeps its default (0 or null) unless reflection fills it,
 * as a JSON mapper does.
 */
public class AddHomeThreeBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private List<RoomBean> rooms;

        public String getPhone() {
            return phone;
        }

        public List<RoomBean> getRooms() {
            return rooms;
        }
    }

    public static class RoomBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
