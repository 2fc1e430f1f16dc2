/*
 * Response wrapper whose data is a list of AddressDetailBean entries alongside status and message.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class UserAddressListResponse {

    /**
     * status : 1
     * message : success
     */

    public int status;
    public String message;
    public List<AddressDetailBean> data;


}
