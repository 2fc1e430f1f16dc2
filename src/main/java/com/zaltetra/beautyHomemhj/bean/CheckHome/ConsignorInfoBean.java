package com.zaltetra.beautyHomemhj.bean.CheckHome;

/**
 * Consignor entry as public Strings with no validation. Any field may be null.
 */
public class ConsignorInfoBean {
    public String name;
    public String sex;
    public String relation; //与业主关系
    public String work; //工作单位 / 职位
    public String workaddress;//工作单位地址
    public String phone; //手机号码
    public String other;
    public String email_num; //邮政编码
    public String address; //通讯地址
}
