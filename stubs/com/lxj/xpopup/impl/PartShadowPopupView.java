// Stand-in for XPopup 2.x (com.lxj.xpopup.impl.PartShadowPopupView), which no registry serves: a
// full-width popup that drops down from its view (atView), or rises above it for Top; the shade
// covers only the part of the screen past the view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams placeContent(FrameLayout.LayoutParams content, Rect anchor,
                                                    int hostWidth, int hostHeight) {
        content.width = LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams own = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        boolean above = popupInfo.popupPosition == PopupPosition.Top;
        content.gravity = above ? Gravity.BOTTOM : Gravity.TOP;
        if (anchor != null) {
            if (above) {
                own.height = Math.max(0, anchor.top + popupInfo.offsetY);
            } else {
                own.topMargin = anchor.bottom + popupInfo.offsetY;
            }
        }
        return own;
    }
}
