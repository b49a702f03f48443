/*
 * Same keyboard detection as SoftKeyboardObserver, with its own listener interface: a global
 * layout listener on the activity's decor view compares the visible display frame height with the
 * last accepted height. Shrinking by more than 200 px reports the keyboard shown, growing by more
 * than 200 px reports it hidden, each with the pixel difference. The listener can be set only
 * through attach.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 判断软键盘是否显示隐藏
 */
public class SoftKeyboardWatcher {

    private View decorView;
    /**
     * Zero until the first layout pass; after that it moves only when a change exceeds 200 px.
     */
    private int lastHeight;
    private SoftKeyboardWatcher.KeyboardVisibilityListener listener;

    public SoftKeyboardWatcher(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect displayMetrics = new Rect();
                SoftKeyboardWatcher.this.decorView.getWindowVisibleDisplayFrame(displayMetrics);
                int height = displayMetrics.height();
                int heightDiff;
                // The first pass stores the baseline and notifies nothing.
                if (SoftKeyboardWatcher.this.lastHeight == 0) {
                    SoftKeyboardWatcher.this.lastHeight = height;
                } else if (SoftKeyboardWatcher.this.lastHeight != height) {
                    heightDiff = SoftKeyboardWatcher.this.lastHeight - height;
                    // e.g. last 1920 and now 1080 give 840, above 200, so onKeyboardShown(840)
                    // runs and 1080 becomes the baseline.
                    if (heightDiff > 200) {
                        if (SoftKeyboardWatcher.this.listener != null) {
                            SoftKeyboardWatcher.this.listener.onKeyboardShown(SoftKeyboardWatcher.this.lastHeight - height);
                        }

                        SoftKeyboardWatcher.this.lastHeight = height;
                    } else {
                        heightDiff = height - SoftKeyboardWatcher.this.lastHeight;
                        // Continuing the example, going back to 1920 gives onKeyboardHidden(840);
                        // a 150 px change in either direction is ignored and the baseline kept.
                        if (heightDiff > 200) {
                            if (SoftKeyboardWatcher.this.listener != null) {
                                SoftKeyboardWatcher.this.listener.onKeyboardHidden(height - SoftKeyboardWatcher.this.lastHeight);
                            }

                            SoftKeyboardWatcher.this.lastHeight = height;
                        }
                    }
                }

            }
        });
    }

    private void setListener(SoftKeyboardWatcher.KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * No method here unregisters the layout listener, and the instance is reachable only through
     * it.
     */
    public static void attach(Activity activity, SoftKeyboardWatcher.KeyboardVisibilityListener listener) {
        (new SoftKeyboardWatcher(activity)).setListener(listener);
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
