// Stand-in for a renamed copy of baoyz SwipeMenuListView (com.swipe.menu.listview), which no
// registry serves: the same menu as com.baoyz.swipemenulistview.SwipeMenu.
package com.swipe.menu.listview;

import android.content.Context;

public class SwipeMenu extends com.baoyz.swipemenulistview.SwipeMenu {

    public SwipeMenu(Context context) {
        super(context);
    }
}
