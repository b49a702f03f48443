package com.selrero.perfectdoc.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page dots of the guide pages.
 */
public class GuideCirclePageIndicator extends CirclePageIndicator {

    public GuideCirclePageIndicator(Context context) {
        super(context);
    }

    public GuideCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
