// Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager), whose served builds use
// the old support library: a vertical grid of SPAN_COUNT spans on androidx RecyclerView. The
// DelegateAdapter set on it gives each item the share of a row its section's layout helper asks
// for, and the margins and gaps of the helper are kept around the items.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {

    /** Divides evenly into 1, 2, 3, 4, 6 and 12 columns. */
    static final int SPAN_COUNT = 12;
    private DelegateAdapter delegateAdapter;
    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (delegateAdapter == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            DelegateAdapter.Section section = delegateAdapter.sectionAt(position);
            if (section == null) {
                return;
            }
            LayoutHelper helper = section.helper;
            int lanes = helper.getLanes();
            int index = position - section.start;
            int column = index % lanes;
            int row = index / lanes;
            int rows = (section.count + lanes - 1) / lanes;
            int gap = helper.getHGap();
            outRect.left = column == 0 ? helper.getStartSpace() : gap - gap * column / lanes;
            outRect.right = column == lanes - 1 ? helper.getEndSpace() : gap * (column + 1) / lanes;
            outRect.top = row == 0 ? helper.getTopSpace() : helper.getVGap();
            outRect.bottom = row == rows - 1 ? helper.getBottomSpace() : 0;
        }
    };

    public VirtualLayoutManager(Context context) {
        super(context, SPAN_COUNT);
    }

    void setDelegateAdapter(final DelegateAdapter adapter) {
        delegateAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                DelegateAdapter.Section section = adapter.sectionAt(position);
                int lanes = section == null ? 1 : Math.min(section.helper.getLanes(), SPAN_COUNT);
                return Math.max(1, SPAN_COUNT / lanes);
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }
}
