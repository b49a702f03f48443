// Stand-in for vlayout (com.alibaba.android.vlayout.layout.MarginLayoutHelper), whose served builds
// use the old support library: a layout helper with margins around its section.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public abstract class MarginLayoutHelper extends LayoutHelper {

    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public void setMarginBottom(int margin) {
        mMarginBottom = margin;
    }

    @Override
    public int getStartSpace() {
        return mMarginLeft;
    }

    @Override
    public int getTopSpace() {
        return mMarginTop;
    }

    @Override
    public int getEndSpace() {
        return mMarginRight;
    }

    @Override
    public int getBottomSpace() {
        return mMarginBottom;
    }
}
