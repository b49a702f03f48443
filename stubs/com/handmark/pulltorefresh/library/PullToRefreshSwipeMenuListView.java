// Stand-in for PullToRefreshSwipeMenuListView (com.handmark.pulltorefresh.library), a class beside
// Android-PullToRefresh that no registry serves: pull-to-refresh around a list whose rows have
// swipe menus. Its list is com.swipe.menu.listview.SwipeMenuListView, which is also a
// com.baoyz.swipemenulistview.SwipeMenuListView, so callers of either package can use it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

import com.swipe.menu.listview.SwipeMenuListView;

public class PullToRefreshSwipeMenuListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

    public PullToRefreshSwipeMenuListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        listView.setId(android.R.id.list);
        // As in the library, the list's first row is a header (here empty), so item positions
        // run one ahead of the adapter's.
        listView.addHeaderView(new View(context), null, false);
        return listView;
    }
}
