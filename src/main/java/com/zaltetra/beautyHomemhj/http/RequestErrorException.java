/*
 * Checked exception that JsonCallback throws for an expired login or code 600;
 * DialogCallback.onError answers it with the no-login dialog.
 */
package com.zaltetra.beautyHomemhj.http;

public class RequestErrorException extends Exception{
    public RequestErrorException(String result){
        super(result);
    }
}
