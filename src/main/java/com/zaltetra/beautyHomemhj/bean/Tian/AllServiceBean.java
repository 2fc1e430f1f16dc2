/*
 * Apart from UserServiceBean.setType, no class here has setters. Status, message, data and the
 * nested lists and pictures can therefore only be filled by code that writes private fields
 * directly, such as reflection-based mapping. Each UserServiceBean carries an id, a name, a type,
 * a PicBean with one url and a UrlBean with type, url_type and url_value strings.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

/**
 * 全部服务：我的常用服务 user_service，以及按分类分组的全部服务 all_service
 */
public class AllServiceBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserServiceBean> user_service;
        /**
         * Typed as MenuEntity rather than a nested bean, so the shape of each group is defined
         * outside this class.
         */
        private List<MenuEntity> all_service;

        public List<UserServiceBean> getUser_service() {
            return user_service;
        }

        public List<MenuEntity> getAll_service() {
            return all_service;
        }

        public static class UserServiceBean {
            private int id;
            private String name;
            // 本地使用：EventBus 事件类型 "1" 加入常用，"2" 常用中点击，"3" 长按进入编辑
            private String type;
            private PicBean pic;
            private UrlBean url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            /**
             * The only setter in the class, letting code overwrite type on an object that has
             * already been filled.
             */
            public void setType(String type) {
                this.type = type;
            }

            public PicBean getPic() {
                return pic;
            }

            public UrlBean getUrl() {
                return url;
            }

            public static class PicBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class UrlBean {
                /**
                 * Distinct from UserServiceBean's own type field: this one belongs to the link,
                 * while the other is reassigned through setType.
                 */
                private String type;
                private String url_type;
                private String url_value;

                public String getType() {
                    return type;
                }

                public String getUrl_type() {
                    return url_type;
                }

                public String getUrl_value() {
                    return url_value;
                }
            }
        }
    }
}
