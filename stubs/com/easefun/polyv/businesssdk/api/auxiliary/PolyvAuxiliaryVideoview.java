// Stand-in for the Polyv SDK's PolyvAuxiliaryVideoview, the player of a warm-up or ad video (no video plays here).
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.businesssdk.api.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoview extends FrameLayout {
    public PolyvAuxiliaryVideoview(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvAuxiliaryVideoview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
