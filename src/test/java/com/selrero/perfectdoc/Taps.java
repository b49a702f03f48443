package com.selrero.perfectdoc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Taps a word as a person does: the shown view that reads it, or the nearest view around it that
 * takes the tap, which must have a size on the screen.
 */
public final class Taps {
    private Taps() {
    }

    public static void tap(View root, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, word);
        assertNotNull("no shown view reads " + word, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(word + " is not inside a view that takes the tap", view.hasOnClickListeners());
        assertTrue(word + " is tapped on a view without a size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view that reads word, or null. */
    public static View find(View view, String word) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
