/*
 * Holds the detail of one order record as plain data: a status beside a single DataBean that
 * gathers scalar fields, the nested comment, staff, report, user, scheme and delay objects, and
 * lists of image strings and log entries. Getters return fields and setters replace them, with
 * nothing derived or validated. Any nested object or list may be null when unset and ints fall
 * back to 0, so each branch needs its own check before use.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Order_Record_DetilaBean {
    private int status;
    /**
     * Holds one record rather than a list, unlike the DataBeanX wrapper in OrderRecordBeanMy.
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
        private CommentBean comment;
        private StaffBean staff;
        private ReportBean report;
        private UserBean user;
        private int id;
        private String created_at;
        private String problem_desc;
        /**
         * Stored by reference; null and an empty list are distinct states, so code iterating it
         * must check for null first.
         */
        private List<String> images;
        /**
         * An int that reads 0 when never set; nothing restricts it to 0 or 1.
         */
        private int is_reminder;
        private String address;
        private SchemeBean scheme;
        private String parent_category_name;
        private String category_name;
        /**
         * Log entries stay in the order they were set; no sorting by created_at or status happens
         * here.
         */
        private List<LogsBean> logs;
        private int status;
        /**
         * delay_id and the delay object are set independently, so a nonzero delay_id can sit
         * beside a null delay and the reverse; neither implies the other.
         */
        private int delay_id;
        private DelayBean delay;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public StaffBean getStaff() {
            return staff;
        }

        public void setStaff(StaffBean staff) {
            this.staff = staff;
        }

        public ReportBean getReport() {
            return report;
        }

        public void setReport(ReportBean report) {
            this.report = report;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getProblem_desc() {
            return problem_desc;
        }

        public void setProblem_desc(String problem_desc) {
            this.problem_desc = problem_desc;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public int getIs_reminder() {
            return is_reminder;
        }

        public void setIs_reminder(int is_reminder) {
            this.is_reminder = is_reminder;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public SchemeBean getScheme() {
            return scheme;
        }

        public void setScheme(SchemeBean scheme) {
            this.scheme = scheme;
        }

        public String getParent_category_name() {
            return parent_category_name;
        }

        public void setParent_category_name(String parent_category_name) {
            this.parent_category_name = parent_category_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDelay_id() {
            return delay_id;
        }

        public void setDelay_id(int delay_id) {
            this.delay_id = delay_id;
        }

        public DelayBean getDelay() {
            return delay;
        }

        public void setDelay(DelayBean delay) {
            this.delay = delay;
        }

        /**
         * Wraps a single comment string; a null CommentBean and a CommentBean whose comment is
         * null are different cases for the reader.
         */
        public static class CommentBean {
            private String comment;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }

        /**
         * Its status is a separate int from the record's own status and defaults to 0 when unset.
         */
        public static class DelayBean {
            private String desc;
            private int status;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Each entry pairs an int status with a text timestamp and a description; created_at is
         * not parsed, so ordering entries by time needs conversion by the caller.
         */
        public static class LogsBean {
            private int status;
            private String created_at;
            private String desc;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Has its own images list, separate from DataBean.images; the two can hold different
         * content and either may be null.
         */
        public static class ReportBean {
            private List<String> images;
            private String desc;

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * repair_at and expected_repair_end_at are stored as text, with no check that the end
         * comes after the start.
         */
        public static class SchemeBean {
            private String schema;
            private String repair_at;
            private String expected_repair_end_at;

            public String getSchema() {
                return schema;
            }

            public void setSchema(String schema) {
                this.schema = schema;
            }

            public String getRepair_at() {
                return repair_at;
            }

            public void setRepair_at(String repair_at) {
                this.repair_at = repair_at;
            }

            public String getExpected_repair_end_at() {
                return expected_repair_end_at;
            }

            public void setExpected_repair_end_at(String expected_repair_end_at) {
                this.expected_repair_end_at = expected_repair_end_at;
            }
        }

        /**
         * Same fields as the StaffBean in OrderRecordBeanMy but a distinct type, so values must be
         * copied field by field between the two.
         */
        public static class StaffBean {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Holds phone and nickname as unchecked strings; either may be null when unset.
         */
        public static class UserBean {
            private String phone;
            private String nickname;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
