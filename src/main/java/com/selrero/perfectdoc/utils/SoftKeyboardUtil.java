package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes over an activity, with its height.
 */
public class SoftKeyboardUtil {

    public interface SoftKeyboardListener {
        void onKeyboardOpened(int height);

        void onKeyboardClosed(int height);
    }

    public static void setListener(Activity activity, final SoftKeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight() - visible.bottom;
                boolean open = height > root.getHeight() / 5;
                if (open && keyboardHeight == 0) {
                    keyboardHeight = height;
                    listener.onKeyboardOpened(height);
                } else if (!open && keyboardHeight != 0) {
                    listener.onKeyboardClosed(keyboardHeight);
                    keyboardHeight = 0;
                }
            }
        });
    }
}
