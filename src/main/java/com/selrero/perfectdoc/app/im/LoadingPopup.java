/*
 * Popup window from the BasePopupWindow library whose content is built from the loading_popup
 * layout when it is constructed.
 */
package com.selrero.perfectdoc.app.im;

import android.content.Context;
import android.view.View;

import com.selrero.perfectdoc.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPopup extends BasePopupWindow {

    public LoadingPopup(Context context) {
        super(context);
        // The content view is set right in the constructor from onCreateContentView's result.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.loading_popup);
    }
}
