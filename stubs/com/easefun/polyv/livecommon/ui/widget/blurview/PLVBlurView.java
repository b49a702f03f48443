// Stand-in for Polyv's livecommon PLVBlurView, a layout over a blurred background (not blurred here).
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livecommon.ui.widget.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVBlurView extends FrameLayout {
    public PLVBlurView(Context context) {
        super(context);
    }

    public PLVBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
