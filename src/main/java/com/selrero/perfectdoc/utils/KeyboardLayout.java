/*
 * A RelativeLayout that infers whether the soft keyboard is open from how far its bottom edge sits
 * below the tallest bottom seen so far, and reports the result to the listener set with
 * setKeyboardListener.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardLayout extends RelativeLayout {
    public static final byte KEYBOARD_SHOWN = -3;
    public static final byte KEYBOARD_HIDDEN = -2;
    public static final byte KEYBOARD_INIT = -1;
    private static final String TAG = KeyboardLayout.class.getSimpleName();
    private boolean initialized;
    private boolean keyboardShown;
    private int threshold;
    private int maxHeight;
    private KeyboardStateListener listener;

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context) {
        super(context);
    }

    /**
     * thres is in layout pixels. A drop in bottom larger than it counts as the keyboard opening.
     */
    public void setKeyboardListener(KeyboardStateListener listener, int thres) {
        this.listener = listener;
        threshold = thres;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first layout records the starting bottom as the full height and reports
        // KEYBOARD_INIT. Later layouts can only raise maxHeight.
        if (!initialized) {
            initialized = true;
            maxHeight = bottom;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_INIT);
            }
        } else {
            maxHeight = maxHeight < bottom ? bottom : maxHeight;
        }

        // Example with maxHeight 1920 and threshold 200: bottom 1100 gives 1720 > 1100, so SHOWN
        // is sent, and it is sent again on every such layout. A later bottom of 1920 gives 0 <=
        // 200, and because keyboardShown is set, HIDDEN is sent once.
        if(initialized && (maxHeight - threshold) > bottom){
            keyboardShown = true;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_SHOWN);
            }
        }
        if(initialized && keyboardShown && maxHeight - bottom <= threshold){
            keyboardShown = false;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_HIDDEN);
            }
        }

    }


    public interface KeyboardStateListener {
        /**
         * Called on the UI thread when the state of software keyboard get changed
         * with one of {@link
         * #KEYBOARD_INIT}, {@link #KEYBOARD_HIDDEN} and {@link #KEYBOARD_SHOWN}
         */
        void onKeyboardStateChanged(int state);
    }
}
