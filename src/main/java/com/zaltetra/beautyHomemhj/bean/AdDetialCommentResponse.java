/*
 * Maps a status/message response whose data is one recommend-comment record. The record carries
 * its author (UserBean), the recommended item (RecommendBean with its own PicBean) and a list of
 * pictures (PicsBean). All values are public fields read directly by callers.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class AdDetialCommentResponse {

    /**
     * status : 1
     * message : success
     */

    public int status;
    public String message;
    /**
     * A single object, not a list, so one response describes exactly one comment record.
     */
    public DataBean data;

    public static class DataBean {

        /**
         * recommend_count has both a getter/setter pair and public access; either path reads and
         * writes the same field.
         */
        public int recommend_count;

        public int getRecommend_count() {
            return recommend_count;
        }

        public void setRecommend_count(int recommend_count) {
            this.recommend_count = recommend_count;
        }

        /**
         * id : 1
         * content : 不够精彩666！
         * browse_count : 4
         * thumb_count : 5
         * collect_count : 6
         * evaluate_count : 7
         * recommend_type : 1
         * recommend_id : 1
         * me_is_thumb : 0
         * me_is_collect : 1
         */

        public String id;
        public UserBean user;
        public String content;
        /**
         * The count fields here are Strings, unlike recommend_id and the me_is_* fields below,
         * which are ints.
         */
        public String browse_count;
        public String thumb_count;
        public String collect_count;
        public String evaluate_count;
        public String recommend_type;
        public int recommend_id;
        /**
         * In the sample above, me_is_thumb is 0 and me_is_collect is 1.
         */
        public int me_is_thumb;
        public int me_is_collect;
        public RecommendBean recommend;
        public List<PicsBean> pics;
        public String share_count;

        public static class UserBean {
            /**
             * id : 3
             * created_at : 2018-02-24
             */

            public String id;
            public String name;
            public String avatar;
            public String created_at;
        }

        public static class RecommendBean {
            /**
             * id : 1
             * name : 会隐藏的圣诞树哦哦哦
             * price : 98.00
             * store_class : 会议会展
             * store : 圣诞树
             * work_time : 12:00-18:00
             * use_beauty_point : 1
             * self_fetch : 0
             */

            public int id;
            /**
             * Only one cover picture here, unlike the pics list on the parent record.
             */
            public PicBean pic;
            public String name;
            public String price;
            public String phone;
            public String store_class;
            public String store;
            public String address;
            public String work_time;
            public int use_beauty_point;
            public int self_fetch;

            public static class PicBean {
                /**
                 * weight : 600
                 * height : 400
                 */

                public String height;
                /**
                 * height and weight are Strings here, while PicsBean keeps width and height as
                 * ints.
                 */
                public String weight;
                public String url;
            }
        }

        /**
         * One entry of the record's pics list; in the sample is_main is 1 and size is 120.
         */
        public static class PicsBean {
            /**
             * width : 572
             * height : 808
             * size : 120
             * is_main : 1
             */

            public int width;
            public int height;
            public int size;
            public String url;
            public int is_main;
        }
    }

}
