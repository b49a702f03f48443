// Stand-in for a renamed copy of baoyz SwipeMenuListView (com.swipe.menu.listview), which no
// registry serves: the same menu button as com.baoyz.swipemenulistview.SwipeMenuItem.
package com.swipe.menu.listview;

import android.content.Context;

public class SwipeMenuItem extends com.baoyz.swipemenulistview.SwipeMenuItem {

    public SwipeMenuItem(Context context) {
        super(context);
    }
}
