/*
 * Carries a status, a message string and a DataBean whose only field is a nickname, all exposed
 * through plain getters and setters.
 */
package com.zaltetra.beautyHomemhj.bean;

public class UpdateUserInfoBean {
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

    /**
     * Holds just the nickname. getData returns null when no DataBean was set, so read it as a
     * guarded chain.
     */
    public static class DataBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
