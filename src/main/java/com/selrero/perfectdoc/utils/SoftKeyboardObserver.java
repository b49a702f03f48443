/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window on every global layout pass. A drop of more than 200 px from the last accepted height is
 * reported as shown and a rise of more than 200 px as hidden, each with the difference. attach is
 * the only way to register a listener, since setListener is private.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardObserver {

	private View decorView;
	int lastHeight;
	private KeyboardStateListener listener;

	public SoftKeyboardObserver(Activity activity) {
		decorView = activity.getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				decorView.getWindowVisibleDisplayFrame(r);
				int tempLastHeight = r.height();
				System.out.println(tempLastHeight + "");
				// The first layout only records the baseline; a zero height means no baseline yet.
				if (lastHeight == 0) {
					lastHeight = tempLastHeight;
					return;
				}

				if (lastHeight == tempLastHeight) {
					return;
				}
				// e.g. 1920 to 1100 reports shown with 820. Changes of 200 px or less neither
				// notify nor update lastHeight, so the next pass still measures against the old
				// baseline.
				if (lastHeight - tempLastHeight > 200) {
					if (listener != null) {
						listener.onKeyboardShown(lastHeight - tempLastHeight);
					}
					lastHeight = tempLastHeight;
					return;
				}

				if (tempLastHeight - lastHeight > 200) {
					if (listener != null) {
						listener.onKeyboardHidden(tempLastHeight - lastHeight);
					}
					lastHeight = tempLastHeight;
					return;
				}
			}
		});
	}

	/**
	 * No method here unregisters the layout listener.
	 */
	public static void attach(Activity activity, KeyboardStateListener listener) {
		new SoftKeyboardObserver(activity).setListener(listener);
	}

	private void setListener(KeyboardStateListener listener) {
		this.listener = listener;
	}

	/**
     * 软键盘状态的监听
	 */
	public interface KeyboardStateListener {
		public void onKeyboardShown(int height);

		public void onKeyboardHidden(int height);
	}
}
