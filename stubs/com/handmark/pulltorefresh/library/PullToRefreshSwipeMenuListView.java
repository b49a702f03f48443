// Stand-in for PullToRefreshSwipeMenuListView (com.handmark.pulltorefresh.library), a class beside
// Android-PullToRefresh that no registry serves: pull-to-refresh around a list whose rows have
// swipe menus. Its list is com.swipe.menu.listview.SwipeMenuListView, which is also a
// com.baoyz.swipemenulistview.SwipeMenuListView, so callers of either package can use it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
        // As the library's, the list holds the pull header as its first row.
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
