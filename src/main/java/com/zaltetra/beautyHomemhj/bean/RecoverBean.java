/*
 * Holds a bare list of person records, each with two ids, an icon, a real name, a tag and a mobile
 * number, all kept as Strings. Unlike most sibling beans, it has no status field.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class RecoverBean {
    /**
     * data reads null when unset, so callers that iterate it must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * userId and leaseId are Strings, not ints, so they must be compared with equals, and
         * leading zeros or non-digit characters are kept.
         */
        private String userId;
        private String leaseId;
        private String icon;
        private String realName;
        private String tagName;
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLeaseId() {
            return leaseId;
        }

        public void setLeaseId(String leaseId) {
            this.leaseId = leaseId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
