// Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget), which no registry serves: a
// LinearLayout whose background colour, border and corners are set through getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.ruffian.library.widget.iface.RHelper;

public class RLinearLayout extends LinearLayout implements RHelper<RBaseHelper<RLinearLayout>> {

    private RBaseHelper<RLinearLayout> helper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RBaseHelper<RLinearLayout> getHelper() {
        if (helper == null) {
            helper = new RBaseHelper<>(this);
        }
        return helper;
    }
}
