/*
 * Holds a paged list: data wraps a total count and the entries, each with an id, int codes for
 * status, pay_status, type and is_agent, an applicant name, and nested house and info objects.
 * Each entry also has a boolean selected, false by default, that callers can set with setSelected
 * and read with isSelected. The nesting runs deep: a developer name is reached through
 * getData().getData().get(i).getHouse().getDeveloper().getName(), and any link in that chain may
 * be null.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class YuYueListBean {
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * total and the size of the data list are kept separately, so total can be larger than the
     * number of entries held.
     */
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

        /**
         * status, pay_status, type and is_agent are ints whose values are not decoded here; each
         * defaults to 0, so an unset value cannot be told apart from an explicit 0.
         */
        public static class DataBean {
            private int status;
            private int is_agent;
            private int id;
            /**
             * selected is the only boolean here and the only field with an is-prefixed getter; it
             * starts as false on each new entry.
             */
            private boolean selected;
            private HouseBean house;
            private InfoBean info;
            private String applicant_name;
            private int pay_status;
            private int type;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_agent() {
                return is_agent;
            }

            public void setIs_agent(int is_agent) {
                this.is_agent = is_agent;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public HouseBean getHouse() {
                return house;
            }

            public void setHouse(HouseBean house) {
                this.house = house;
            }

            public InfoBean getInfo() {
                return info;
            }

            public void setInfo(InfoBean info) {
                this.info = info;
            }

            public String getApplicant_name() {
                return applicant_name;
            }

            public void setApplicant_name(String applicant_name) {
                this.applicant_name = applicant_name;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * The address parts installment, house_number and room_number are separate strings
             * beside a nested developer, so joining them into one display string is left to the
             * caller.
             */
            public static class HouseBean {
                private DeveloperBean developer;
                private String installment;
                private String house_number;
                private String room_number;

                public DeveloperBean getDeveloper() {
                    return developer;
                }

                public void setDeveloper(DeveloperBean developer) {
                    this.developer = developer;
                }

                public String getInstallment() {
                    return installment;
                }

                public void setInstallment(String installment) {
                    this.installment = installment;
                }

                public String getHouse_number() {
                    return house_number;
                }

                public void setHouse_number(String house_number) {
                    this.house_number = house_number;
                }

                public String getRoom_number() {
                    return room_number;
                }

                public void setRoom_number(String room_number) {
                    this.room_number = room_number;
                }

                /**
                 * A type separate from WeatherSBean's DeveloperBean with the same single name
                 * field; the two cannot be assigned to each other.
                 */
                public static class DeveloperBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Only wraps an agent; is_agent on the entry is a separate int, so agent can be
             * present or null whatever that flag holds.
             */
            public static class InfoBean {
                private AgentBean agent;

                public AgentBean getAgent() {
                    return agent;
                }

                public void setAgent(AgentBean agent) {
                    this.agent = agent;
                }

                /**
                 * Carries only the agent's name.
                 */
                public static class AgentBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
