/*
 * Holds the state of one group purchase for a product. Under a status, the data object combines
 * the product (main picture, name, price), the group's order id, share data, join counts, the
 * group-on price and status, success and failure times, whether the current user joined, an amount
 * saved, a remaining time and the joiners' avatars. Amounts appear as both Strings and ints, and
 * every nested part is a plain holder. Nothing links one count or time to another, so callers must
 * read each field as set.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class PuzzleShipBean {
    private int status;
    private DataBean data;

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

    public static class DataBean {
        /**
         * GoodsBean has no id of its own, so this field is the only product identifier in the
         * response.
         */
        private int goods_id;
        private GroupBean group;
        private GoodsBean goods;
        private ShareBean share;
        /**
         * join_num and remain_join_num are independent ints and nothing fixes their sum; progress
         * display must read both, for example 3 joined and 2 remaining.
         */
        private int join_num;
        private int remain_join_num;
        private GroupOnBean group_on;
        /**
         * success_at and failed_at are Strings that stay null when unset; which of them is filled
         * depends entirely on whoever sets them.
         */
        private String success_at;
        /**
         * is_join is an int flag rather than a boolean and reads 0 when unset, so callers decide
         * how to treat each value.
         */
        private int is_join;
        /**
         * save_amount is an int while both prices are Strings, so combining them arithmetically
         * needs parsing first.
         */
        private int save_amount;
        private String failed_at;
        /**
         * remain_time is a snapshot value that does not change on its own; a countdown must track
         * elapsed time separately.
         */
        private int remain_time;
        /**
         * Each entry holds only an avatar, and the list's size is set independently of join_num,
         * so the two need not match.
         */
        private List<JoinRecodeUsersBean> join_recode_users;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public int getJoin_num() {
            return join_num;
        }

        public void setJoin_num(int join_num) {
            this.join_num = join_num;
        }

        public int getRemain_join_num() {
            return remain_join_num;
        }

        public void setRemain_join_num(int remain_join_num) {
            this.remain_join_num = remain_join_num;
        }

        public GroupOnBean getGroup_on() {
            return group_on;
        }

        public void setGroup_on(GroupOnBean group_on) {
            this.group_on = group_on;
        }

        public String getSuccess_at() {
            return success_at;
        }

        public void setSuccess_at(String success_at) {
            this.success_at = success_at;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public int getSave_amount() {
            return save_amount;
        }

        public void setSave_amount(int save_amount) {
            this.save_amount = save_amount;
        }

        public String getFailed_at() {
            return failed_at;
        }

        public void setFailed_at(String failed_at) {
            this.failed_at = failed_at;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public List<JoinRecodeUsersBean> getJoin_recode_users() {
            return join_recode_users;
        }

        public void setJoin_recode_users(List<JoinRecodeUsersBean> join_recode_users) {
            this.join_recode_users = join_recode_users;
        }

        public static class GoodsBean {
            private MainPicBean main_pic;
            private String name;
            private String price;

            public MainPicBean getMain_pic() {
                return main_pic;
            }

            public void setMain_pic(MainPicBean main_pic) {
                this.main_pic = main_pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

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

        /**
         * Holds only the order id of the group.
         */
        public static class GroupBean {
            private int order_id;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }
        }

        /**
         * price is a String and status is an int; this status is separate from the top-level
         * status and from GoodsBean's data.
         */
        public static class GroupOnBean {
            private String price;
            private int status;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class JoinRecodeUsersBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Three sharing Strings (QR code, link, app id) that are set separately, so any of them
         * may be null.
         */
        public static class ShareBean {
            private String wechat_mini_app_qr_code;
            private String wechat_mini_link;
            private String wechat_mini_app_id;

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
    }
}
