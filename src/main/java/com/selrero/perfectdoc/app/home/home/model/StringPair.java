/*
 * Holds two strings, key and value, in public mutable fields.
 */
package com.selrero.perfectdoc.app.home.home.model;

public class StringPair {
    public String key;
    public String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
