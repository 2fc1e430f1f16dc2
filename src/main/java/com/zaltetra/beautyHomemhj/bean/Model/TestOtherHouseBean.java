/*
 * Holds one house entry: an address, an int type, an int householdernumber and a string
 * ohterhousenumber. The two number fields differ in type, so when unset householdernumber reads 0
 * while ohterhousenumber reads null; nothing here validates or converts either.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

public class TestOtherHouseBean {
    private String address;
    private int type;
    private int householdernumber;
    private String ohterhousenumber;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHouseholdernumber() {
        return householdernumber;
    }

    public void setHouseholdernumber(int householdernumber) {
        this.householdernumber = householdernumber;
    }

    public String getOhterhousenumber() {
        return ohterhousenumber;
    }

    public void setOhterhousenumber(String ohterhousenumber) {
        this.ohterhousenumber = ohterhousenumber;
    }
}
