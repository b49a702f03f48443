/*
 * Builds the evaluation popup from dialog_evaluate_layout and places it above an anchor view. The
 * constructor stores the callback and then inflates the content. Each of its two clickable views
 * dismisses the popup and reports the choice: the cancel area calls onCancel, and the go text
 * calls onConfirm.
 */
package com.selrero.perfectdoc.app.im.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

import razerdp.basepopup.BasePopupWindow;

public class EvaluatePop extends BasePopupWindow {

    /**
     * May be null; both click handlers check it before calling it.
     */
    private EvaluatePopManager.EvaluateCallback callback;

    public EvaluatePop(Context context, EvaluatePopManager.EvaluateCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_evaluate_layout);
        // The layout must hold a LinearLayout with this id, or the cast throws.
        LinearLayout ivCancel = (LinearLayout)view.findViewById(R.id.dialog_evaluate_iv_cancel_lay);
        TextView tvCancel = view.findViewById(R.id.dialog_evaluate_tv_go);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss the popup before notifying the callback
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the cancel handler: dismiss() runs first, then onConfirm.
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        // Top gravity relative to the anchor puts the popup above the view given to
        // showPopupWindow.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP);
        return view;
    }

}
