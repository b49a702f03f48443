// Stand-in for the Tencent LiteAV (TRTC) SDK's TXCloudVideoView: the view a camera or remote video is
// drawn in. No video is ever drawn here (see com.tencent.trtc.TRTCCloud); it stands where layouts put it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
