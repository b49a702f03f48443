/*
 * Holds page-header configuration as plain fields, mostly strings plus a cart count and a list of
 * module names, with a getter and setter each and no logic. @Keep stops code shrinking from
 * removing or renaming these members, so the mixed camelCase and snake_case names stay as written
 * for any name-based mapping.
 */
package com.selrero.perfectdoc.app.mall.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TitleBean {

    private String headerConfCartLink;
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int headerConfCartCount;
    private String headerConfHome;
    private String headerConfBack;
    private String headerConfSearch;
    private String city_name;
    private String headerConfTitle;
    private String address;
    /**
     * The getter and setter pass the same ArrayList reference. Changes a caller makes to the
     * returned list therefore show up in this bean. The field is null until set.
     */
    private ArrayList<String> headerConfModules;

    public String getHeaderConfCartLink() {
        return headerConfCartLink;
    }

    public void setHeaderConfCartLink(String headerConfCartLink) {
        this.headerConfCartLink = headerConfCartLink;
    }

    public int getHeaderConfCartCount() {
        return headerConfCartCount;
    }

    public void setHeaderConfCartCount(int headerConfCartCount) {
        this.headerConfCartCount = headerConfCartCount;
    }

    public String getHeaderConfHome() {
        return headerConfHome;
    }

    public void setHeaderConfHome(String headerConfHome) {
        this.headerConfHome = headerConfHome;
    }

    public String getHeaderConfBack() {
        return headerConfBack;
    }

    public void setHeaderConfBack(String headerConfBack) {
        this.headerConfBack = headerConfBack;
    }

    public String getHeaderConfSearch() {
        return headerConfSearch;
    }

    public void setHeaderConfSearch(String headerConfSearch) {
        this.headerConfSearch = headerConfSearch;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getHeaderConfTitle() {
        return headerConfTitle;
    }

    public void setHeaderConfTitle(String headerConfTitle) {
        this.headerConfTitle = headerConfTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ArrayList<String> getHeaderConfModules() {
        return headerConfModules;
    }

    public void setHeaderConfModules(ArrayList<String> headerConfModules) {
        this.headerConfModules = headerConfModules;
    }

}
