/*
 * Models a check-in listing: a status code and a DataBean holding a count string, an is_check_in
 * int and a list of ChecksBean entries. Each entry has a date string, its own is_checkin int and a
 * PrizeBean whose only field is an int type. All classes are passive storage with getters and
 * setters, so ordering of checks, date parsing and the meaning of each flag are left to the code
 * that reads them.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class SignListBean {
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
         * Held as a string, so numeric use needs parsing by the caller.
         */
        private String total_continues_times;
        /**
         * Not the same field as ChecksBean's is_checkin, whose name lacks the second underscore;
         * the two are separate values, each defaulting to 0.
         */
        private int is_check_in;
        private List<ChecksBean> checks;

        public String getTotal_continues_times() {
            return total_continues_times;
        }

        public void setTotal_continues_times(String total_continues_times) {
            this.total_continues_times = total_continues_times;
        }

        public int getIs_check_in() {
            return is_check_in;
        }

        public void setIs_check_in(int is_check_in) {
            this.is_check_in = is_check_in;
        }

        public List<ChecksBean> getChecks() {
            return checks;
        }

        public void setChecks(List<ChecksBean> checks) {
            this.checks = checks;
        }

        public static class ChecksBean {
            private String date;
            private int is_checkin;
            private PrizeBean prize;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getIs_checkin() {
                return is_checkin;
            }

            public void setIs_checkin(int is_checkin) {
                this.is_checkin = is_checkin;
            }

            public PrizeBean getPrize() {
                return prize;
            }

            public void setPrize(PrizeBean prize) {
                this.prize = prize;
            }

            public static class PrizeBean {
                /**
                 * An int that defaults to 0 when unset.
                 */
                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
