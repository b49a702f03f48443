// Stand-in for vlayout (com.alibaba.android.vlayout.layout.MarginLayoutHelper), whose served builds
// use the old support library: a layout helper with margins and padding around its section.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public abstract class MarginLayoutHelper extends LayoutHelper {

    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;
    protected int mPaddingLeft;
    protected int mPaddingTop;
    protected int mPaddingRight;
    protected int mPaddingBottom;

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public void setMarginTop(int margin) {
        mMarginTop = margin;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public void setMarginBottom(int margin) {
        mMarginBottom = margin;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setPaddingLeft(int padding) {
        mPaddingLeft = padding;
    }

    public void setPaddingTop(int padding) {
        mPaddingTop = padding;
    }

    public void setPaddingRight(int padding) {
        mPaddingRight = padding;
    }

    public void setPaddingBottom(int padding) {
        mPaddingBottom = padding;
    }

    @Override
    public int getStartSpace() {
        return mMarginLeft + mPaddingLeft;
    }

    @Override
    public int getTopSpace() {
        return mMarginTop + mPaddingTop;
    }

    @Override
    public int getEndSpace() {
        return mMarginRight + mPaddingRight;
    }

    @Override
    public int getBottomSpace() {
        return mMarginBottom + mPaddingBottom;
    }
}
