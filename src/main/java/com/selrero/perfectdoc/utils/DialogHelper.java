/*
 * Shows two kinds of app-wide dialogs from static state: a spinning loading dialog, and a message
 * dialog with a confirm button and an optional cancel button. The wrapper methods differ only in
 * the title they pass and whether they first set the static cancelOnTouchOutside flag that
 * showDialog applies. dialogShowing stops a second message dialog from opening while one is up. It
 * is cleared by the cancel listener, or when showing fails. Only one loading dialog exists at a
 * time, and dismissLoading must run before a fresh one can be made.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;

public class DialogHelper {

    private static Dialog dialog = null;
    private static Dialog loadingDialog;
    private static boolean dialogShowing = false;
    /**
     * Applied by the next showDialog call. The wrappers that take isTouchOutSide set it, and
     * dismissDialog or a failed show puts it back to true, so showSimpleDialog inherits whatever
     * value is current.
     */
    private static boolean cancelOnTouchOutside = true;
    private static View loadingView;
    private static RotateAnimation loadingAnimation;

    public static void dismissLoading() {
        if (null != loadingDialog) {
            // The spinner's animation is stopped before dismissing, because getLoadingAnimation
            // hands the same cached animation to every loading view.
            View imageView = loadingView.findViewById(R.id.page_loading_iv_refresh);
            imageView.clearAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = LoadingAnimationUtil.createRotateAnimation();
        }

        return loadingAnimation;
    }
    public static Dialog showLoading(Activity context) {
        // A second call while a loading dialog exists returns that same dialog without creating or
        // showing another.
        if (null == loadingDialog) {
            loadingDialog = new Dialog(context, R.style.CustomLoadingDialog);
            loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.page_loading_layout, null, false);
            loadingView.findViewById(R.id.page_loading_iv_refresh).startAnimation(getLoadingAnimation());
            loadingDialog.setContentView(loadingView);

            loadingDialog.show();
        }
        return loadingDialog;
    }

    public static void showMessageDialog(Activity context, CharSequence title, String sure_str,
                                         String cancel_str, boolean isTouchOutSide, final View.OnClickListener listener) {
        DialogHelper.cancelOnTouchOutside = isTouchOutSide;
        // isTouchOutSide reaches the dialog only through the static flag set above, since
        // showDialog takes no such argument.
        showDialog(context, "", title, sure_str, cancel_str, listener, true, false);
    }

    public static void showSimpleDialog(Activity context, String title, String sure_str,String cancel_str,
                                        final View.OnClickListener listener) {
        showDialog(context, "", title, sure_str, cancel_str, listener, true, false);
    }

    public static void showTitledDialog(Activity context, String simpleTitle, String title, String sure_str,
                                        String cancel_str, boolean isTouchOutSide, final View.OnClickListener listener, boolean cancel) {
        DialogHelper.cancelOnTouchOutside = isTouchOutSide;
        showDialog(context, simpleTitle, title, sure_str, cancel_str, listener, cancel, false);
    }

    public static Dialog showDialog(Activity context, String simpleTitle, CharSequence title, String sure_str,
                                    String cancel_str, final View.OnClickListener listener, boolean cancel, boolean isAlignLeft) {

        // A dialog still marked as showing blocks this call and null is returned. The only
        // exception is when the Activity that owns that dialog has been destroyed: the stale flag
        // is then overridden and a new dialog is built.
        if (dialogShowing) {
            Activity owner = dialog == null ? null : dialog.getOwnerActivity();
            if (owner == null || !owner.isDestroyed()) {
                return null;
            }
        }
        dialogShowing = true;
        if (title == null) {
            title = "";
        }

        try {
            dialog = new Dialog(context, R.style.CustomDialogStyle);
            dialog.setOwnerActivity(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_title_layout, null);

            TextView dialog_message = (TextView) layout.findViewById(R.id.dialog_message);
            TextView dialog_ok_btn = (TextView) layout.findViewById(R.id.positive_btn);
            TextView dialog_cancel_btn = (TextView) layout.findViewById(R.id.negtive_btn);
            LinearLayout btn_Layout = (LinearLayout) layout.findViewById(R.id.negtive_btn_layout);
            if (!TextUtils.isEmpty(simpleTitle)) {
                TextView title_tv = (TextView) layout.findViewById(R.id.dialog_title);
                title_tv.setVisibility(View.VISIBLE);
                title_tv.setText(simpleTitle);
            }
            if (isAlignLeft) {
                dialog_message.setGravity(Gravity.LEFT);
            }

            // Both buttons dismiss first and then call the same listener with the clicked layout
            // view, so the listener tells confirm from cancel by the view it receives.
            layout.findViewById(R.id.positive_btn_layout).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (listener != null)
                        listener.onClick(v);
                }
            });

            dialog_message.setText(title);
            dialog_ok_btn.setText(sure_str);

            // With no cancel text, the cancel button and its layout are hidden, leaving only the
            // confirm button.
            if (TextUtils.isEmpty(cancel_str)) {
                dialog_cancel_btn.setVisibility(View.GONE);
                btn_Layout.setVisibility(View.GONE);
            } else {
                dialog_cancel_btn.setText(cancel_str);
                layout.findViewById(R.id.negtive_btn_layout).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        if (listener != null)
                            listener.onClick(v);
                    }
                });
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancel);// 点击 返回键
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);// 点击 屏幕
            // This is the usual path that clears dialogShowing: dismissDialog calls cancel, which
            // fires it, and so do Back or an outside touch when those are allowed.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogShowing = false;
                }
            });

            // No dialog is shown for a finishing Activity, and the flag is cleared so later calls
            // are not blocked.
            if (!context.isFinishing()) {
                dialog.show();
            } else {
                dialogShowing = false;
            }
        } catch (Exception e) {
            cancelOnTouchOutside = true;
            dialogShowing = false;
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 取消对话框
     */
    public static void dismissDialog() {
        // cancel is used rather than dismiss so that the OnCancelListener runs and dialogShowing
        // is reset.
        cancelOnTouchOutside = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
