/*
 * Holds one record of six text values, nested two levels deep inside classes that carry no state
 * of their own. Each value has a plain getter and setter with no checks, so every field starts as
 * null and returns exactly what was last set.
 */
package com.zaltetra.beautyHomemhj.bean;

public class ComplainAndPraiseListBean {

    /**
     * Declares no fields or methods; it only gives DataBean its qualified name,
     * ComplainAndPraiseListBean.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        /**
         * Static nested, so instances are made without any enclosing object.
         */
        public static class DataBean {
            private String type_str;
            private String object;
            private String content_class;
            private String created_at;
            private String user_name;
            private String user_mobile;

            public String getType_str() {
                return type_str;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }

            public String getObject() {
                return object;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public String getContent_class() {
                return content_class;
            }

            public void setContent_class(String content_class) {
                this.content_class = content_class;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }
        }
    }
}
