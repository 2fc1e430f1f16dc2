/*
 * Holds a list of DataBean entries with no outer status field. Each entry keeps an int status;
 * code, url and desc strings; and three int counters: beauty_points, exp and points. Values are
 * stored and returned without checks.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyLevelBean {
    /**
     * data is the only field. It is null until setData runs, so callers that iterate it need a
     * null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int status;
        private String code;
        private String url;
        private String desc;
        /**
         * beauty_points, exp and points are separate ints, and nothing here computes any relation
         * between them; each reads 0 until set.
         */
        private int beauty_points;
        private int exp;
        private int points;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getBeauty_points() {
            return beauty_points;
        }

        public void setBeauty_points(int beauty_points) {
            this.beauty_points = beauty_points;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
