// Stand-in for the Polyv live-scenes SDK's PolyvPlaybackVideoView, the playback video player (no video plays here).
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livescenes.playback.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlaybackVideoView extends FrameLayout {
    public PolyvPlaybackVideoView(Context context) {
        super(context);
    }

    public PolyvPlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
