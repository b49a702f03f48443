// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo), which no registry serves: the options an
// XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus = true;
    public boolean positionByWindowCenter;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public float borderRadius;
}
