package com.zaltetra.beautyHomemhj.bean.CheckHome;

/**
 * One household member's entry. Every field is a String and stays null until it is assigned.
 */
public class AddHomeInfoBean {
    public String name; //名字
    public  String  sex;//性别
    public  String title; //称谓
    public  String  id_code; //证件号
    public  String  work; //工作单位
    public  String  work_address; //工作单位地址
    public  String  time;// 同居时间
    public  String  city;//籍贯
    public  String  address;//户籍住址
    public  String  phone;//手机号码
}
