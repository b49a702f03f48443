/*
 * Lays radio buttons out left to right and starts a new row when the next button would pass the
 * available width. onMeasure and onLayout run the same row-breaking walk over visible children.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

	public FlowRadioGroup(Context context) {
		super(context);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int childCount = this.getChildCount();
		int lineWidth = 0;
		int lineheight = 0;
		int row = 0;
		int cLeft = 0;
		int heightHint = 0;
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			// A spec of 0 is UNSPECIFIED, so each button takes its natural size.
			child.measure(0, 0);
			cLeft = child.getMeasuredWidth();
			heightHint = child.getMeasuredHeight();
			lineWidth = lineWidth + cLeft;
			// Height is the row count times the last visible child's height. With width 300 and
			// 120×40 buttons, the third button opens row 1, giving 80. With no visible children
			// the height is 0.
			lineheight = row * heightHint + heightHint;

			if (lineWidth > sizeWidth) {
				lineWidth = cLeft;
				row++;
				lineheight = row * heightHint + heightHint;
			}
		}
		setMeasuredDimension(sizeWidth, lineheight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = this.getChildCount();
		int y = 0;
		int row = 0;
		int lineWidth = 0;
		int childWidth = r - l;
		for (int i = 0; i < childCount; i++) {
			View child = this.getChildAt(i);
			if (child.getVisibility() != View.GONE) {

				int width = child.getMeasuredWidth();
				int height = child.getMeasuredHeight();
				lineWidth = lineWidth + width;
				// y is the bottom of the current row and lineWidth is the child's right edge.
				y = row * height + height;
				if (lineWidth > childWidth) {
					lineWidth = width;
					row++;
					y = row * height + height;
				}
				int cl = lineWidth - width;
				int ct = y - height;
				int cr = lineWidth;
				int cb = y;
				child.layout(cl, ct, cr, cb);

			}
		}

	}
}
