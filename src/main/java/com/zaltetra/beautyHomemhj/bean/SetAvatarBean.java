/*
 * Holds the response to an avatar change: a status code and a data object whose only field is the
 * avatar string.
 */
package com.zaltetra.beautyHomemhj.bean;

public class SetAvatarBean {
    private int status;
    /**
     * This is null when unset, so getData().getAvatar() needs a null check first.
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
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
