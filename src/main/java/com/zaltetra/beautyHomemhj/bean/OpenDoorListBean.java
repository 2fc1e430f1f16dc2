/*
 * Models a response of an int status and a list of entries, each pairing a name string with a
 * device_sn string. Values are set and read back as given, with no lookup or check between them.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class OpenDoorListBean {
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
        private String name;
        private String device_sn;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }
    }
}
