/*
 * Holds a status code, a message and a list of entries. Each entry has an id, a name, a gender, an
 * int status with a status_str, ended_at and arrived_at times, a qrcode string and a nested
 * visit_purpose name. The list sits one level down inside DataBeanX, so callers read
 * getData().getData(). Only DataBean and VisitPurposeBean implement Serializable, so Java
 * serialization can write a single entry but not the outer reply or its DataBeanX.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;
import java.util.List;

public class CallerGoBean {
    private int status;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape. Adding,
         * removing or retyping a field changes that value, and older serialized entries then fail
         * to read with InvalidClassException.
         */
        public static class DataBean implements Serializable {
            private int id;
            private String name;
            private String gender;
            /**
             * status and status_str sit side by side, but nothing here keeps them in step, so
             * setting one leaves the other unchanged.
             */
            private int status;
            private String status_str;
            /**
             * ended_at and arrived_at are raw Strings, so they must be parsed before they can be
             * compared or sorted.
             */
            private String ended_at;
            private String arrived_at;
            private String qrcode;
            /**
             * This field's type must stay Serializable. Otherwise, writing an entry with a
             * non-null visit_purpose would throw NotSerializableException.
             */
            private VisitPurposeBean visit_purpose;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public String getEnded_at() {
                return ended_at;
            }

            public void setEnded_at(String ended_at) {
                this.ended_at = ended_at;
            }

            public String getArrived_at() {
                return arrived_at;
            }

            public void setArrived_at(String arrived_at) {
                this.arrived_at = arrived_at;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public VisitPurposeBean getVisit_purpose() {
                return visit_purpose;
            }

            public void setVisit_purpose(VisitPurposeBean visit_purpose) {
                this.visit_purpose = visit_purpose;
            }

            public static class VisitPurposeBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
