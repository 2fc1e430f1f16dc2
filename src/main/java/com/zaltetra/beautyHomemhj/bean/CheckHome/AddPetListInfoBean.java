/*
 * Wraps a list of DataBean records, each holding seven String fields such as pet_name, pet_type,
 * pet_color and pet_trait_info. Both classes are mutable holders with no logic.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

import java.util.List;

public class AddPetListInfoBean {
    /**
     * Stored and returned by reference, so edits made through getData change this bean; null until
     * setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * pet_type and pet_type2 are separate fields, as are pet_trait and pet_trait_info, and nothing
     * keeps either pair consistent. Unset fields read back as null.
     */
    public static class DataBean {
        private String pet_name;
        private String pet_type;
        private String pet_type2;
        private String pet_color;
        private String pet_trait;
        private String pet_trait_info;
        private String other;

        public String getPet_name() {
            return pet_name;
        }

        public void setPet_name(String pet_name) {
            this.pet_name = pet_name;
        }

        public String getPet_type() {
            return pet_type;
        }

        public void setPet_type(String pet_type) {
            this.pet_type = pet_type;
        }

        public String getPet_type2() {
            return pet_type2;
        }

        public void setPet_type2(String pet_type2) {
            this.pet_type2 = pet_type2;
        }

        public String getPet_color() {
            return pet_color;
        }

        public void setPet_color(String pet_color) {
            this.pet_color = pet_color;
        }

        public String getPet_trait() {
            return pet_trait;
        }

        public void setPet_trait(String pet_trait) {
            this.pet_trait = pet_trait;
        }

        public String getPet_trait_info() {
            return pet_trait_info;
        }

        public void setPet_trait_info(String pet_trait_info) {
            this.pet_trait_info = pet_trait_info;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
