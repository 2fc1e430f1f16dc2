/*
 * Holds a status code and a two-level list of named groups. Each group has children that carry an
 * id, a parent_id, a name and an icon string. Callers walk getData(), then each group's
 * getChildren(), and either list is null until set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AllShipsMenuChildBean {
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
        /**
         * Groups have a name but no id, so nothing in this class ties a child's parent_id to its
         * group. Only the nesting says which group a child sits in.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private int id;
            /**
             * Defaults to 0 when absent, which can't be told apart from a real 0.
             */
            private int parent_id;
            private String name;
            private String icon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
