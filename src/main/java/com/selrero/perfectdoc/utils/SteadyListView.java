/*
 * A ListView meant to sit inside another scrolling view: it swallows move events so it never
 * scrolls itself, and unless setHeight is given a positive value it measures tall enough to show
 * every row.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 解决嵌套滚动的问题
 */
public class SteadyListView extends ListView {

    private int height = 0;

    public SteadyListView(Context context) {
        super(context);
    }

    public SteadyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the drag before the list's own scrolling sees it.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (height <= 0) {
            // A size far beyond any screen that still fits a MeasureSpec. With AT_MOST, the list
            // lays out all rows instead of stopping at the parent's height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A positive height from setHeight replaces the measured height, while the width
            // follows the spec.
            int width = getDefaultSize(0, widthMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
