/*
 * Holds img, nick and wxcode strings plus an int sex value, all public fields.
 */
package com.zaltetra.beautyHomemhj.bean;

public class UserAvatarAndNickBean {

    /**
     * sex : 1
     */

    public String img;
    public String nick;
    public String wxcode;
    public int sex;
}
