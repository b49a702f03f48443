/*
 * A GridView that measures itself to the full height of all its rows instead of scrolling, so it
 * can sit inside a scrolling parent and still show every item.
 */
package com.selrero.perfectdoc.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 解决GridView嵌套ScrollView时的显示不全的情况
 * 
 */
public class NoScrollGridView extends GridView {
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NoScrollGridView(Context context) {
		super(context);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size it
		// can hold; AT_MOST with that size lets the grid be as tall as its content.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
