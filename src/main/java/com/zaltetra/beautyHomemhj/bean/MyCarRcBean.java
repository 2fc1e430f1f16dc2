/*
 * Holds an int status and a DataBeanX that pairs a count with a list of records. Each record
 * stores a parkName and three more strings: startTime, endTime and parkTime. Getters return
 * exactly what the setters last stored, with no parsing or checks.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyCarRcBean {
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * count is kept independently of data, so nothing keeps it equal to data.size().
         */
        private int count;
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String parkName;
            /**
             * startTime, endTime and parkTime are kept as plain strings. parkTime is not worked
             * out from the other two here, so any format handling or arithmetic on them falls to
             * the caller.
             */
            private String startTime;
            private String endTime;
            private String parkTime;

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getParkTime() {
                return parkTime;
            }

            public void setParkTime(String parkTime) {
                this.parkTime = parkTime;
            }
        }
    }
}
