/*
 * Holds pet details in seven public String fields, each null until a caller assigns it.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

public class AddPetInfoBean {
    public String pet_name;
    public String pet_type;
    public String pet_type2;
    public String pet_color;
    public String pet_trait;
    public String pet_trait_info;
    public String other;
}
