/*
 * Shows the evaluation layout either as a CommonDialog or as an EvaluatePop anchored to a view. In
 * both forms the cancel area dismisses and then calls onCancel, and the go text dismisses and then
 * calls onConfirm; the callback is skipped when it is null. Only the popup form is tracked:
 * showPopup stores it in a static field that dismissPopup later closes, so dismissPopup has no
 * effect on dialogs.
 */
package com.selrero.perfectdoc.app.im.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.widget.CommonDialog;

import razerdp.basepopup.BasePopupWindow;

public class EvaluatePopManager {
    /**
     * Shared by showPopup and dismissPopup. Each showPopup call overwrites it, so only the latest
     * popup can be closed through dismissPopup.
     */
    private static BasePopupWindow popupWindow;
    private EvaluateCallback listener;

    public interface EvaluateCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Same as showCancelableDialog, with outside taps allowed to cancel the dialog.
     */
    public static void showDialog(Activity activity, EvaluateCallback callback) {
        showCancelableDialog(activity, callback, true);
    }

    public static void showCancelableDialog(Activity activity, EvaluateCallback callback, boolean canceledOnTouchOutside) {
        CommonDialog dialog = new CommonDialog(activity, R.layout.dialog_evaluate_layout, new CommonDialog.DialogCreatedListener() {
            @Override
            public void onCreated(final CommonDialog dialog) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                LinearLayout ivCancel = (LinearLayout) dialog.findViewById(R.id.dialog_evaluate_iv_cancel_lay);
                TextView tvCancel = dialog.findViewById(R.id.dialog_evaluate_tv_go);
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                });
            }
        });
        dialog.show();
    }


    public static BasePopupWindow showPopup(Activity activity, EvaluateCallback callback, View anchorView) {
        popupWindow = new EvaluatePop(activity, callback);
        // Taps outside do not close it, so the user must pick a button or dismissPopup must be
        // called.
        popupWindow.setOutSideDismiss(false);
        popupWindow.setBackground(new BitmapDrawable());
        popupWindow.showPopupWindow(anchorView);
        return popupWindow;
    }

    public static void dismissPopup() {
        try {
            // only dismiss and release the popup while it is showing
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // If the popup closed itself through a button, isShowing is false and the
                // reference stays until the next showPopup replaces it.
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
