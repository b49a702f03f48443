/*
 * Fills the common dialog layout for the case where the server reports that the user already holds
 * a locked slot, and attaches both button listeners. It keeps the activity and that locked
 * scheduling id so that the listeners, which reach both through this callback, can act after the
 * dialog is built.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CommonDialog;

 class WhereLockDialogCallback implements CommonDialog.DialogCreatedListener {
    final ChooseAppointmentTimeActivity activity;
    final String schedulingId;
    WhereLockDialogCallback(ChooseAppointmentTimeActivity activity,String schedulingId) {
        this.activity = activity;
        this.schedulingId = schedulingId;
    }

    @Override
    public void onCreated(final CommonDialog dialog) {
        TextView tvTitle = (TextView) dialog.findViewById(R.id.common_dialog_title_tv);
        TextView tvContent = (TextView) dialog.findViewById(R.id.common_dialog_content_tv);
        TextView positiveTv = (TextView) dialog.findViewById(R.id.common_dialog_positive_tv);
        TextView negativeTv = (TextView) dialog.findViewById(R.id.common_dialog_cancel_tv);

        tvTitle.setText("温馨提示");
        tvContent.setText(activity.getString(R.string.choose_appointment_where_lock));
        positiveTv.setText("确定");
        negativeTv.setText("取消");

        // Confirm goes on to lock the slot chosen in the activity, not the one held in
        // schedulingId here.
        positiveTv.setOnClickListener(new ConfirmClickListener(this,dialog));
        // The button labelled cancel does more than close the dialog: it opens the locked slot's
        // order.
        negativeTv.setOnClickListener(new OrderLookupClickListener(this,dialog));
    }
}
