// Stand-in for Polyv's livecommon PLVMessageRecyclerView, the chat message list.
// It stands where the layouts place it; Polyv's code is not served.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class PLVMessageRecyclerView extends RecyclerView {
    public PLVMessageRecyclerView(Context context) {
        super(context);
    }

    public PLVMessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVMessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
