/*
 * Handles the button labelled cancel in the existing-lock dialog. It opens the order of the slot
 * the server reported as locked, via handleLockedOrder, then dismisses the dialog.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.view.View;

import com.selrero.perfectdoc.widget.CommonDialog;

 class OrderLookupClickListener implements View.OnClickListener{
    final WhereLockDialogCallback callback;
    final CommonDialog dialog;
    OrderLookupClickListener(WhereLockDialogCallback callback,CommonDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.activity.handleLockedOrder(callback.schedulingId);
        dialog.dismiss();
    }
}
