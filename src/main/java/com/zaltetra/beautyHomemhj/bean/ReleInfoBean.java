/*
 * Holds release information under a status. The data object has a reservation flag, content text,
 * two lists of named file links, a fee scale, and delivery and inspection end times kept as
 * Strings. The two file lists have identical shapes but use separate types. All fields are plain
 * holders with no checks.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ReleInfoBean {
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
         * has_reservation is an int flag that reads 0 when unset, so an absent value looks the
         * same as 0.
         */
        private int has_reservation;
        private String content;
        /**
         * files and receive_data hold the same url and name pairs, but FilesBean and
         * ReceiveDataBean are distinct types, so entries must be copied to move between the lists.
         */
        private List<FilesBean> files;
        private List<ReceiveDataBean> receive_data;
        /**
         * fee_scale is a String, so any numeric use needs parsing first.
         */
        private String fee_scale;
        /**
         * Both times are Strings with no format enforced here; comparing them requires parsing.
         */
        private String contract_delivery_at;
        private String inspection_end_at;

        public int getHas_reservation() {
            return has_reservation;
        }

        public void setHas_reservation(int has_reservation) {
            this.has_reservation = has_reservation;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public List<ReceiveDataBean> getReceive_data() {
            return receive_data;
        }

        public void setReceive_data(List<ReceiveDataBean> receive_data) {
            this.receive_data = receive_data;
        }

        public String getFee_scale() {
            return fee_scale;
        }

        public void setFee_scale(String fee_scale) {
            this.fee_scale = fee_scale;
        }

        public String getContract_delivery_at() {
            return contract_delivery_at;
        }

        public void setContract_delivery_at(String contract_delivery_at) {
            this.contract_delivery_at = contract_delivery_at;
        }

        public String getInspection_end_at() {
            return inspection_end_at;
        }

        public void setInspection_end_at(String inspection_end_at) {
            this.inspection_end_at = inspection_end_at;
        }

        /**
         * url and name are set separately, so either may be null while the other is present.
         */
        public static class FilesBean {
            private String url;
            private String name;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ReceiveDataBean {
            private String url;
            private String name;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
