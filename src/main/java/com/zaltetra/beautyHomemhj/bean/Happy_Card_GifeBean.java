/*
 * Holds a status code, a message string and a data block with an int amount and a list of optional
 * schemes. Each scheme has an id, a name and a list of points entries, and each points entry pairs
 * a store_id with an amount. Only the scheme and points classes implement Serializable, so a
 * scheme can be serialized on its own, while the top-level object and its data block cannot.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;
import java.util.List;

public class Happy_Card_GifeBean {
    private int status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int amount;
        private List<OptionalSchemesBean> optional_schemes;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public List<OptionalSchemesBean> getOptional_schemes() {
            return optional_schemes;
        }

        public void setOptional_schemes(List<OptionalSchemesBean> optional_schemes) {
            this.optional_schemes = optional_schemes;
        }

        /**
         * As a static nested class, a scheme is serialized without any enclosing instance. No
         * serialVersionUID is declared, so the runtime derives one from the class shape, and
         * changing fields stops older serialized forms from reading back. The points list is
         * serialized too, which succeeds only when the list object set here is itself
         * serializable.
         */
        public static class OptionalSchemesBean implements Serializable {
            private int id;
            private String name;
            private List<PointsBean> points;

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

            public List<PointsBean> getPoints() {
                return points;
            }

            public void setPoints(List<PointsBean> points) {
                this.points = points;
            }

            public static class PointsBean implements Serializable {
                private int store_id;
                private int amount;

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
