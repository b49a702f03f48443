/*
 * A GridView meant to sit inside a scrolling parent. It either measures tall enough to lay out
 * every row or takes a fixed height given through setHeight, and it swallows drag moves so it
 * never scrolls on its own.
 */
package com.selrero.perfectdoc.questions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView文件
 */
public class SteadyGridView extends GridView {

    public SteadyGridView(Context context) {
        super(context);
    }

    public SteadyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int height = 0;

    /**
     * Zero or less means "measure to full content height". A new value only applies on the next
     * measure pass, because no relayout is requested here.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (height <= 0) {
            // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
            // bits. AT_MOST with this huge bound makes the grid report the height of all its rows.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consuming moves here keeps the grid from scrolling, while down and up events still reach
        // it, so item clicks keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
