/*
 * Handles the confirm button of the existing-lock dialog. It locks the slot currently chosen in
 * the activity through lockSchedule, then dismisses the dialog.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.view.View;

import com.selrero.perfectdoc.widget.CommonDialog;

 class ConfirmClickListener implements View.OnClickListener{
    final WhereLockDialogCallback callback;
    final CommonDialog dialog;
    ConfirmClickListener(WhereLockDialogCallback callback,CommonDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.activity.lockSchedule();
        dialog.dismiss();
    }
}
