package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selrero.perfectdoc.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * A flow of given views that reports, after layout, how many lines they take, how many of them
 * fit in the first two lines (twoLineViewCount) and in all lines (expandLineViewCount).
 */
public class ZFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener onTagClickListener;
    private int lineCount;
    private int twoLineViewCount;
    private int expandLineViewCount;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildren(List<? extends View> children) {
        removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            View child = children.get(i);
            addView(child);
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position);
                }
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int lines = 0;
        int lastTop = Integer.MIN_VALUE;
        int inTwo = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child.getTop() != lastTop) {
                lines++;
                lastTop = child.getTop();
            }
            shown++;
            if (lines <= 2) {
                inTwo++;
            }
        }
        lineCount = lines;
        twoLineViewCount = inTwo;
        expandLineViewCount = shown;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTwoLineViewCount() {
        return twoLineViewCount;
    }

    public int getExpandLineViewCount() {
        return expandLineViewCount;
    }
}
