/*
 * Holds one label for a flow layout: its display name, a type string and whether it is currently
 * selected.
 */
package com.selrero.perfectdoc.data.bean.home.order;

import androidx.annotation.Keep;

@Keep
public class OrderFlowLayoutBean {
    private String labelName;
    private String labelType;
    /**
     * Starts false, so a new label is unselected until setSelected(true) is called.
     */
    private boolean isSelected;

    public String getLabelName() {
        return labelName;
    }

    public String getLabelType() {
        return labelType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
