package com.selrero.perfectdoc.app.mall.bean;

import androidx.annotation.Keep;

/**
 * One drug class of the mall's class list. selectType is local state: 1 marks the selected class.
 */
@Keep
public class DrugsClassTitleBean {

    private String id;
    private String name;
    private int selectType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
