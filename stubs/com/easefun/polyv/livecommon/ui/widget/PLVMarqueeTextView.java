// Stand-in for Polyv's livecommon PLVMarqueeTextView, a scrolling text line.
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PLVMarqueeTextView extends TextView {
    public PLVMarqueeTextView(Context context) {
        super(context);
    }

    public PLVMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
