package com.selrero.perfectdoc.immune.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The growth standard of a baby's age group, each value with its unit ("75cm", "9kg").
 */
public class GrowthData {
    private String height;
    private String weight;
    @SerializedName("head_circle")
    private String headCircle;

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeadCircle() {
        return headCircle;
    }
}
