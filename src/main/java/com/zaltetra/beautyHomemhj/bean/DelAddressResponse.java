/*
 * Response wrapper with a status code, a message and a data list of strings, which is empty in the
 * sample.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class DelAddressResponse {

    /**
     * status : 1
     * message : success
     * data : []
     */

    public int status;
    public String message;
    public List<String> data;


}
