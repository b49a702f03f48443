// Stand-in for Android-PullToRefresh's PullToRefreshListView (com.handmark.pulltorefresh.library),
// which no registry serves: pull-to-refresh around a ListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // As in the library, the list's first row is a header (here empty), so item positions
        // run one ahead of the adapter's.
        listView.addHeaderView(new View(context), null, false);
        return listView;
    }
}
