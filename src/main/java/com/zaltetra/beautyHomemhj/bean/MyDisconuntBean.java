/*
 * Holds an int status and a DataBeanX with a total and a list of DataBean entries. Each entry has
 * its own int status, an end_at string and two nested objects. One is a ModelBean with an id,
 * name, address and a LogoBean holding one url. The other is a CouponBean that splits into a
 * GenRuleBean holding value and a UsingRuleBean holding threshold_amount. The classes only store
 * values: nothing compares value with threshold_amount or checks end_at.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class MyDisconuntBean {
    /**
     * This outer status is separate from the per-entry status inside DataBean; the two are not
     * linked and can hold different numbers.
     */
    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The per-entry status is an int whose codes are not interpreted here; it reads 0
             * until setStatus is called.
             */
            private int status;
            /**
             * end_at is a string, and nothing here compares it with any clock, so an entry keeps
             * it unchanged.
             */
            private String end_at;
            /**
             * model and coupon are independent references, each null until set, so code that
             * reaches into logo or into the rules must guard both levels.
             */
            private ModelBean model;
            private CouponBean coupon;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getEnd_at() {
                return end_at;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public ModelBean getModel() {
                return model;
            }

            public void setModel(ModelBean model) {
                this.model = model;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public static class ModelBean {
                private int id;
                private String name;
                private String address;
                private LogoBean logo;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public LogoBean getLogo() {
                    return logo;
                }

                public void setLogo(LogoBean logo) {
                    this.logo = logo;
                }

                public static class LogoBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            public static class CouponBean {
                private GenRuleBean gen_rule;
                private UsingRuleBean using_rule;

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

                /**
                 * GenRuleBean and UsingRuleBean each wrap one int. Reading them takes
                 * getCoupon().getGen_rule().getValue() or
                 * getCoupon().getUsing_rule().getThreshold_amount().
                 */
                public static class GenRuleBean {
                    private int value;

                    public int getValue() {
                        return value;
                    }

                    public void setValue(int value) {
                        this.value = value;
                    }
                }

                public static class UsingRuleBean {
                    /**
                     * No relation between threshold_amount and value is enforced here; for
                     * example, value 20 with threshold_amount 10 is stored exactly as given.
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
    }
}
