/*
 * Holds a status, a message and one entry with a token, a device serial, a camera number and an
 * address. All four are stored exactly as given, and cameraNo is text rather than a number, so any
 * numeric use needs parsing by the caller.
 */
package com.zaltetra.beautyHomemhj.bean;

public class YSYAccessTokenBean {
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
     * Every field reads as null until it is set; nothing here ties the token to the outer status,
     * so callers should check both before using it.
     */
    public static class DataBean {
        private String address;
        private String token;
        private String deviceSerial;
        private String cameraNo;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public String getCameraNo() {
            return cameraNo;
        }

        public void setCameraNo(String cameraNo) {
            this.cameraNo = cameraNo;
        }
    }
}
