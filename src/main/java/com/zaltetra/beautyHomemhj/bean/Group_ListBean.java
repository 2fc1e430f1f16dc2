/*
 * Wraps one DataBeanX with an int total and a list of entries; unlike most of these holders it has
 * no status field. Each entry pairs an int price and an int condition_num with a GoodsBean
 * carrying its own id, name, price and picture holder, all behind plain accessors.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Group_ListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Stored apart from the list; nothing keeps it equal to the list's size, so a total of 20
         * with a list of 10 entries is a valid state here.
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
             * This price and GoodsBean.price are two separate ints; setting one never changes the
             * other, so code must choose which one it reads.
             */
            private int price;
            /**
             * An int defaulting to 0 with no range check.
             */
            private int condition_num;
            private GoodsBean goods;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getCondition_num() {
                return condition_num;
            }

            public void setCondition_num(int condition_num) {
                this.condition_num = condition_num;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public static class GoodsBean {
                private int id;
                private String name;
                private int price;
                private MainPicBean main_pic;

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

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public MainPicBean getMain_pic() {
                    return main_pic;
                }

                public void setMain_pic(MainPicBean main_pic) {
                    this.main_pic = main_pic;
                }

                /**
                 * Holds one url string; it is null until set, as main_pic itself is until
                 * setMain_pic is called.
                 */
                public static class MainPicBean {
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
}
