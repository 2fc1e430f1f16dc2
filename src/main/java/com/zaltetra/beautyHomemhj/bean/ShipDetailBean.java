/*
 * Holds the detail response for one goods item: status, message and a data object. The data object
 * has the goods text, pictures, delivery methods, store facts, prices, inventory, share links and
 * two lists that describe variants. goods_attrs_data lists each attribute name with its values,
 * and goods_item lists concrete variants, each with its attribute values, spec ids and texts,
 * price, inventory and picture. The data object and every type nested in it implement
 * Serializable, so that whole tree can go through Java serialization; the outer bean does not.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;
import java.util.List;

public class ShipDetailBean {
    private int status;
    /**
     * This is null when unset, and reads of the goods values start from getData().
     */
    private DataBean data;
    /**
     * The message text is kept as given, and nothing here ties it to status.
     */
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
     * Java serialization writes every non-transient field, so each field type here must be
     * serializable too. Adding a field of a non-serializable type makes writing fail with
     * NotSerializableException. With no serialVersionUID declared, the id is computed from the
     * class shape, so adding or removing a field breaks reading of forms written earlier.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String desc;
        /**
         * Pictures are wrapper objects with a url field, not plain strings.
         */
        private List<PicsBean> pics;
        /**
         * This is an Integer list stored as given, and the meaning of each number is not defined
         * here. A null entry throws NullPointerException if unboxed to int.
         */
        private List<Integer> delivery_method;
        private int store_id;
        /**
         * Price and mark_price hold whole numbers only, and any scale or currency handling is
         * outside this class.
         */
        private int price;
        /**
         * These flags are ints rather than booleans, and an unset one reads as 0.
         */
        private int is_favorite;
        private int is_yanxuan_store;
        private ShareBean share;
        /**
         * This goods-level inventory is separate from each variant's own inventory in goods_item,
         * and nothing here keeps the two in agreement.
         */
        private int inventory;
        private String content;
        private int mark_price;
        /**
         * The logo is a wrapper object, so getStore_logo().getUrl() throws NullPointerException
         * when store_logo was never set.
         */
        private StoreLogoBean store_logo;
        private String phone;
        private String store_name;
        private String store_address;
        private int cart_count;
        /**
         * There is one entry per attribute, each holding its own list of possible values.
         */
        private List<GoodsAttrsDataBean> goods_attrs_data;
        /**
         * There is one entry per concrete variant, and each variant's price and inventory can
         * differ from the goods-level ones.
         */
        private List<GoodsItemBean> goods_item;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public List<Integer> getDelivery_method() {
            return delivery_method;
        }

        public void setDelivery_method(List<Integer> delivery_method) {
            this.delivery_method = delivery_method;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_yanxuan_store() {
            return is_yanxuan_store;
        }

        public void setIs_yanxuan_store(int is_yanxuan_store) {
            this.is_yanxuan_store = is_yanxuan_store;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMark_price() {
            return mark_price;
        }

        public void setMark_price(int mark_price) {
            this.mark_price = mark_price;
        }

        public StoreLogoBean getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(StoreLogoBean store_logo) {
            this.store_logo = store_logo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public int getCart_count() {
            return cart_count;
        }

        public void setCart_count(int cart_count) {
            this.cart_count = cart_count;
        }

        public List<GoodsAttrsDataBean> getGoods_attrs_data() {
            return goods_attrs_data;
        }

        public void setGoods_attrs_data(List<GoodsAttrsDataBean> goods_attrs_data) {
            this.goods_attrs_data = goods_attrs_data;
        }

        public List<GoodsItemBean> getGoods_item() {
            return goods_item;
        }

        public void setGoods_item(List<GoodsItemBean> goods_item) {
            this.goods_item = goods_item;
        }

        public static class GoodsAttrsDataBean implements Serializable {
            private String attribute_name;
            private List<AttributeValueBean> attribute_value;

            public String getAttribute_name() {
                return attribute_name;
            }

            public void setAttribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
            }

            public List<AttributeValueBean> getAttribute_value() {
                return attribute_value;
            }

            public void setAttribute_value(List<AttributeValueBean> attribute_value) {
                this.attribute_value = attribute_value;
            }

            public static class AttributeValueBean implements Serializable {
                private String goods_attribute_value_name;
                /**
                 * select and noInventory default to false and change only through their setters;
                 * nothing here derives them from inventory.
                 */
                private boolean select;
                private boolean noInventory;
                /**
                 * The AttrsBean entries in goods_item also carry an attribute_value_id int, but
                 * nothing in this class matches the two.
                 */
                private int goods_attribute_value_id;

                public String getGoods_attribute_value_name() {
                    return goods_attribute_value_name;
                }

                public void setGoods_attribute_value_name(String goods_attribute_value_name) {
                    this.goods_attribute_value_name = goods_attribute_value_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public boolean isNoInventory() {
                    return noInventory;
                }

                public void setNoInventory(boolean noInventory) {
                    this.noInventory = noInventory;
                }

                public int getGoods_attribute_value_id() {
                    return goods_attribute_value_id;
                }

                public void setGoods_attribute_value_id(int goods_attribute_value_id) {
                    this.goods_attribute_value_id = goods_attribute_value_id;
                }
            }
        }

        public static class GoodsItemBean implements Serializable {
            private List<AttrsBean> attrs;
            /**
             * Spec ids and texts are single strings, so any separator inside them must be split by
             * callers, not here.
             */
            private String spec_value_ids;
            private String spec_texts;
            /**
             * The variant id is a string, while the attribute value ids are ints.
             */
            private String id;
            private int price;
            private int inventory;
            /**
             * Each variant has its own picture wrapper, which is null when unset.
             */
            private PicBean pic;

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public void setAttrs(List<AttrsBean> attrs) {
                this.attrs = attrs;
            }

            public String getSpec_value_ids() {
                return spec_value_ids;
            }

            public void setSpec_value_ids(String spec_value_ids) {
                this.spec_value_ids = spec_value_ids;
            }

            public String getSpec_texts() {
                return spec_texts;
            }

            public void setSpec_texts(String spec_texts) {
                this.spec_texts = spec_texts;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public static class AttrsBean implements Serializable {
                /**
                 * Each entry pairs an int value id with its name for this variant.
                 */
                private int attribute_value_id;
                private String attribute_value_name;

                public int getAttribute_value_id() {
                    return attribute_value_id;
                }

                public void setAttribute_value_id(int attribute_value_id) {
                    this.attribute_value_id = attribute_value_id;
                }

                public String getAttribute_value_name() {
                    return attribute_value_name;
                }

                public void setAttribute_value_name(String attribute_value_name) {
                    this.attribute_value_name = attribute_value_name;
                }
            }

            public static class PicBean implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class PicsBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds a cover, a link, a mini-program QR code, link and app id, all strings passed
         * through unchanged.
         */
        public static class ShareBean implements Serializable {
            private String cover;
            private String h5_link;
            private String wechat_mini_app_qr_code;
            private String wechat_mini_link;
            private String wechat_mini_app_id;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getH5_link() {
                return h5_link;
            }

            public void setH5_link(String h5_link) {
                this.h5_link = h5_link;
            }

            public String getWechat_mini_app_qr_code() {
                return wechat_mini_app_qr_code;
            }

            public void setWechat_mini_app_qr_code(String wechat_mini_app_qr_code) {
                this.wechat_mini_app_qr_code = wechat_mini_app_qr_code;
            }

            public String getWechat_mini_link() {
                return wechat_mini_link;
            }

            public void setWechat_mini_link(String wechat_mini_link) {
                this.wechat_mini_link = wechat_mini_link;
            }

            public String getWechat_mini_app_id() {
                return wechat_mini_app_id;
            }

            public void setWechat_mini_app_id(String wechat_mini_app_id) {
                this.wechat_mini_app_id = wechat_mini_app_id;
            }
        }

        /**
         * This type has the same single-url shape as PicsBean and PicBean but is kept as a
         * separate type.
         */
        public static class StoreLogoBean implements Serializable {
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
