/*
 * Holds a status and one DataBean made of a title and a PicBean that carries a single url, so the
 * image address is read as getData().getPic().getUrl().
 */
package com.zaltetra.beautyHomemhj.bean;

public class Topic_infoBean {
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
        private String title;

        /**
         * Returns null until setPic is called, so the chain getData().getPic().getUrl() needs a
         * null check at each level.
         */
        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
