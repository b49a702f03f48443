// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library),
// which no registry serves: a vertical layout holding a refreshable view (in a frame) with a header
// above it.
// Pulling the view down from its top past the header's height starts a refresh and calls the
// listener (an OnRefreshListener2 is also called for a pull up from the bottom);
// onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int touchSlop;
    private final int triggerHeight;
    private OnRefreshListener<?> refreshListener;
    private OnRefreshListener2<?> refreshListener2;
    private boolean refreshing;
    private float downY;
    private int pull;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context, true);
        footer = new LoadingLayout(context, false);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** The frame around the refreshable view, where views shown over it go. */
    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return header;
    }

    public final void setOnRefreshListener(OnRefreshListener<? super T> listener) {
        refreshListener = listener;
        refreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<? super T> listener) {
        refreshListener2 = listener;
        refreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        setPull(header, 0);
        setPull(footer, 0);
    }

    private static void setPull(LoadingLayout part, int height) {
        LayoutParams lp = (LayoutParams) part.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            part.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || (refreshListener == null && refreshListener2 == null)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && refreshListener2 != null && !refreshableView.canScrollVertically(1)) {
                pull = -1;
            }
            if (pull != 0) {
                downY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pull == 0) {
            return false;
        }
        int distance = (int) Math.abs((ev.getY() - downY) / 2);
        LoadingLayout part = pull > 0 ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setPull(part, Math.min(distance, triggerHeight * 2));
                part.showPull(distance >= triggerHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean fromStart = pull > 0;
                pull = 0;
                if (distance >= triggerHeight) {
                    startRefresh(part, fromStart);
                } else {
                    setPull(part, 0);
                }
                return true;
            default:
                return true;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startRefresh(LoadingLayout part, boolean fromStart) {
        refreshing = true;
        setPull(part, triggerHeight);
        part.showRefreshing();
        if (refreshListener != null) {
            ((OnRefreshListener) refreshListener).onRefresh(this);
        } else if (refreshListener2 != null) {
            if (fromStart) {
                ((OnRefreshListener2) refreshListener2).onPullDownToRefresh(this);
            } else {
                ((OnRefreshListener2) refreshListener2).onPullUpToRefresh(this);
            }
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
