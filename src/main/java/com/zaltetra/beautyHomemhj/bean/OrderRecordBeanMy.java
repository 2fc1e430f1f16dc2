/*
 * Holds a listing of order records as plain data: a top-level status sits beside DataBeanX, which
 * carries a total and a list of DataBean records, and each record nests a StaffBean and a
 * UserBean. Getters return their fields and setters overwrite them, with no checks and no derived
 * values. Unset int fields read 0 and unset references read null, so code that walks
 * getData().getData().get(i).getStaff() has to null-check every level before reading a name or
 * phone.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class OrderRecordBeanMy {
    /**
     * Null until setData is called, so getData().getTotal() on a fresh instance throws
     * NullPointerException rather than returning 0.
     */
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * total is stored apart from the list, and nothing here keeps the two in step: a total of 25
     * beside a list of 10 entries is accepted as it is.
     */
    public static class DataBeanX {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference instead of a copy, so later additions to that list
         * show up through getData().
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One order record; created_at is kept as text, so any date parsing or display formatting
         * is left to the caller.
         */
        public static class DataBean {
            private int id;
            private String created_at;
            private String problem_desc;
            private StaffBean staff;
            private String address;
            private UserBean user;
            /**
             * status, is_comment and delay_id are plain ints that default to 0, so a record whose
             * value was never set cannot be told from one set to 0.
             */
            private int status;
            private int is_comment;
            private String parent_category_name;
            private String category_name;
            private int delay_id;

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

            public StaffBean getStaff() {
                return staff;
            }

            public void setStaff(StaffBean staff) {
                this.staff = staff;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(int is_comment) {
                this.is_comment = is_comment;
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

            public int getDelay_id() {
                return delay_id;
            }

            public void setDelay_id(int delay_id) {
                this.delay_id = delay_id;
            }

            /**
             * A separate type from the StaffBean in Order_Record_DetilaBean despite having the
             * same fields; one cannot be assigned to the other without copying name and phone
             * across.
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
             * Exposes nickname rather than name; both strings are stored without any format check
             * and either may be null.
             */
            public static class UserBean {
                private String nickname;
                private String phone;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
