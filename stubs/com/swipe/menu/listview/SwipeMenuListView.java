// Stand-in for a renamed copy of baoyz SwipeMenuListView (com.swipe.menu.listview), which no
// registry serves: com.baoyz.swipemenulistview.SwipeMenuListView does the work; this one builds its
// menus as this package's SwipeMenu and takes this package's creator and listener.
package com.swipe.menu.listview;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeMenuListView extends com.baoyz.swipemenulistview.SwipeMenuListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenu newMenu(Context context) {
        return new SwipeMenu(context);
    }

    public void setMenuCreator(final SwipeMenuCreator creator) {
        super.setMenuCreator(creator == null ? null : new com.baoyz.swipemenulistview.SwipeMenuCreator() {
            @Override
            public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
                creator.create((SwipeMenu) menu);
            }
        });
    }

    public void setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener == null ? null
                : new com.baoyz.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position, com.baoyz.swipemenulistview.SwipeMenu menu, int index) {
                        return listener.onMenuItemClick(position, (SwipeMenu) menu, index);
                    }
                });
    }

    public interface OnMenuItemClickListener {
        /** Returns true to keep the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
