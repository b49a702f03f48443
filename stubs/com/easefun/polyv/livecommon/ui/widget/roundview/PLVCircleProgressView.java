// Stand-in for Polyv's livecommon PLVCircleProgressView, a round loading indicator.
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PLVCircleProgressView extends View {
    public PLVCircleProgressView(Context context) {
        super(context);
    }

    public PLVCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
