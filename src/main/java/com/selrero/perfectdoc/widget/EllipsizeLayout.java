package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row whose first text shrinks (and ends with "…") so the views after it keep their room.
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        super(context);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() != HORIZONTAL || getChildCount() < 2 || !(getChildAt(0) instanceof TextView)
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int others = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                others += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        TextView first = (TextView) getChildAt(0);
        LayoutParams lp = (LayoutParams) first.getLayoutParams();
        int room = available - others - lp.leftMargin - lp.rightMargin;
        if (room >= 0 && first.getMeasuredWidth() > room) {
            first.setEllipsize(android.text.TextUtils.TruncateAt.END);
            first.setMaxWidth(room);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
