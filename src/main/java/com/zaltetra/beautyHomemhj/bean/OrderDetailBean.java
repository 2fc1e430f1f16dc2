/*
 * Models an order detail response: an int status, a message, and a data record with order ids,
 * state codes, money figures, timestamps kept as text, contact details, a list of goods lines and
 * an optional self-fetch record. Values are only stored and returned, and no method derives one
 * field from another, so totals, dates and status codes reach callers exactly as they were set.
 * None of these classes implements Serializable, so they cannot go through default Java
 * serialization the way OrderBean can.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class OrderDetailBean {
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
     * A separate type from the other beans' DataBean classes despite the shared simple name. Its
     * own status field is independent of the outer OrderDetailBean status.
     */
    public static class DataBean {
        /**
         * A primitive int, so an order detail with no id set reads 0.
         */
        private int order_id;
        /**
         * Plain int codes with no constants or checks here. order_cancel_status is held apart from
         * status, and nothing keeps the two consistent.
         */
        private int status;
        private int order_cancel_status;
        private int delivery_method;
        /**
         * The self-fetch address appears twice, here and in SelfFetchDataBean.address. They are
         * separate fields, so setting one leaves the other unchanged.
         */
        private String self_fetch_address;
        private SelfFetchDataBean self_fetch_data;
        /**
         * Null until set. Each GoodsListBean holds its own quantity and price, and nothing here
         * sums them into goods_amount.
         */
        private List<GoodsListBean> goods_list;
        /**
         * goods_amount, amount and freight are independent ints. For example, setting goods_amount
         * to 100 and freight to 10 does not make amount 110 unless the caller sets it to that.
         */
        private int goods_amount;
        private int amount;
        private int freight;
        /**
         * created_at, payment_at, send_at, recipient_at and auto_cancel_order_time are raw
         * strings. No parsing or ordering between them happens here, and each is null until set.
         */
        private String created_at;
        private String order_sn;
        private String payment_at;
        private String send_at;
        private String recipient_at;
        /**
         * contact, phone and address are plain strings with no validation or formatting.
         */
        private String contact;
        private String phone;
        private String address;
        private String auto_cancel_order_time;
        /**
         * A primitive count that reads 0 when unset, and it is not derived from the size of
         * goods_list.
         */
        private int packages_count;
        /**
         * Held as a String, while order_id is an int.
         */
        private String group_on_group_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOrder_cancel_status() {
            return order_cancel_status;
        }

        public void setOrder_cancel_status(int order_cancel_status) {
            this.order_cancel_status = order_cancel_status;
        }

        public int getDelivery_method() {
            return delivery_method;
        }

        public void setDelivery_method(int delivery_method) {
            this.delivery_method = delivery_method;
        }

        public String getSelf_fetch_address() {
            return self_fetch_address;
        }

        public void setSelf_fetch_address(String self_fetch_address) {
            this.self_fetch_address = self_fetch_address;
        }

        public SelfFetchDataBean getSelf_fetch_data() {
            return self_fetch_data;
        }

        public void setSelf_fetch_data(SelfFetchDataBean self_fetch_data) {
            this.self_fetch_data = self_fetch_data;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(int goods_amount) {
            this.goods_amount = goods_amount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPayment_at() {
            return payment_at;
        }

        public void setPayment_at(String payment_at) {
            this.payment_at = payment_at;
        }

        public String getSend_at() {
            return send_at;
        }

        public void setSend_at(String send_at) {
            this.send_at = send_at;
        }

        public String getRecipient_at() {
            return recipient_at;
        }

        public void setRecipient_at(String recipient_at) {
            this.recipient_at = recipient_at;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuto_cancel_order_time() {
            return auto_cancel_order_time;
        }

        public void setAuto_cancel_order_time(String auto_cancel_order_time) {
            this.auto_cancel_order_time = auto_cancel_order_time;
        }

        public int getPackages_count() {
            return packages_count;
        }

        public void setPackages_count(int packages_count) {
            this.packages_count = packages_count;
        }

        public String getGroup_on_group_id() {
            return group_on_group_id;
        }

        public void setGroup_on_group_id(String group_on_group_id) {
            this.group_on_group_id = group_on_group_id;
        }

        /**
         * One goods line of the order. The pictures object is null until set, so the url is
         * reached through two steps that may each be null.
         */
        public static class GoodsListBean {
            private GoodsItemPicsBean goods_item_pics;
            private String goods_name;
            private int goods_id;
            private String goods_item_name;
            /**
             * A String here, unlike the int goods_item_price in OneShipCommitBean, so totals need
             * a parse that can fail on non-numeric text, while quantity stays an int.
             */
            private String goods_item_price;
            private int quantity;

            public GoodsItemPicsBean getGoods_item_pics() {
                return goods_item_pics;
            }

            public void setGoods_item_pics(GoodsItemPicsBean goods_item_pics) {
                this.goods_item_pics = goods_item_pics;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_item_name() {
                return goods_item_name;
            }

            public void setGoods_item_name(String goods_item_name) {
                this.goods_item_name = goods_item_name;
            }

            public String getGoods_item_price() {
                return goods_item_price;
            }

            public void setGoods_item_price(String goods_item_price) {
                this.goods_item_price = goods_item_price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Despite the plural name, it wraps one url string.
             */
            public static class GoodsItemPicsBean {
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
         * Three strings set and read as given. qrcode is stored as text, and nothing here renders
         * or checks it.
         */
        public static class SelfFetchDataBean {
            private String code;
            private String qrcode;
            private String address;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
