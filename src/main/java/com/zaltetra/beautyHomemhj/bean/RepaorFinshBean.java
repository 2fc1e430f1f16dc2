/*
 * Groups a description, an int id, a list of image strings and an api_token, with getters and
 * setters only; unlike the response beans, it has no status field.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class RepaorFinshBean {
    private String desc;
    private int id;
    private List<String> images;
    /**
     * The token sits beside the data fields, so anything that serializes or logs this object
     * carries the token too.
     */
    private String api_token;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
