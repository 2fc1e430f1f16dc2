/*
 * Holds a status code and a DataBeanX wrapper that pairs a total count with a list of DataBean
 * entries. The entries are reached through getData().getData(). Each entry has an int id and
 * store_id, a name, a work_time string, a class value and a PicBean with one url. Apart from a
 * Gson annotation on one field, the classes are plain mutable holders with no logic.
 */
package com.zaltetra.beautyHomemhj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChoicenessStoreBean {
    private int status;
    /**
     * Typed as the DataBeanX wrapper; the list of DataBean entries sits one level down inside it.
     */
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
         * total is stored independently of data. With total 25 and a list of 10 entries, both are
         * kept as given, since nothing links them.
         */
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

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * id and store_id are separate ints, and both default to 0 when never set.
             */
            private int id;
            private int store_id;
            private String name;
            /**
             * work_time is free text; no hours are parsed from it.
             */
            private String work_time;
            /**
             * Gson binds this field to the JSON key "class". That word is reserved in Java and
             * cannot be a field name.
             */
            @SerializedName("class")
            private String classX;
            /**
             * Null until setPic is called, so getPic().getUrl() needs a null check on the PicBean
             * first.
             */
            private PicBean pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWork_time() {
                return work_time;
            }

            public void setWork_time(String work_time) {
                this.work_time = work_time;
            }

            public String getClassX() {
                return classX;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public static class PicBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
