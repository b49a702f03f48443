// Stand-in for vlayout (com.alibaba.android.vlayout.layout.GridLayoutHelper), whose served builds
// use the old support library: items in columns, with gaps between them.
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends MarginLayoutHelper {

    private final int spanCount;
    private int hGap;
    private int vGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /** Whether the items of a last, short row share its whole width. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    @Override
    public int getLanes() {
        return spanCount;
    }

    @Override
    public int getHGap() {
        return hGap;
    }

    @Override
    public int getVGap() {
        return vGap;
    }
}
