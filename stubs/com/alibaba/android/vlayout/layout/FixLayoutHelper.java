// Stand-in for vlayout (com.alibaba.android.vlayout.layout.FixLayoutHelper), whose served builds
// use the old support library: an item meant to stay at a corner of the list (alignType) at an
// offset; here it keeps its place in the list, one item a row, with the offsets as margins.
package com.alibaba.android.vlayout.layout;

public class FixLayoutHelper extends MarginLayoutHelper {

    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_LEFT = 2;
    public static final int BOTTOM_RIGHT = 3;
    private final int alignType;

    public FixLayoutHelper(int alignType, int x, int y) {
        this.alignType = alignType;
        boolean right = alignType == TOP_RIGHT || alignType == BOTTOM_RIGHT;
        boolean bottom = alignType == BOTTOM_LEFT || alignType == BOTTOM_RIGHT;
        mMarginLeft = right ? 0 : x;
        mMarginTop = bottom ? 0 : y;
        mMarginRight = right ? x : 0;
        mMarginBottom = bottom ? y : 0;
    }

    public int getAlignType() {
        return alignType;
    }
}
