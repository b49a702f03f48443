package com.selrero.perfectdoc.home.bean;

/**
 * A doctor's medication advice (用药建议): when, its title and text, a link to read more and a
 * link to the store that sells the medicine.
 */
public class MedicineSuggestion {
    public String time;
    public String title;
    public String content;
    public String url;
    public String urlTitle;
    public String storeUrl;
    public String storeTitle;
}
