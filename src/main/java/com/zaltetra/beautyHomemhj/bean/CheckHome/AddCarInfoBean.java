/*
 * Holds one car's details as public String fields with no methods, so any unset field reads null.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

public class AddCarInfoBean {
   public String car_name; //汽车名称
   public String car_type; //汽车品牌
   public String car_num;
   public String car_color; //汽车颜色
   public String car_outin_num; //车辆出入证号
   public String car_run_num; //车辆行驶证号
   public String car_id_num; //车辆身份证号
   public String other;
}
