/*
 * Models a status/data/message envelope whose data splits cart contents into a normal list and an
 * offline list, each grouped under a store. The two lists use separate nested types with different
 * fields: normal lines carry ids, delivery options, an int quantity and a price, while offline
 * lines carry only a name, picture, String quantity and cart id. Normal lines and their stores
 * also carry public isChose booleans that sit outside the getter and setter pairs. Code handling
 * both lists must treat them as unrelated types.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

public class ShopCarBean {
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
     * Either list may be null or empty independently; nothing here requires that both be present.
     */
    public static class DataBean {
        private List<NormalBean> normal;
        private List<OfflineBean> offline;

        public List<NormalBean> getNormal() {
            return normal;
        }

        public void setNormal(List<NormalBean> normal) {
            this.normal = normal;
        }

        public List<OfflineBean> getOffline() {
            return offline;
        }

        public void setOffline(List<OfflineBean> offline) {
            this.offline = offline;
        }

        /**
         * One store group in the normal list; its StoreBean and CartInfoBean types are nested here
         * and differ from the offline ones of the same names.
         */
        public static class NormalBean {
            private StoreBean store;
            private List<CartInfoBean> cart_info;

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public List<CartInfoBean> getCart_info() {
                return cart_info;
            }

            public void setCart_info(List<CartInfoBean> cart_info) {
                this.cart_info = cart_info;
            }

            public static class CartInfoBean {
                /**
                 * Public selection flag outside the accessors; it starts false for each new line,
                 * and keeping it in step with the store's isChose is left to callers, since no
                 * method here touches either.
                 */
                public boolean isChose;
                private int cart_id;
                /**
                 * Delivery options as Integers; unboxing a null element throws
                 * NullPointerException.
                 */
                private List<Integer> delivery_method_data;
                /**
                 * Quantity is an int here but a String in CartInfoBeanX and in ComitOtderBean's
                 * cart lines, so values moved between them need Integer.toString or
                 * Integer.parseInt.
                 */
                private int quantity;
                private GoodsItemPicBean goods_item_pic;
                private String goods_name;
                private String goods_item_name;
                /**
                 * Price as a whole int with no unit stated; combining it with quantity is left to
                 * callers.
                 */
                private int goods_item_price;
                /**
                 * Goods id kept as a String, while cart_id is an int, so the two are compared by
                 * different means.
                 */
                private String goods_id;

                public int getCart_id() {
                    return cart_id;
                }

                public void setCart_id(int cart_id) {
                    this.cart_id = cart_id;
                }

                public List<Integer> getDelivery_method_data() {
                    return delivery_method_data;
                }

                public void setDelivery_method_data(List<Integer> delivery_method_data) {
                    this.delivery_method_data = delivery_method_data;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public GoodsItemPicBean getGoods_item_pic() {
                    return goods_item_pic;
                }

                public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                    this.goods_item_pic = goods_item_pic;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_item_name() {
                    return goods_item_name;
                }

                public void setGoods_item_name(String goods_item_name) {
                    this.goods_item_name = goods_item_name;
                }

                public int getGoods_item_price() {
                    return goods_item_price;
                }

                public void setGoods_item_price(int goods_item_price) {
                    this.goods_item_price = goods_item_price;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                /**
                 * Picture wrapper for normal lines; a distinct type from
                 * OfflineBean.CartInfoBeanX.GoodsItemPicBean even though both hold just a url
                 * String.
                 */
                public static class GoodsItemPicBean {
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
                /**
                 * Store-level selection flag, public and without accessors, starting false; the
                 * store id here is a String, unlike the int id of ComitOtderBean's StoreBean.
                 */
                public boolean isChose;
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Store group in the offline list; it nests its own CartInfoBeanX and StoreBean, so
         * offline entries cannot be placed in a NormalBean list.
         */
        public static class OfflineBean {
            private List<CartInfoBeanX> cart_info;
            private StoreBean store;

            public List<CartInfoBeanX> getCart_info() {
                return cart_info;
            }

            public void setCart_info(List<CartInfoBeanX> cart_info) {
                this.cart_info = cart_info;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * Offline cart line with only a picture, name, String quantity and cart id; it has no
             * price, goods id, delivery options or selection flag.
             */
            public static class CartInfoBeanX {
                private GoodsItemPicBean goods_item_pic;
                private String goods_name;
                private String quantity;
                private int cart_id;

                public GoodsItemPicBean getGoods_item_pic() {
                    return goods_item_pic;
                }

                public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                    this.goods_item_pic = goods_item_pic;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public int getCart_id() {
                    return cart_id;
                }

                public void setCart_id(int cart_id) {
                    this.cart_id = cart_id;
                }

                public static class GoodsItemPicBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Holds just a name, with no id or isChose, so offline store groups cannot be matched
             * to normal ones by id.
             */
            public static class StoreBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
