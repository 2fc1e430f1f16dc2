/*
 * Models a reply made of an int status and a data object whose form carries a desc string, a list
 * of input entries and a list of select entries. Input and select entries each carry a label and a
 * notice, and select entries add a list of field strings. Every nested class is a plain static
 * holder with one getter and one setter per field and no other logic, so nothing here validates or
 * fills in values.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * Until set, status reads 0 and data is null, so a caller has to check getData before reaching
 * into getForm and the lists below it.
 */
public class JsonActivityBean {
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
        private FormBean form;

        public FormBean getForm() {
            return form;
        }

        public void setForm(FormBean form) {
            this.form = form;
        }

        public static class FormBean {
            private String desc;
            /**
             * The setters store the given list itself and the getters hand back that same
             * reference, so edits made through a returned list change this form.
             */
            private List<InputBean> input;
            private List<SelectBean> select;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<InputBean> getInput() {
                return input;
            }

            public void setInput(List<InputBean> input) {
                this.input = input;
            }

            public List<SelectBean> getSelect() {
                return select;
            }

            public void setSelect(List<SelectBean> select) {
                this.select = select;
            }

            public static class InputBean {
                private String label;
                private String notice;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }
            }

            public static class SelectBean {
                private String label;
                private String notice;
                /**
                 * Holds the strings of one select entry in the order given; it stays null until
                 * setField runs, so reading code needs a null check before iterating.
                 */
                private List<String> field;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public List<String> getField() {
                    return field;
                }

                public void setField(List<String> field) {
                    this.field = field;
                }
            }
        }
    }
}
