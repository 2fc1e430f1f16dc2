/*
 * Holds package data as plain fields: a status beside a list of DataBean entries, each with
 * express_com, express_number, express_status, an id and a list of goods, where each good carries
 * a name, a quantity and a PicBean holding a URL. Only getters and setters appear, and nothing is
 * derived.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class PackageInfoBean {
    private int status;
    /**
     * The list sits at the top level, so getData() returns the entries directly with no wrapper
     * object; it is null when unset.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String express_com;
        private String express_number;
        /**
         * An int that reads 0 when unset; no mapping to text is done here.
         */
        private int express_status;
        private List<GoodsInfoBean> goods_info;
        private int id;

        public String getExpress_com() {
            return express_com;
        }

        public void setExpress_com(String express_com) {
            this.express_com = express_com;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public int getExpress_status() {
            return express_status;
        }

        public void setExpress_status(int express_status) {
            this.express_status = express_status;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfoBean> goods_info) {
            this.goods_info = goods_info;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class GoodsInfoBean {
            private PicBean pic;
            private String name;
            /**
             * No bounds check is made, so 0 or negative quantities are stored as given.
             */
            private int quantity;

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

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * The image is a nested object rather than a plain string, so reading the URL needs a
             * null check on getPic() first.
             */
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
    }
}
