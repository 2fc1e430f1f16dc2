/*
 * Maps a status/message response whose data is the saved address. It reuses AddressDetailBean, the
 * same type listed by UserAddressListResponse.
 */
package com.zaltetra.beautyHomemhj.bean;

public class SaveAddressResponse {

    /**
     * status : 1
     * message : success
     * data : {"addr_id":10,"contact":"as","city_name":"衡水市","province_name":"河北省","area_name":"桃城区","address_detail":"asdasd","postcodes":"123456","is_default":1,"user_id":17,"updated_at":"2019-12-31 16:47:22","created_at":"2019-12-31 16:47:22"}
     */

    public int status;
    public String message;
    public AddressDetailBean data;


}
