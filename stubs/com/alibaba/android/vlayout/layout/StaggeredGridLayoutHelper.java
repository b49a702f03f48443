// Stand-in for vlayout (com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper), whose served
// builds use the old support library: items in lanes, with gaps; here the lanes are laid out as
// even rows.
package com.alibaba.android.vlayout.layout;

public class StaggeredGridLayoutHelper extends MarginLayoutHelper {

    private final int lanes;
    private int hGap;
    private int vGap;

    public StaggeredGridLayoutHelper(int lanes) {
        this.lanes = Math.max(1, lanes);
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    @Override
    public int getLanes() {
        return lanes;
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
