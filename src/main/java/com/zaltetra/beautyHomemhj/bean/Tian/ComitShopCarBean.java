/*
 * Pairs an api_token with an int array of ids; getIds hands back the stored array itself, so edits
 * to it are shared.
 */
package com.zaltetra.beautyHomemhj.bean.Tian;

public class ComitShopCarBean {
    private int[] ids;
    private String api_token;

    public int[] getIds() {
        return ids;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
