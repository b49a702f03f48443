/*
 * Serializable holder for two int counters, num and setNum, with plain accessors; both start at 0,
 * and nothing here relates or bounds them.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChatInteractionBean implements Serializable {
    private int num;
    private int setNum;

    public int getNum() {
        return num;
    }

    public int getSetNum() {
        return setNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSetNum(int setNum) {
        this.setNum = setNum;
    }
}
