/*
 * Shows one full-screen consent dialog at a time, with a fixed consent text in which two agreement
 * titles open WebViewActivity pages and the permission headings are drawn in a dark colour.
 * showAgreement closes any dialog still showing and builds the view. It wires the agree and
 * disagree buttons to close the dialog through dismissAgreement and then call the caller's
 * listener. It shows the dialog only while the activity is not finishing. The dialog and the
 * visible flag are static, so all callers share one instance, which dismissAgreement cancels
 * before dropping the reference.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.WebViewActivity;

public class AgreementDialog {
    /**
     * The one dialog shared by every caller, assigned on each show and set to null only by
     * dismissAgreement, so after Back cancels it the field still holds the closed dialog.
     */
    private static Dialog dialog;
    /**
     * Set true at the start of each show attempt and cleared by the cancel listener or when the
     * activity is already finishing.
     */
    private static boolean visible;

    public static void showAgreement(Activity activity, View.OnClickListener listener) {
        // Defaults to cancelable, so the Back key can close the dialog.
        showAgreement(activity, listener, true);
    }

    public static Dialog showAgreement(Activity activity, View.OnClickListener listener, boolean cancelable) {
        // An earlier dialog still on screen is dismissed rather than cancelled, so its cancel
        // listener does not run here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        visible = true;
        try {
            // Assigned before the view is built, so if inflation or a view lookup throws, the
            // catch below still returns this unshown dialog.
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement_layout,null);
            TextView content = (TextView) contentView.findViewById(R.id.tv_agreement_content);
            TextView agreeTv = (TextView) contentView.findViewById(R.id.dialog_agreement_tv_agree);
            TextView disagreeTv = (TextView) contentView.findViewById(R.id.dialog_agreement_tv_disagree);
            // Seven separate span objects are needed because setting an already attached span
            // again moves it to the new range instead of adding a second one.
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#0082ef"));
            ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan colorSpan6 = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan colorSpan7 = new ForegroundColorSpan(Color.parseColor("#333333"));
            SpannableString ss = new SpannableString
                    ("感谢您信任并使用云帆健康！为了您更加方便的使用，请务必仔细阅读，充分理解协议中条款内容后再点击同意\n" +
                            "\n" +
                            "如果您不同意以下协议或其中任何条款的约定，您可以点击不同意，暂停使用云帆健康的产品和服务。如您点击同意即表示您已阅读并同意《用户注册服务协议》" +
                            "和《云帆健康隐私协议》，并同意将您的诊疗行为记录上传至医疗监管平台\n" +
                            "\n" +
                            "在使用云帆APP的过程中，可能会向您申请以下权限，下列权限仅在您使用对应业务功能时弹窗明示您启用，均不会默认或强制开启进行信息收集\n" +
                            " \n" +
                            "·存储权限\n" +
                            "图文问诊时选取发送系统相册中的图片，或下载图片时需要该权限\n" +
                            "\n" +
                            "·电话权限\n" +
                            "以便您能正常使用电话问诊、联系客服等服务，同时需要使用设备唯一标识信息，为您更好的提供产品展示与医疗信息服务推送\n" +
                            "\n" +
                            "·相机权限\n" +
                            "如您在使用扫描二维码、拍摄照片等服务时，我们将向您申请该权限\n" +
                            "\n" +
                            "·位置权限\n" +
                            "根据您的位置信息，为您推荐附近的医院、医生和药房等\n" +
                            "\n" +
                            "·麦克风权限\n" +
                            "用于正常使用视频问诊、发送语音等服务\n");
            // Span offsets index the two agreement titles and the permission headings in the text above
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // A tap judged too fast by ClickThrottle shows a toast instead of opening a
                    // second page.
                    if (!ClickThrottle.isFastClick()) {
                        Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                        // The page is started from MSApplication.mContext rather than the
                        // activity, and NEW_TASK lets that start work when the context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", ApiUrls.userProtocolUrl);
                        MSApplication.mContext.startActivity(intent);
                    } else {
                        ToastUtils2.showShortToastReuse("点击太快了");
                    }
                }

                // Skipping the super call leaves out ClickableSpan's default link colour and
                // underline, so only the underline is set (to off), and the blue comes from the
                // separate colour span on the same range.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 112, 122, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // End offsets are exclusive, so 112 to 122 covers ten characters, and any edit to the
            // text before a range shifts every range at or after it.
            ss.setSpan(colorSpan2, 112, 122, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // Same flow as the first link, but it opens the privacy agreement page.
                    if (!ClickThrottle.isFastClick()) {
                        Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", ApiUrls.patientPrivacyAgreementUrl);
                        MSApplication.mContext.startActivity(intent);
                    } else {
                        ToastUtils2.showShortToastReuse("点击太快了");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 123, 133, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(colorSpan4, 123, 133, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // The five permission headings are painted #333333, with ranges such as 225 to 230
            // covering five characters and 397 to 403 covering six.
            ss.setSpan(colorSpan1, 225, 230, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(colorSpan3, 262, 267, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(colorSpan5, 326, 331, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(colorSpan6, 364, 369, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(colorSpan7, 397, 403, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            content.setText(ss);
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            agreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons close the dialog first and then call the same listener, so the
                    // caller tells agree from disagree by the clicked view's id.
                    dismissAgreement();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            disagreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAgreement();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            dialog.setContentView(contentView);
            // cancelable only governs Back, and touches outside never close the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Runs for Back and also for dismissAgreement, since that method closes the
                    // dialog with cancel().
                    visible = false;
                }
            });
            // Showing a dialog for a finishing activity risks a window error, so the dialog is
            // built but left hidden.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                visible = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // May be an unshown dialog when the activity was finishing or construction threw.
        return dialog;
    }

    public static void dismissAgreement() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel() rather than dismiss() makes the cancel listener clear visible, and the
                // reference is then dropped so a later show starts fresh.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
