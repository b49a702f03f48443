package com.selrero.perfectdoc.immune.model;

import java.io.Serializable;

/**
 * A baby of the user: name, avatar, birthday ("2024-3-5"), gender ("1" boy, "2" girl) and the age
 * group the growth standard is given for.
 */
public class BabyInfo implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private String birthday;
    private String gender;
    private String ageLevel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getAgeLevel() {
        return ageLevel;
    }
}
