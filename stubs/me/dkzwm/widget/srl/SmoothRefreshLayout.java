// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl.SmoothRefreshLayout), which no registry
// serves: only its place in a layout is used, so it holds its children as a FrameLayout does.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmoothRefreshLayout extends FrameLayout {

    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
