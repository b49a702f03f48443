package com.selrero.perfectdoc.me.model;

/**
 * One row to pick from a list (a department, a hospital): its id and name.
 */
public class DepartmentItem {
    public String id;
    public String name;
}
