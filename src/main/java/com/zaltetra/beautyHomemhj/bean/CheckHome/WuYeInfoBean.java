package com.zaltetra.beautyHomemhj.bean.CheckHome;

/**
 * Property details. Yes/no answers such as gas, power and heating are kept as Strings, not
 * booleans.
 */
public class WuYeInfoBean {
   public String wuyeHomeBuild; //用房面积
    public  String wuyeHomeNum;//房间号
    public String wuyeHomeType;//住房类型
    public String wuyeHomeFulgas;//是否使用燃气
    public String wuyeHomeEle;//通电
    public   String wuyeHomeHot; //是否供暖
    public  String wuyeHomeWater; //用水
    public String wuyeHomePropertyNum; //房产证号
    public  String wuyeType; // 住房
    public String wuyeOther; //备注
}
