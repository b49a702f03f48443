// Stand-in for vlayout (com.alibaba.android.vlayout), whose served builds use the old support
// library: how one sub-adapter's items are laid out: how many columns, the margins around the
// section, and the gaps between its items.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    /** How many items sit side by side. */
    public int getLanes() {
        return 1;
    }

    public int getHGap() {
        return 0;
    }

    public int getVGap() {
        return 0;
    }

    /** Space left of, above, right of and below the section. */
    public int getStartSpace() {
        return 0;
    }

    public int getTopSpace() {
        return 0;
    }

    public int getEndSpace() {
        return 0;
    }

    public int getBottomSpace() {
        return 0;
    }
}
