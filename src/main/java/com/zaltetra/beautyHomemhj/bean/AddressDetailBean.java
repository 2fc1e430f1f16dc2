package com.zaltetra.beautyHomemhj.bean;

import java.io.Serializable;

/**
 * Serializable, so an address can be put into a Bundle or Intent extra. SaveAddressResponse
 * returns one, and UserAddressListResponse returns a list of them.
 */
public class AddressDetailBean implements Serializable {

    /**
     * addr_id : 10
     * contact : as
     * city_name : 衡水市
     * province_name : 河北省
     * area_name : 桃城区
     * address_detail : asdasd
     * postcodes : 123456
     * is_default : 1
     * user_id : 17
     * updated_at : 2019-12-31 16:47:22
     * created_at : 2019-12-31 16:47:22
     */

    public int addr_id;
    public String contact;
    public String city_name;
    public String province_name;
    public String area_name;
    public String address_detail;
    public String phone;
    public String postcodes;
    public int is_default;
    public int user_id;
    public String updated_at;
    public String created_at;

    /**
     * The numeric city, province and area ids sit alongside the display names above.
     */
    public int city_id;
    public int province_id;
    public int area_id;
}
