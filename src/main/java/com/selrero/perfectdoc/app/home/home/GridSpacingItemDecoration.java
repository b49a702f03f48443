/*
 * Sets item offsets for a staggered grid whose columns alternate by even and odd span index. Every
 * item gets a bottom gap of spacing. The adapter's first item gets no offsets at all, and
 * full-span items get no side offsets. Column items get edgeSpacing on their outer side and half
 * of spacing on their inner side.
 */
package com.selrero.perfectdoc.app.home.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        outRect.bottom = spacing;   //所有item都设置一个向下的偏移量等于spacing
       // The cast requires a StaggeredGridLayoutManager; any other layout params make it throw
       // ClassCastException.
       StaggeredGridLayoutManager.LayoutParams lp1=(StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp1.getSpanIndex();

        // The bottom gap set above is kept even when spanIndex is -1, because only the side
        // offsets wait for this check.
        if(spanIndex != -1) {   //spanIndex为-1时不设置偏移
            if (adapterPosition == 0) {  //第一项占满全宽，不设置偏移
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
            }
            else if(lp1.isFullSpan()) {
                outRect.left = 0;
                outRect.right = 0;
            }
            else if (spanIndex % 2 == 0) {
                //当为左侧模块时，左侧的偏移量等于edgeSpacing，右侧的偏移量等于spacing的一半
                outRect.right = spacing / 2;
                // With spacing 20 and edgeSpacing 16, a left item gets left 16 and right 10, and
                // its right neighbour gets left 10 and right 16, so the gap between columns adds
                // up to 20.
                outRect.left = edgeSpacing;
            } else {
                //当为右侧模块时，左侧的偏移量等于spacing的一半，右侧的偏移量等于edgeSpacing
                outRect.right = edgeSpacing;
                outRect.left = spacing / 2;
            }


        }
    }

}
