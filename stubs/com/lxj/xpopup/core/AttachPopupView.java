// Stand-in for XPopup 2.x (com.lxj.xpopup.core.AttachPopupView), which no registry serves: a popup
// whose content sits above or below its view (atView), as popupPosition or positionByWindowCenter
// say, aligned with its left edge and moved by the offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams placeContent(FrameLayout.LayoutParams content, Rect anchor,
                                                    int hostWidth, int hostHeight) {
        if (anchor != null) {
            content.leftMargin = Math.max(0, anchor.left + popupInfo.offsetX);
            boolean above = popupInfo.popupPosition != null ? popupInfo.popupPosition == PopupPosition.Top
                    : popupInfo.positionByWindowCenter && anchor.centerY() > hostHeight / 2;
            if (above) {
                content.gravity = Gravity.BOTTOM | Gravity.START;
                content.bottomMargin = Math.max(0, hostHeight - anchor.top + popupInfo.offsetY);
            } else {
                content.gravity = Gravity.TOP | Gravity.START;
                content.topMargin = anchor.bottom + popupInfo.offsetY;
            }
        } else {
            content.gravity = Gravity.CENTER;
        }
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
