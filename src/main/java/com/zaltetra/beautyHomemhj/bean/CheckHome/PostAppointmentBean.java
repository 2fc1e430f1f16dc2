/*
 * Holds one appointment submission as a tree of plain data. The top level has a token, a house id,
 * an is_agent flag, a reservation time and a type. Below it sit an Owner, an Agent, a Property and
 * lists of Famile, Pate and Car entries. Callers fill most of it through the setters and read it
 * back through the getters. The type field is set directly because it is public. No method checks,
 * converts or defaults any value.
 */
package com.zaltetra.beautyHomemhj.bean.CheckHome;

import java.util.List;

public class PostAppointmentBean {
    private String api_token;
    private int house_id;
    /**
     * Stored as an int rather than a boolean, so it holds whatever number callers pass and reads 0
     * until setIs_agent runs.
     */
    private int is_agent;
    private Owner owner;
    /**
     * The three list fields start null, not empty, so readers of getFamilies, getPates and getCars
     * must handle null until the matching setter has run.
     */
    private List<Famile> families;
    private List<Pate> pates;
    private List<Car> cars;
    private Agent agent;
    /**
     * Unlike every other top-level field, type is public and has no getter or setter, so callers
     * read and write it directly.
     */
    public int type;
    private Property property;
    /**
     * Kept as a plain String; no date or time format is parsed or checked here.
     */
    private String reservation_at;

    public String getReservation_at() {
        return reservation_at;
    }

    public void setReservation_at(String reservation_at) {
        this.reservation_at = reservation_at;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public List<Famile> getFamilies() {
        return families;
    }

    /**
     * The parameter is spelled familes but is assigned to families; the setter stores the caller's
     * list reference, so later changes to that list show through getFamilies.
     */
    public void setFamilies(List<Famile> familes) {
        this.families = familes;
    }

    public List<Pate> getPates() {
        return pates;
    }

    public void setPates(List<Pate> pates) {
        this.pates = pates;
    }

    public List<Car> getCars() {
        return cars;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(int is_agent) {
        this.is_agent = is_agent;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    /**
     * All six nested classes are static, so each can be built without a PostAppointmentBean
     * instance, and their fields are all public Strings with no accessors.
     */
    public static class Owner {
        public String name;
        public String sex;
        public String birthday;
        public String minzu;
        public String hukou;
        public String political_status;
        public String hobbies;
        public String phone;
        public String emergency_contact_number;
        public String home_phone;
        public String original_home_phone;
        public String certificate_number;
        public String address;
        public String company;
        public String position;
        public String company_phone;
        public String post_code;
        public String email;
        public String qq;
    }

    public static class Famile {
        public String name;
        public String sex;
        public String birthday;
        public String appellation;
        public String certificate_number;
        public String phone;
        public String nationality;
        public String hukou;
        public String company;
        public String position;
    }

    public static class Pate {
        public String species;
        public String variety;
        public String name;
        public String color;
        public String features;
        public String special_order;
        public String remake;
    }

    public static class Car {
        public String no;
        public String color;
        public String car_type;
        public String pass_card_no;
        public String driving_license;
        public String vehicle_license;
        public String owner_name;
        public String remake;
    }

    public static class Agent {
        public String name;
        public String sex;
        public String owner_relation;
        public String phone;
        public String position;
        public String company;
        public String other_contact;
        public String post_code;
        public String address;
        public String remake;
    }

    public static class Property {
        public String type;
        public String house_type;
        public String area;
        public String room_number;
        public String electricity;
        public String gas;
        public String heating;
        public String water;
        public String ownership_certificates_no;
        public String remake;
    }
}
