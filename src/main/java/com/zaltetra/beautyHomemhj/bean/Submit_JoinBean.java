/*
 * Builds a nested payload: an int id, an api_token string and a FormBean holding two lists.
 * InputBean entries pair a label with a value, and SelectBean entries add an addInfo flag and a
 * list of field strings. Nothing here creates the nested objects or lists, so a fresh instance has
 * form null and must be filled bottom-up: entries into lists, lists into a FormBean, and that into
 * the outer object.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Submit_JoinBean {
    private int id;
    private FormBean form;
    private String api_token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public FormBean getForm() {
        return form;
    }

    public void setForm(FormBean form) {
        this.form = form;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public static class FormBean {
        /**
         * Both lists start null, so code reading getInput or getSelect must handle null as well as
         * empty lists.
         */
        private List<InputBean> input;
        private List<SelectBean> select;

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
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

        public static class SelectBean {
            /**
             * A primitive boolean, so an unset flag reads as false.
             */
            private boolean addInfo;
            private String value;
            /**
             * Holds the list of field strings by reference, exactly as set.
             */
            private List<String> field;
            private String label;

            public boolean getAddInfo() {
                return addInfo;
            }

            public void setAddInfo(boolean addInfo) {
                this.addInfo = addInfo;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<String> getField() {
                return field;
            }

            public void setField(List<String> field) {
                this.field = field;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
