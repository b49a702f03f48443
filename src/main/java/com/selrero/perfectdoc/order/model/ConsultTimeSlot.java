package com.selrero.perfectdoc.order.model;

import java.util.Date;

/**
 * A day of the appointment calendar: the date, its "yyyy-MM-dd" text, and whether all its places
 * are taken.
 */
public class ConsultTimeSlot {
    private Date date;
    private String dateString;
    private boolean full;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
