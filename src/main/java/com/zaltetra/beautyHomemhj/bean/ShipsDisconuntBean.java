/*
 * Holds a response made of an integer status and a list of DataBean entries. Each entry carries an
 * id, a GenRuleBean with an integer value and an end-time string, a UsingRuleBean with an integer
 * threshold, and an unused count. Every class is a plain holder: getters return the stored field
 * and setters overwrite it, with no validation or copying, so callers share the same list
 * instance.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class ShipsDisconuntBean {
    private int status;
    /**
     * Stays null until setData is called or the field is filled some other way, so callers should
     * check it before iterating.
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
        private int id;
        private GenRuleBean gen_rule;
        private UsingRuleBean using_rule;
        private int unused_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public GenRuleBean getGen_rule() {
            return gen_rule;
        }

        public void setGen_rule(GenRuleBean gen_rule) {
            this.gen_rule = gen_rule;
        }

        public UsingRuleBean getUsing_rule() {
            return using_rule;
        }

        public void setUsing_rule(UsingRuleBean using_rule) {
            this.using_rule = using_rule;
        }

        public int getUnused_count() {
            return unused_count;
        }

        public void setUnused_count(int unused_count) {
            this.unused_count = unused_count;
        }

        public static class GenRuleBean {
            private int value;
            /**
             * Kept as raw text; nothing here parses it, so date handling and its format rules fall
             * to the caller.
             */
            private String valid_end_at;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getValid_end_at() {
                return valid_end_at;
            }

            public void setValid_end_at(String valid_end_at) {
                this.valid_end_at = valid_end_at;
            }
        }

        public static class UsingRuleBean {
            /**
             * An int field, so an absent value reads as 0.
             */
            private int threshold_amount;

            public int getThreshold_amount() {
                return threshold_amount;
            }

            public void setThreshold_amount(int threshold_amount) {
                this.threshold_amount = threshold_amount;
            }
        }
    }
}
