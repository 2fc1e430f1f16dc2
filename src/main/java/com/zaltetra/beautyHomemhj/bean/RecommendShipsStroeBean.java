/*
 * Holds recommended products and stores. Under a status, the data sits two levels deep: an outer
 * object wraps an inner one holding two independent lists, one of products and one of stores.
 * Product entries carry an id, a picture URL, a name and two int prices. Store entries carry an
 * id, a logo URL, a goods count as a String, a name and an address. Every type is a plain holder
 * with getters and setters.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class RecommendShipsStroeBean {
    private int status;
    /**
     * Reaching the products takes getData().getData().getGoods(), and a null at either data level
     * must be checked before going deeper.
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
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * goods and store are set separately, so either may be null or empty regardless of the
             * other.
             */
            private List<GoodsBean> goods;
            private List<StoreBean> store;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public List<StoreBean> getStore() {
                return store;
            }

            public void setStore(List<StoreBean> store) {
                this.store = store;
            }

            public static class GoodsBean {
                private int id;
                private PicBean pic;
                private String name;
                /**
                 * price and market_price are ints, unlike the String prices in PuzzleShipBean, so
                 * they can be compared numerically without parsing; for example, 200 and 150
                 * differ by 50.
                 */
                private int price;
                private int market_price;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public PicBean getPic() {
                    return pic;
                }

                public void setPic(PicBean pic) {
                    this.pic = pic;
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

                public int getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(int market_price) {
                    this.market_price = market_price;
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

            public static class StoreBean {
                private int id;
                private LogoBean logo;
                /**
                 * goods_count is a String while id is an int, so using the count as a number
                 * requires parsing.
                 */
                private String goods_count;
                private String name;
                private String address;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public LogoBean getLogo() {
                    return logo;
                }

                public void setLogo(LogoBean logo) {
                    this.logo = logo;
                }

                public String getGoods_count() {
                    return goods_count;
                }

                public void setGoods_count(String goods_count) {
                    this.goods_count = goods_count;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                /**
                 * The store logo, holding only its URL.
                 */
                public static class LogoBean {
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
