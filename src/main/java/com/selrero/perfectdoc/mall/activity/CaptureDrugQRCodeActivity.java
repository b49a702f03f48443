/*
 * Scans a drug barcode or QR code through the inherited capture screen. A non-empty result opens
 * the drug page in MallWebActivity with the code as a query parameter, then this screen closes.
 * initView builds the layout, checks the camera, wires click listeners, sets up the decoder helper
 * and inherited fields, and starts the scan-line animation. handleDecodeResult receives the
 * decoded text and passes it to onResultHandler. The "not found" dialog is kept in a field only
 * while it is shown.
 */
package com.selrero.perfectdoc.mall.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.zbar.CaptureActivity;
import com.zbar.camera.ZBarHelper;
import com.zbar.decode.InactivityTimer;

public class CaptureDrugQRCodeActivity extends CaptureActivity implements SurfaceHolder.Callback {

        private static final int REQUEST_CAPTURE = 303;
        private static final int REQUEST_SCAN_PIC = 300;
    /**
     * Holds the dialog from showDoctorExistTips while it is visible; its dismiss listener resets
     * it to null, so onClick's confirm branch only runs while it is set.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_capture_drug_qr_code);
        requestManager = RequestManager.getRequestQueue();
        // Without a usable camera, scanning cannot work, so both buttons of the confirm dialog
        // close it and finish the activity.
        if (AppUtils.isCameraAvailable()) {
            Logger2.debug("摄像头可用");
        } else {
            Logger2.debug("摄像头不可用");
            DialogUtils2.showConfirmDialog(this,
                    "无法获取摄像头数据，请检查是否已经打开摄像头权限",
                    "确定",
                    "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.positive_btn_layout:
                                case R.id.negtive_btn_layout:
                                    ActivityUtils.dismissDialog();
                                    finish();
                                    break;
                            }
                        }
                    });
        }
        // Both views send their clicks to this activity's onClick, which picks the action by view
        // id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        ZBarHelper.init(getApplication());
        // These inherited fields are set here, before any decode callback uses inactivityTimer.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        containerLayout = (RelativeLayout) findViewById(R.id.capture_containter);
        cropLayout = (RelativeLayout) findViewById(R.id.capture_crop_layout);
        ImageView scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        // X stays fixed while Y goes from 0 to 0.9 of the parent's height. Over 1500 ms at
        // constant speed, repeating forever in REVERSE mode, the line sweeps down then back up.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE,
                0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1500);

        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        scanLine.setAnimation(animation);
    }


    /**
     * Nothing is queued through requestManager by this screen, so there is nothing to cancel.
     */
    @Override
    protected void cancelRequests() {
    }

    @Override
    public void handleDecodeResult(String qrCode) {
        // Marks activity on the inactivity timer and gives feedback before the result is handled,
        // which may finish the activity.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        onResultHandler(qrCode);
    }

    @Override
    public void onResultHandler(String result) {
        Logger2.debug("===================onResultHandler================================");
        // A null or empty result shows a retry toast and keeps the scanner open instead of opening
        // a page with an empty code.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(getString(R.string.scan_failed_try_again));
        } else {
            openDrugPage(result);
        }
    }

    private void openDrugPage(String qrCode) {
        Logger2.debug("扫描药品条形码结果 =" + qrCode);
        Intent intent = new Intent(this, MallWebActivity.class);
        // The code is appended as-is, without encoding: code "6901234" gives DRUG_CODE_URL +
        // "?code=6901234". MallWebActivity reads this "url" extra, and since no "short_url" or
        // "patient_edu_type" extra is set, it loads it unchanged.
        String url = ApiUrls.DRUG_CODE_URL + "?code=" + qrCode;
        intent.putExtra("url", url);
        Logger2.debug(url);
        startActivity(intent);
        // Finishing here means Back from the drug page does not return to the scanner.
        finish();
    }


    @Override
    protected void showDoctorExistTips() {
        // Reuses the layout from getDoctorExistDialog with a drug-specific message, and routes its
        // confirm button to onClick.
        dialog = getDoctorExistDialog();
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText("暂时没有扫描到该药品");
        dialog.findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialog = null;
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_pic:
                PhotoPicker.selectPicture(this);
                break;
            case R.id.btn_dialog_confirm:
                // Safe to dereference here because the confirm button only exists inside the
                // dialog while it is shown.
                dialog.dismiss();
                finish();
                break;
        }
    }
}
