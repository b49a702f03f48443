package com.selrero.perfectdoc.immune.model;

import com.google.gson.annotations.SerializedName;

/**
 * A vaccine that can be set as a baby's next one, with the month of age it is due at.
 */
public class NextVaccine {
    private String id;
    private String name;
    @SerializedName("month_age")
    private String monthAge;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMonthAge() {
        return monthAge;
    }
}
