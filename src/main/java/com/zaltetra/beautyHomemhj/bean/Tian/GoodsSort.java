/*
 * Models a status/data/message envelope whose data is a single named object holding a list of
 * categories, each with a String name and an int id.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

public class GoodsSort {
    private int status;
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the list-valued data of DomeSer, data here is one object, so callers read
     * getData().getCategory() for the list, which may be null.
     */
    public static class DataBean {
        private List<CategoryBean> category;
        private String name;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class CategoryBean {
            private String name;
            /**
             * Category id is an int that is 0 when never set, so 0 cannot be told apart from a
             * missing id.
             */
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
