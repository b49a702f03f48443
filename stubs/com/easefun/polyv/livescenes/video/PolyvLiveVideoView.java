// Stand-in for the Polyv live-scenes SDK's PolyvLiveVideoView, the live video player (no video plays here).
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livescenes.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvLiveVideoView extends FrameLayout {
    public PolyvLiveVideoView(Context context) {
        super(context);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
