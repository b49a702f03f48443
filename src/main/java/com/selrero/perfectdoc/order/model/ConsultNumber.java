package com.selrero.perfectdoc.order.model;

/**
 * The number of appointment places of one day.
 */
public class ConsultNumber {
    private String date;
    private String num;

    public void setDate(String date) {
        this.date = date;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
