/*
 * Describes one picture with its size and the link it leads to, under a status code. The reply
 * holds one DataBean, which splits into PicBean for the image and UrlBean for the target. A caller
 * reads getData().getPic() and getData().getUrl() and must check each for null first.
 */
package com.zaltetra.beautyHomemhj.bean;

public class AdvBtnBean {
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
        private PicBean pic;
        private UrlBean url;

        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        public static class PicBean {
            private String url;
            /**
             * Width and height are whole numbers that default to 0. Dividing one by the other in
             * int math truncates (300 / 750 gives 0), so cast to float first and guard against a
             * zero width.
             */
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        public static class UrlBean {
            /**
             * All three link fields are Strings here. In the UrlBean of AllMenuFragmentABean, type
             * is an int, so the two classes can't stand in for each other.
             */
            private String type;
            private String url_type;
            private String url_value;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }

            public String getUrl_value() {
                return url_value;
            }

            public void setUrl_value(String url_value) {
                this.url_value = url_value;
            }
        }
    }
}
