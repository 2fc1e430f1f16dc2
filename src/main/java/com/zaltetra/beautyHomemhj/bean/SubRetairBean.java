/*
 * Groups an int house_id, a problem description, a list of image strings, an api_token and a phone
 * string into one object with plain getters and setters.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

public class SubRetairBean {
    private int house_id;
    private String problem_desc;
    /**
     * The list is kept by reference, so later changes to the caller's list show up here too.
     */
    private List<String> images;
    private String api_token;
    private String phone;

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public String getProblem_desc() {
        return problem_desc;
    }

    public void setProblem_desc(String problem_desc) {
        this.problem_desc = problem_desc;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
