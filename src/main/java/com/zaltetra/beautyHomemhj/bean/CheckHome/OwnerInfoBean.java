package com.zaltetra.beautyHomemhj.bean.CheckHome;

/**
 * Owner form data. phone1 to phone5 are told apart only by name, so keep each number in its own
 * slot when mapping to other beans.
 */
public class OwnerInfoBean {
    public String name; //名字
    public String sex;
    public String nation;//民族
    public String politics_status;//政治面貌
    public String id_number; //证件号
    public String work;//工作单位
    public String work_address; //工作单位地址
    public String postcode; //邮编
    public String registered_address; //户籍住址
    public String address;  //通迅住址
    public String phone1; //固定电话
    public String phone2;//移动电话
    public String phone3;//公司电话
    public String phone4;//原固定电话
    public String phone5; //紧急联系电话
    public String email;
    public String qq_num;
    public String like; //兴趣爱好
    public String time;
}
