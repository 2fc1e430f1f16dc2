/*
 * Holds a message, an int status and a DataBeanXX. DataBeanXX keeps four int counters (wait_paid,
 * wait_send, wait_recipient, wait_evaluate) beside a DataBeanX that holds a list of DataBean
 * orders and a PaginatorBean. Each order carries store and status fields, amounts and counts, and
 * a list of OrderGoodsBean lines, each with a picture url, names, an int price and an int
 * quantity. Reading a line's price takes
 * getData().getData().getData().get(i).getOrder_goods().get(j).getPrice(), and any link in that
 * chain may be null until set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ObligationBean {
    /**
     * message sits beside status at the top level; the two are set independently and neither is
     * derived from the other.
     */
    private String message;
    /**
     * The three getData() calls return different types at each depth: DataBeanXX here, DataBeanX
     * inside it, and the List of DataBean orders inside that.
     */
    private DataBeanXX data;
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBeanXX {
        private DataBeanX data;
        /**
         * The four counters are held apart from the order list and are not recomputed from the
         * orders' status values, so wait_paid can be 3 while the list holds a single order.
         */
        private int wait_paid;
        private int wait_send;
        private int wait_recipient;
        private int wait_evaluate;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public int getWait_paid() {
            return wait_paid;
        }

        public void setWait_paid(int wait_paid) {
            this.wait_paid = wait_paid;
        }

        public int getWait_send() {
            return wait_send;
        }

        public void setWait_send(int wait_send) {
            this.wait_send = wait_send;
        }

        public int getWait_recipient() {
            return wait_recipient;
        }

        public void setWait_recipient(int wait_recipient) {
            this.wait_recipient = wait_recipient;
        }

        public int getWait_evaluate() {
            return wait_evaluate;
        }

        public void setWait_evaluate(int wait_evaluate) {
            this.wait_evaluate = wait_evaluate;
        }

        public static class DataBeanX {
            private List<DataBean> data;
            /**
             * paginator and data are set independently; nothing here checks that data.size() stays
             * within per_page.
             */
            private PaginatorBean paginator;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public PaginatorBean getPaginator() {
                return paginator;
            }

            public void setPaginator(PaginatorBean paginator) {
                this.paginator = paginator;
            }

            public static class DataBean {
                private String store_name;
                /**
                 * An order keeps three separate int codes: status, refund_status and
                 * order_cancel_status. None is derived from another, and each reads 0 until set,
                 * so a 0 cannot be told apart from an unset code.
                 */
                private int status;
                /**
                 * order_goods is null until set, and the getter returns the stored list itself.
                 */
                private List<OrderGoodsBean> order_goods;
                private int id;
                private int refund_status;
                private int order_cancel_status;
                private int delivery_method;
                private int store_id;
                /**
                 * amount is an int, unlike the String amount in bill records elsewhere, so it
                 * holds no fractional part. Nothing here checks it against the order_goods lines:
                 * for lines priced 5 x 2 and 3 x 1, amount holds whatever was set, which need not
                 * be 13.
                 */
                private int amount;
                /**
                 * goods_quantity and packages_count are stored counts, not derived from
                 * order_goods.size() or from the quantity fields of its lines.
                 */
                private int goods_quantity;
                private int packages_count;
                /**
                 * type is a String while most other codes in an order are ints, so comparisons on
                 * it must use equals rather than ==.
                 */
                private String type;
                /**
                 * group_on_group_id reads 0 until set, so an order with no such id looks the same
                 * as one whose id is 0.
                 */
                private int group_on_group_id;
                /**
                 * payment_at is a plain string with no parsing, and it is null if never set.
                 */
                private String payment_at;

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public List<OrderGoodsBean> getOrder_goods() {
                    return order_goods;
                }

                public void setOrder_goods(List<OrderGoodsBean> order_goods) {
                    this.order_goods = order_goods;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getRefund_status() {
                    return refund_status;
                }

                public void setRefund_status(int refund_status) {
                    this.refund_status = refund_status;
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

                public int getGoods_quantity() {
                    return goods_quantity;
                }

                public void setGoods_quantity(int goods_quantity) {
                    this.goods_quantity = goods_quantity;
                }

                public int getPackages_count() {
                    return packages_count;
                }

                public void setPackages_count(int packages_count) {
                    this.packages_count = packages_count;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getGroup_on_group_id() {
                    return group_on_group_id;
                }

                public void setGroup_on_group_id(int group_on_group_id) {
                    this.group_on_group_id = group_on_group_id;
                }

                public String getPayment_at() {
                    return payment_at;
                }

                public void setPayment_at(String payment_at) {
                    this.payment_at = payment_at;
                }

                public static class OrderGoodsBean {
                    /**
                     * goods_item_pic is a nested object and may be null, so it needs a null check
                     * before its url is read.
                     */
                    private GoodsItemPicBean goods_item_pic;
                    private String goods_name;
                    private String goods_item_name;
                    /**
                     * price and quantity are whole ints. A line total, such as price 15 by
                     * quantity 4 giving 60, is not stored and has to be computed by the reader; an
                     * int product above 2147483647 wraps around.
                     */
                    private int price;
                    private int quantity;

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

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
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
            }

            public static class PaginatorBean {
                /**
                 * All four paging values are stored as given. For instance, total 45 with per_page
                 * 10 implies 5 pages, but last_page holds whatever was set and is not recomputed.
                 */
                private int current_page;
                private int last_page;
                private int per_page;
                private int total;

                public int getCurrent_page() {
                    return current_page;
                }

                public void setCurrent_page(int current_page) {
                    this.current_page = current_page;
                }

                public int getLast_page() {
                    return last_page;
                }

                public void setLast_page(int last_page) {
                    this.last_page = last_page;
                }

                public int getPer_page() {
                    return per_page;
                }

                public void setPer_page(int per_page) {
                    this.per_page = per_page;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }
}
