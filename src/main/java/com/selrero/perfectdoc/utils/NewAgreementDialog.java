/*
 * Shows a full-screen consent dialog whose button labels come from the caller and whose body lists
 * three agreements, each a coloured link that opens its page in WebViewActivity. showNewAgreement
 * closes any dialog still showing and hides the disagree button when its label is empty. It wires
 * both buttons to close the dialog and then call the caller's listener, and shows the dialog only
 * while the activity is not finishing. A static dialog field and visible flag are shared by every
 * caller, and dismissNewAgreement cancels the dialog and clears the field.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.WebViewActivity;

public class NewAgreementDialog {

    /**
     * Cleared only by dismissNewAgreement, so after Back cancels the dialog the field still points
     * at it until the next show replaces it.
     */
    private static Dialog dialog;
    /**
     * Set true on each show attempt and false by the cancel listener or when the activity is
     * finishing.
     */
    private static boolean visible;

    public static void showNewAgreement(Activity activity, String agreeText, String disAgreeText, View.OnClickListener listener) {
        // Defaults to cancelable, so Back can close the dialog.
        showNewAgreement(activity, agreeText, disAgreeText, listener, true);
    }

    public static Dialog showNewAgreement(Activity activity, String agreeText, String disAgreeText, View.OnClickListener listener, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        visible = true;
        try {
            // Assigned before the layout is built, so an exception later in the block still
            // returns this dialog unshown.
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_agreement_layout, null);
            TextView content = (TextView) contentView.findViewById(R.id.tv_agreement_content);
            TextView agreeTv = (TextView) contentView.findViewById(R.id.dialog_agreement_tv_agree);
            TextView disagreeTv = (TextView) contentView.findViewById(R.id.dialog_agreement_tv_disagree);

            // A null or empty disAgreeText hides the disagree button, and with cancelable false
            // the agree button is then the only way out.
            if (TextUtils.isEmpty(disAgreeText)) {
                disagreeTv.setVisibility(View.GONE);
            }
            agreeTv.setText(agreeText);
            disagreeTv.setText(disAgreeText);
            // Each setClickSpan follows the append it links, pairing the three titles with
            // userProtocolUrl, patientPrivacyAgreementUrl and childrenPrivacyUrl in that order,
            // while the leading paragraph gets no click handler.
            SpanUtils.with(content)
                    .append("请您阅读完整版《云帆健康服务协议》、《云帆健康隐私政策》和《云帆健康儿童个人信息保护规则》了解详细信息：\n")
                    .append("\n∙《云帆健康服务协议》")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A tap judged too fast by ClickThrottle shows a toast instead of
                            // starting a second WebViewActivity.
                            if (!ClickThrottle.isFastClick()) {
                                Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                                // NEW_TASK is added because the start goes through
                                // MSApplication.mContext, which need not be an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.userProtocolUrl);
                                MSApplication.mContext.startActivity(intent);
                            } else {
                                ToastUtils2.showShortToastReuse("点击太快了");
                            }
                        }
                    })
                    .append("\n∙《云帆健康隐私政策》")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (!ClickThrottle.isFastClick()) {
                                Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.patientPrivacyAgreementUrl);
                                MSApplication.mContext.startActivity(intent);
                            } else {
                                ToastUtils2.showShortToastReuse("点击太快了");
                            }
                        }
                    })
                    .append("\n∙《云帆健康儿童个人信息保护规则》\n\n")
                    .setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (!ClickThrottle.isFastClick()) {
                                Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("url", ApiUrls.childrenPrivacyUrl);
                                MSApplication.mContext.startActivity(intent);
                            } else {
                                ToastUtils2.showShortToastReuse("点击太快了");
                            }
                        }
                    })
                    .create();
            // The text reaches content only through SpanUtils.with(content), since nothing else in
            // this method sets it.
            agreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing happens before the listener runs, and both buttons share the
                    // listener, differing only by the view passed.
                    dismissNewAgreement();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            disagreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissNewAgreement();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // Touches outside never close the dialog, whatever cancelable is.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    visible = false;
                }
            });
            // Showing a dialog for a finishing activity risks a window error, so the dialog stays
            // hidden and visible is reset.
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

    public static void dismissNewAgreement() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel() fires the cancel listener, which clears visible, before the reference
                // is dropped so a later show builds afresh.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
