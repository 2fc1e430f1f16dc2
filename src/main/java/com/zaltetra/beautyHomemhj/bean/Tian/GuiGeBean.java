/*
 * Only the innermost AttrsBean holds data, a value name and an ischose boolean; the outer
 * GuiGeBean and DataBean declare nothing but nesting, so it is used as
 * GuiGeBean.DataBean.AttrsBean.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

public class GuiGeBean {

    public static class DataBean {

        public static class AttrsBean {
            private String attribute_value_name;
            private boolean ischose;

            public String getAttribute_value_name() {
                return attribute_value_name;
            }

            public void setAttribute_value_name(String attribute_value_name) {
                this.attribute_value_name = attribute_value_name;
            }

            public boolean isIschose() {
                return ischose;
            }

            public void setIschose(boolean ischose) {
                this.ischose = ischose;
            }
        }
    }
}
