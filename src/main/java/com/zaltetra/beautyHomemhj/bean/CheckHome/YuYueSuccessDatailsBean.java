/*
 * Models a nested record tree: a top-level status code plus one DataBean. That DataBean carries
 * integer codes, time and fee strings, payment voucher images, a house with its developer and
 * inspector list, owner and agent contact details, a single inspector, and a list of named problem
 * groups with text, images, video and comments. Every class is a mutable holder with paired
 * getters and setters and no logic. Reading a deep value means walking getters in order, e.g.
 * getData().getHouse().getDeveloper().getName(), and any link on that chain is null if it was
 * never set.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

import java.util.List;

public class YuYueSuccessDatailsBean {
    /**
     * Top-level status. It is separate from DataBean.status, which has the same name but sits one
     * level down and is set independently.
     */
    private int status;
    /**
     * Stays null until setData is called. Every deeper getter chain starts here, so it has to be
     * checked first.
     */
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

    /**
     * All of its nested types are static, so their instances can be built without an enclosing
     * DataBean.
     */
    public static class DataBean {
        /**
         * This status belongs to the DataBean, not the outer object. It and the five ints below
         * default to 0 when never set, so reading 0 cannot tell an explicit zero from an absent
         * value.
         */
        private int status;
        private int type;
        private int house_id;
        /**
         * is_agent is an int rather than a boolean, so any integer is accepted; nothing here
         * limits it to 0 or 1.
         */
        private int is_agent;
        private int pay_status;
        private int inspection_status;
        /**
         * The times and the fee are kept as unparsed strings, and null means unset. Formatting,
         * and any arithmetic on property_fee, has to happen outside this class.
         */
        private String reservation_at;
        private String property_fee;
        private String property_bill_start_at;
        private String payed_at;
        /**
         * The list reference is stored and handed back as is, so changes made through
         * getPay_voucher show up in this bean.
         */
        private List<String> pay_voucher;
        /**
         * house, info and inspector are single objects, while problem_groups is a list. All four
         * start out null.
         */
        private HouseBean house;
        private InfoBean info;
        private InspectorBean inspector;
        private List<ProblemGroupsBean> problem_groups;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(int is_agent) {
            this.is_agent = is_agent;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getInspection_status() {
            return inspection_status;
        }

        public void setInspection_status(int inspection_status) {
            this.inspection_status = inspection_status;
        }

        public String getReservation_at() {
            return reservation_at;
        }

        public void setReservation_at(String reservation_at) {
            this.reservation_at = reservation_at;
        }

        public String getProperty_fee() {
            return property_fee;
        }

        public void setProperty_fee(String property_fee) {
            this.property_fee = property_fee;
        }

        public String getProperty_bill_start_at() {
            return property_bill_start_at;
        }

        public void setProperty_bill_start_at(String property_bill_start_at) {
            this.property_bill_start_at = property_bill_start_at;
        }

        public String getPayed_at() {
            return payed_at;
        }

        public void setPayed_at(String payed_at) {
            this.payed_at = payed_at;
        }

        public List<String> getPay_voucher() {
            return pay_voucher;
        }

        public void setPay_voucher(List<String> pay_voucher) {
            this.pay_voucher = pay_voucher;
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

        public InspectorBean getInspector() {
            return inspector;
        }

        public void setInspector(InspectorBean inspector) {
            this.inspector = inspector;
        }

        public List<ProblemGroupsBean> getProblem_groups() {
            return problem_groups;
        }

        public void setProblem_groups(List<ProblemGroupsBean> problem_groups) {
            this.problem_groups = problem_groups;
        }

        /**
         * Groups the house identifiers with one developer and a list of inspectors. installment,
         * house_number and room_number are kept as text, not numbers.
         */
        public static class HouseBean {
            private String installment;
            private String house_number;
            private String room_number;
            private DeveloperBean developer;
            /**
             * A list of InspectorsBean, which is distinct from DataBean's single inspector field
             * of type InspectorBean. The two types are unrelated and cannot be used in place of
             * each other.
             */
            private List<InspectorsBean> inspectors;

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

            public DeveloperBean getDeveloper() {
                return developer;
            }

            public void setDeveloper(DeveloperBean developer) {
                this.developer = developer;
            }

            public List<InspectorsBean> getInspectors() {
                return inspectors;
            }

            public void setInspectors(List<InspectorsBean> inspectors) {
                this.inspectors = inspectors;
            }

            public static class DeveloperBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Compared with InspectorBean below, this type adds a phone field next to name and
             * role.
             */
            public static class InspectorsBean {
                private String name;
                private String phone;
                private RoleBean role;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public RoleBean getRole() {
                    return role;
                }

                public void setRole(RoleBean role) {
                    this.role = role;
                }

                /**
                 * This RoleBean and InspectorBean.RoleBean have the same shape but are separate
                 * classes. An instance of one cannot be assigned to a field typed as the other.
                 */
                public static class RoleBean {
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

        /**
         * Owner and agent are separate references and each may be null on its own, e.g. owner set
         * while agent stays null.
         */
        public static class InfoBean {
            private OwnerBean owner;
            private AgentBean agent;

            public OwnerBean getOwner() {
                return owner;
            }

            public void setOwner(OwnerBean owner) {
                this.owner = owner;
            }

            public AgentBean getAgent() {
                return agent;
            }

            public void setAgent(AgentBean agent) {
                this.agent = agent;
            }

            /**
             * certificate_number is a String, so leading zeros or letters are kept unchanged.
             */
            public static class OwnerBean {
                private String name;
                private String certificate_number;
                private String phone;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCertificate_number() {
                    return certificate_number;
                }

                public void setCertificate_number(String certificate_number) {
                    this.certificate_number = certificate_number;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }

            /**
             * Holds the same name and phone pair as OwnerBean but has no certificate_number. The
             * two classes are distinct types.
             */
            public static class AgentBean {
                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }

        /**
         * The record's single inspector, with a name and a role that has its own nested RoleBean
         * type.
         */
        public static class InspectorBean {
            private String name;
            private RoleBean role;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public RoleBean getRole() {
                return role;
            }

            public void setRole(RoleBean role) {
                this.role = role;
            }

            public static class RoleBean {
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
         * Each group pairs a name with one ProblemBean reference rather than a list. A group
         * therefore holds at most one problem.
         */
        public static class ProblemGroupsBean {
            private String name;
            private ProblemBean problem;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ProblemBean getProblem() {
                return problem;
            }

            public void setProblem(ProblemBean problem) {
                this.problem = problem;
            }

            public static class ProblemBean {
                private String content;
                /**
                 * getImages returns the same list object that was set, not a copy.
                 */
                private List<String> images;
                /**
                 * A single video with url and cover_url, null when absent.
                 */
                private VideoBean video;
                /**
                 * Each comment carries its own images list, separate from the problem's images
                 * above.
                 */
                private List<CommentsBean> comments;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public VideoBean getVideo() {
                    return video;
                }

                public void setVideo(VideoBean video) {
                    this.video = video;
                }

                public List<CommentsBean> getComments() {
                    return comments;
                }

                public void setComments(List<CommentsBean> comments) {
                    this.comments = comments;
                }

                /**
                 * url and cover_url are independent, so either may be set without the other.
                 */
                public static class VideoBean {
                    private String url;
                    private String cover_url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getCover_url() {
                        return cover_url;
                    }

                    public void setCover_url(String cover_url) {
                        this.cover_url = cover_url;
                    }
                }

                public static class CommentsBean {
                    private String comment;
                    private List<String> images;

                    public String getComment() {
                        return comment;
                    }

                    public void setComment(String comment) {
                        this.comment = comment;
                    }

                    public List<String> getImages() {
                        return images;
                    }

                    public void setImages(List<String> images) {
                        this.images = images;
                    }
                }
            }
        }
    }
}
