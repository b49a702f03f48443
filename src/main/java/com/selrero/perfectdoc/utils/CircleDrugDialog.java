/*
 * Shows a bottom-anchored, fixed-height dialog that lists circle drugs through CircleDrugAdapter,
 * one dialog at a time, held in a static field shared by all callers. showCircleDrugs closes any
 * dialog still showing and shows the new one only while the activity is not finishing.
 * dismissCircleDrugs cancels the dialog and clears the field.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.home.circle.adapter.CircleDrugAdapter;
import com.selrero.perfectdoc.data.bean.home.CircleDetailsBean;

import java.util.List;

public class CircleDrugDialog {
    /**
     * Shared by all callers and cleared only by dismissCircleDrugs, so a dialog closed by Back or
     * an outside tap stays referenced until the next show replaces it.
     */
    private static Dialog dialog;
    /**
     * Set true on each show attempt and false by the cancel listener or when the activity is
     * finishing.
     */
    private static boolean visible;

    public static void showCircleDrugs(Activity activity, List<CircleDetailsBean.CircleDetailsDrugsBean> drugDatas, View.OnClickListener listener){
        // Defaults to cancelable, which here lets both Back and outside taps close the sheet.
        showCircleDrugs(activity, drugDatas, listener, true);
    }

    /**
     * Any dialog still showing from a previous call is dismissed before the new one replaces it.
     * The close icon dismisses first and then forwards its click to listener. A tap outside or
     * Back also closes the sheet when cancelable is true.
     */
    public static Dialog showCircleDrugs(Activity activity, List<CircleDetailsBean.CircleDetailsDrugsBean> drugDatas, View.OnClickListener listener, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        visible = true;
        try {
            CircleDrugAdapter adapter = new CircleDrugAdapter(activity, drugDatas);
            dialog = new Dialog(activity, R.style.CustomDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_circle_drug_layout,null);
            final ListView lv_drugs = (ListView) contentView.findViewById(R.id.dialog_circle_drug_layout_lv);
            ImageView iv_cancel = (ImageView) contentView.findViewById(R.id.dialog_circle_drug_layout_iv_cancel);
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing happens before the listener runs, so the listener sees the dialog
                    // already gone.
                    dismissCircleDrugs();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            lv_drugs.setAdapter(adapter);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window mWindow = dialog.getWindow();
            // The enter and exit animations come from the style resource set on the window.
            mWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            // The window's attributes object is edited in place before show() adds the window,
            // giving a full-width sheet of fixed pixel height pinned to the bottom instead of one
            // sized to the list.
            WindowManager.LayoutParams params = mWindow.getAttributes();
            int attrHeight = activity.getResources().getDimensionPixelSize(R.dimen.dimen_890px);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = attrHeight;
            params.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    visible = false;
                }
            });
            // A finishing activity gets no dialog shown, and visible is reset to match.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                visible = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismissCircleDrugs() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel() runs the cancel listener, which clears visible, before the reference is
                // dropped.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
