/*
 * Sets item offsets for a two-column staggered grid, like GridSpacingItemDecoration, with two
 * differences. The first two adapter positions get zero side offsets and no bottom value is
 * assigned to them. Only column items receive the bottom gap of spacing. Items whose span index is
 * -1 get no offsets from this code, bottom included.
 */
package com.selrero.perfectdoc.app.home.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView间隔设置
 */
public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int edgeSpacing;

    public GridSpacingItemDecoration2(int spanCount, int spacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }
    /**
    为列表项设置边距。
    */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        {
            int position = parent.getChildAdapterPosition(view);     //获取该item在列表中的位置索引
            // The cast requires a StaggeredGridLayoutManager; any other layout params throw
            // ClassCastException.
            StaggeredGridLayoutManager.LayoutParams lp1=(StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = lp1.getSpanIndex();
            if(spanIndex != -1) {//spanIndex为-1时不设置偏移
                // Positions 0 and 1 are matched by adapter position, not by span, so they lose
                // their side offsets even when they sit in a normal column.
                if (position == 0 || position == 1) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else if (spanIndex % 2 == 0) {//左侧列
                    outRect.right = spacing / 2;
                    outRect.left = edgeSpacing;
                    //当为左侧模块时，左侧偏移edgeSpacing，右侧偏移为spacing的一半
                    outRect.bottom = spacing;
                } else {
                    outRect.right = edgeSpacing;
                    //当为右侧模块时，右侧偏移edgeSpacing，左侧偏移为spacing的一半
                    outRect.left = spacing / 2;
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
