/*
 * Resizes the activity's content view to the part of the window that is still visible, so the
 * layout shrinks while the soft keyboard covers the bottom and grows back when it leaves. attach()
 * takes the first child of the content frame, records its height on the first layout pass, and
 * calls adjustContentHeight on every global layout. adjustContentHeight compares the visible frame
 * with the root view's height and writes the result into the view's FrameLayout params. All state
 * sits in the one instance from getInstance. setKeepHeight needs an attached view, since it reads
 * contentView straight away.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 根据可见区域调整内容视图高度，适配软键盘弹出与收起
 */

public class AdjustResizeHelper {

    /**
     * First child of the activity's content frame. It is set by attach and cleared when that view
     * leaves its window.
     */
    private View contentView;
    /**
     * Params of contentView, whose height field is written directly. A cast in attach requires
     * them to be FrameLayout params.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Height seen on the first layout after attach, restored when the keyboard hides and
     * keepHeight is true.
     */
    private int originalHeight;
    private boolean firstLayout = true;
    /**
     * Visible height handled last time. Starting at 0 makes the first layout pass always adjust.
     */
    private int usableHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * One shared instance: attaching to a second activity overwrites the view and layout params of
     * the first, and the view is let go when its window goes.
     */
    private static AdjustResizeHelper instance;
    private AdjustResizeHelper () {

    }
    public static AdjustResizeHelper getInstance() {
        if (instance == null) {
            instance = new AdjustResizeHelper ();
        }
        return instance;
    }

    /**
     * Static, so one setting applies to every attach. When false, a hidden keyboard gives the
     * content the full root height instead of the recorded one.
     */
    private static boolean keepHeight = true;

    private void adjustContentHeight() {
        int possibleKeyboardTop = getVisibleHeight();
        // Skipping unchanged heights matters because requestLayout starts another global layout,
        // which calls back into this method.
        if (possibleKeyboardTop != usableHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int heightDiff = totalHeight - possibleKeyboardTop;
            // A gap above a quarter of the root counts as a keyboard. For example, with a root of
            // 2000 and a visible height of 1200, the gap of 800 exceeds 500 and the height becomes
            // 1200; with a visible height of 1900, the gap of 100 counts as hidden.
            if (heightDiff > totalHeight / 4) {
                // keyboard probably just became visible
                contentLayoutParams.height = totalHeight - heightDiff;
            } else {
                // keyboard probably just became hidden
                if (keepHeight) {
                    contentLayoutParams.height = originalHeight;
                } else {
                    contentLayoutParams.height = totalHeight;
                }
            }
            contentView.requestLayout();
            // Stored only after an adjustment, so the next pass with the same visible height does
            // nothing.
            usableHeight = possibleKeyboardTop;
        }
    }


    public void attach(Activity activity) {
        // The cast assumes the platform content container is a FrameLayout.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // Unhooks the previous activity's view, so it is no longer resized by this shared
        // instance.
        if (contentView != null && layoutListener != null) {
            contentView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        contentView = content.getChildAt(0);
        // Makes the next layout re-record originalHeight for the new view.
        firstLayout = true;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            originalHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // The activity's window is gone: its listener and view are let go, so the
                        // shared instance keeps no destroyed activity.
                        v.removeOnAttachStateChangeListener(this);
                        if (contentView == v) {
                            v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                            contentView = null;
                        }
                    }
                });
        // Read after the listener is added, yet before it can fire, because layout callbacks come
        // on a later pass of the main thread.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system bars or the keyboard.
        return r.bottom - r.top;
    }

    public void setKeepHeight(boolean keepHeight) {
        AdjustResizeHelper.keepHeight = keepHeight;
        // Applies the new mode at once, but only if the visible height changed since the last
        // pass.
        adjustContentHeight();
    }

}
