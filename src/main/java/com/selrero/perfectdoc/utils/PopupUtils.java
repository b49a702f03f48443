/*
 * Places a PopupWindow just below an anchor view with caller-given offsets, through one stateless
 * static method.
 */
package com.selrero.perfectdoc.utils;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/*
 * Android N 及以上用 showAtLocation 显示在锚点下方，否则用 showAsDropDown
 */
public class PopupUtils {

    public static void showPopupWindow(PopupWindow popupWindow, View viewAnchor, int xoffset,
                                       int yoffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            viewAnchor.getLocationInWindow(location);
            // y is the anchor's bottom edge in window coordinates plus yoffset, while x is xoffset
            // alone, not added to the anchor's x.
            popupWindow.showAtLocation(viewAnchor, Gravity.NO_GRAVITY, xoffset,
                    location[1] + viewAnchor.getHeight() + yoffset);
        } else {
            popupWindow.showAsDropDown(viewAnchor, xoffset, yoffset);
        }
    }

}
