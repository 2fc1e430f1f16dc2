/*
 * Models the response to an order confirmation as a status/data/message envelope whose data holds
 * the delivery address, one group per store with its cart lines and usable coupons, and
 * whole-order totals. Values nest downward only: the root holds a DataBeanX, which holds an
 * AddrBean and a list of DataBean groups, and each group holds CartInfoBean lines, a StoreBean and
 * AvailableCouponsBean entries that in turn wrap CouponBean rules. No class here computes
 * anything; every method is a plain getter or setter, and every list or object field stays null
 * until something assigns it.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

import java.util.List;

/**
 * Root of the response; getData returns the stored DataBeanX reference itself, so changes made
 * through it are seen by every holder of this object.
 */
public class ComitOtderBean {
    /**
     * Status code as a plain int; this class gives no value a meaning, and data may be null
     * whatever status holds.
     */
    private int status;
    private DataBeanX data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named DataBeanX because the group element type nested inside it is already called DataBean;
     * both the root and this class expose a getData, returning different types.
     */
    public static class DataBeanX {
        private AddrBean addr;
        private List<DataBean> data;
        /**
         * Held as an int rather than a boolean, so callers compare it against a number; no value
         * is defined in this class.
         */
        private int self_fetch_button;
        /**
         * The four order-level amounts are whole ints with no unit stated here, and nothing in
         * this class keeps amount consistent with goods_amount, decrease and express_fee.
         */
        private int goods_amount;
        private int decrease;
        /**
         * Order-level fee; each DataBean group also carries its own express_fee, and no code here
         * relates the two.
         */
        private int express_fee;
        private int amount;

        public AddrBean getAddr() {
            return addr;
        }

        public void setAddr(AddrBean addr) {
            this.addr = addr;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getSelf_fetch_button() {
            return self_fetch_button;
        }

        public void setSelf_fetch_button(int self_fetch_button) {
            this.self_fetch_button = self_fetch_button;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(int goods_amount) {
            this.goods_amount = goods_amount;
        }

        public int getDecrease() {
            return decrease;
        }

        public void setDecrease(int decrease) {
            this.decrease = decrease;
        }

        public int getExpress_fee() {
            return express_fee;
        }

        public void setExpress_fee(int express_fee) {
            this.express_fee = express_fee;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Address record; addr_id is an int here while ComitDisCountBean.addr_id is a String, so
         * reusing it in a confirmation request needs a conversion such as String.valueOf(7) giving
         * "7".
         */
        public static class AddrBean {
            private int addr_id;
            private String contact;
            private String phone;
            private String province_name;
            private String city_name;
            private String area_name;
            private String address_detail;

            public int getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(int addr_id) {
                this.addr_id = addr_id;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }
        }

        /**
         * One group of cart lines sharing a StoreBean; it mirrors the per-store shape of
         * ComitDisCountBean.Orderbean, which takes a coupon_id and stroe_id for each group.
         */
        public static class DataBean {
            private List<CartInfoBean> cart_info;
            private StoreBean store;
            /**
             * Coupon id kept as a String, while AvailableCouponsBean.id is an int, so matching a
             * chosen coupon against this field needs a conversion, e.g. id 12 compared as "12".
             */
            private String cououd_id;
            /**
             * May be null or empty; nothing here guarantees that any entry has is_default_select
             * set or that only one does.
             */
            private List<AvailableCouponsBean> available_coupons;
            private int express_fee;

            public List<CartInfoBean> getCart_info() {
                return cart_info;
            }

            public void setCart_info(List<CartInfoBean> cart_info) {
                this.cart_info = cart_info;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public String getCououd_id() {
                return cououd_id;
            }

            public void setCououd_id(String cououd_id) {
                this.cououd_id = cououd_id;
            }

            public List<AvailableCouponsBean> getAvailable_coupons() {
                return available_coupons;
            }

            public void setAvailable_coupons(List<AvailableCouponsBean> available_coupons) {
                this.available_coupons = available_coupons;
            }

            public int getExpress_fee() {
                return express_fee;
            }

            public void setExpress_fee(int express_fee) {
                this.express_fee = express_fee;
            }

            /**
             * id is this entry's int identifier and coupon holds its rules; is_default_select is
             * an int flag, not a boolean, with no value defined in this class.
             */
            public static class AvailableCouponsBean {
                private int is_default_select;
                private int id;
                private CouponBean coupon;

                public int getIs_default_select() {
                    return is_default_select;
                }

                public void setIs_default_select(int is_default_select) {
                    this.is_default_select = is_default_select;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public CouponBean getCoupon() {
                    return coupon;
                }

                public void setCoupon(CouponBean coupon) {
                    this.coupon = coupon;
                }

                /**
                 * Splits a coupon into two rule objects, using_rule with its threshold and
                 * gen_rule with its value and end date; either may be null when unset.
                 */
                public static class CouponBean {
                    private UsingRuleBean using_rule;
                    private GenRuleBean gen_rule;

                    public UsingRuleBean getUsing_rule() {
                        return using_rule;
                    }

                    public void setUsing_rule(UsingRuleBean using_rule) {
                        this.using_rule = using_rule;
                    }

                    public GenRuleBean getGen_rule() {
                        return gen_rule;
                    }

                    public void setGen_rule(GenRuleBean gen_rule) {
                        this.gen_rule = gen_rule;
                    }

                    public static class GenRuleBean {
                        private int value;
                        /**
                         * End date kept as an unparsed String; any date comparison has to parse it
                         * first, and a null or unexpected format is not handled here.
                         */
                        private String valid_end_at;

                        public int getValue() {
                            return value;
                        }

                        public void setValue(int value) {
                            this.value = value;
                        }

                        public String getValid_end_at() {
                            return valid_end_at;
                        }

                        public void setValid_end_at(String valid_end_at) {
                            this.valid_end_at = valid_end_at;
                        }
                    }

                    public static class UsingRuleBean {
                        /**
                         * Whole-int threshold; comparing it with a group total is left to callers,
                         * as no method here does so.
                         */
                        private int threshold_amount;

                        public int getThreshold_amount() {
                            return threshold_amount;
                        }

                        public void setThreshold_amount(int threshold_amount) {
                            this.threshold_amount = threshold_amount;
                        }
                    }
                }
            }

            /**
             * One cart line in a group; store_id is an int like the stroe_id of
             * ComitDisCountBean.Orderbean, and cart_id is an int like the entries of that
             * request's cart_ids array.
             */
            public static class CartInfoBean {
                /**
                 * Delivery options offered for this line as Integers; an unboxed read of a null
                 * element would throw NullPointerException.
                 */
                private List<Integer> delivery_method_data;
                /**
                 * Selected delivery method as an int, whereas
                 * ComitDisCountBean.Orderbean.delivery_method is a String, so it must be converted
                 * when building that request, e.g. 2 becomes "2".
                 */
                private int delivery_method;
                private int cart_id;
                private int store_id;
                /**
                 * Quantity arrives as a String here, unlike the int quantity of ShopCarBean's
                 * normal cart lines, so arithmetic needs Integer.parseInt, which throws
                 * NumberFormatException on a non-numeric value.
                 */
                private String quantity;
                private int goods_item_price;
                private String goods_name;
                private String goods_item_name;
                private GoodsItemPicBean goods_item_pic;
                /**
                 * Public flag with no getter or setter, unlike the other fields; it starts false
                 * on each new instance and callers read and write it directly.
                 */
                public boolean isShow;
                private String self_fetch_address;

                public List<Integer> getDelivery_method_data() {
                    return delivery_method_data;
                }

                public void setDelivery_method_data(List<Integer> delivery_method_data) {
                    this.delivery_method_data = delivery_method_data;
                }

                public int getDelivery_method() {
                    return delivery_method;
                }

                public void setDelivery_method(int delivery_method) {
                    this.delivery_method = delivery_method;
                }

                public int getCart_id() {
                    return cart_id;
                }

                public void setCart_id(int cart_id) {
                    this.cart_id = cart_id;
                }

                public int getStore_id() {
                    return store_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public int getGoods_item_price() {
                    return goods_item_price;
                }

                public void setGoods_item_price(int goods_item_price) {
                    this.goods_item_price = goods_item_price;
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

                public GoodsItemPicBean getGoods_item_pic() {
                    return goods_item_pic;
                }

                public void setGoods_item_pic(GoodsItemPicBean goods_item_pic) {
                    this.goods_item_pic = goods_item_pic;
                }

                public String getSelf_fetch_address() {
                    return self_fetch_address;
                }

                public void setSelf_fetch_address(String self_fetch_address) {
                    this.self_fetch_address = self_fetch_address;
                }

                /**
                 * Picture wrapper holding only a url String; it is a different type from the
                 * same-named classes in ShopCarBean, so instances cannot be passed between them.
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

            /**
             * Store identity for a group; id is an int here but a String in ShopCarBean's
             * normal-list StoreBean, so comparing the two needs a conversion.
             */
            public static class StoreBean {
                private int id;
                private String name;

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
            }
        }
    }
}
