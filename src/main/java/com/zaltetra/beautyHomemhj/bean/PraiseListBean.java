/*
 * Holds one page of complaint and praise records: a status and message, then a page object whose
 * entries reuse ComplainAndPraiseListBean's item type and whose meta part carries a total count.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * 我的投诉表扬记录（分页）
 */
public class PraiseListBean {
    /**
     * There are no setters or constructor, so these fields keep their defaults (0 or null) unless
     * code fills them by reflection.
     */
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ComplainAndPraiseListBean.DataBeanX.DataBean> data;
        private MetaBean meta;

        public List<ComplainAndPraiseListBean.DataBeanX.DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }
    }

    public static class MetaBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
