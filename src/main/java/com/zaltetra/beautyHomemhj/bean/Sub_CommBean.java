/*
 * Groups a content string, a string id, a list of picture strings and an api_token into one plain
 * holder with getters and setters and no validation.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class Sub_CommBean {
    private String content;
    private String id;
    /**
     * Stored by reference, and null until setPics is called.
     */
    private List<String> pics;
    private String api_token;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }
}
