/*
 * Request holder for evaluating one order. It has a public order id, evaluation text, api token
 * and anonymity flag, plus a private list of per-item entries. Each UpphotoList entry pairs a
 * goods item id with its own text, star value and picture strings.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class UpphotoListBean {

    /**
     * order_id : 1
     * evaluate : 未入框
     * is_anonymous : 1
     */

    public int order_id;
    public String evaluate;
    public String api_token;
    public int is_anonymous;
    /**
     * Unlike the public fields above, the list is private and reached only through getLists and
     * setLists.
     */
    private List<UpphotoList> lists;

    public List<UpphotoList> getLists() {
        return lists;
    }

    public void setLists(List<UpphotoList> lists) {
        this.lists = lists;
    }

    /**
     * One evaluation entry per goods item of the order. In the sample, star is 0 and pics holds
     * one string.
     */
    public static class UpphotoList{

        /**
         * goods_item_id : 8
         * content : 产品使用效果非常不错
         * star : 0
         * pics : [""]
         */

        private int goods_item_id;
        private String content;
        private int star;
        /**
         * pics is public, while the entry's other three fields are private behind getters and
         * setters.
         */
        public List<String> pics;

        public int getGoods_item_id() {
            return goods_item_id;
        }

        public void setGoods_item_id(int goods_item_id) {
            this.goods_item_id = goods_item_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }


    }
}
