package com.selrero.perfectdoc.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.utils.AgreementDialog;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DialogHelper;

public class SplashActivity extends UmengSplashMessageActivity {
    private Intent mainIntent;
    private AppointmentPrefs preferences;
    private final String firstInputKey = "isFirstInput";
    private boolean firstInput = true;

    private String redirectUrl;

    private UserPrefs session;

    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        mainIntent.putExtra("url", redirectUrl);
                    }
                    startActivity(mainIntent);
                    SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                    break;
                case 1:
                    UserSession.resetUserCache();
                    mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                    break;
            }
        }
    };

    private Handler guideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    startActivity(new Intent(SplashActivity.this, GuidePageActivity.class));
                    finish();
                    break;
                case 1:
                    mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                    break;
            }
        }
    };

    private void navigateNext() {
        if (firstInput) {
            guideHandler.sendEmptyMessageDelayed(0, 2000);
            preferences.putBoolean2(firstInputKey, false);
        } else if (session.isUserFlag()) {
            LoginActions.loginWithPassword(this,
                    session.getUserPhone(), session.getUserPwd(), mainHandler);
        } else {
            guideHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private void showPrivacyDialog() {
        AgreementDialog.showAgreement(SplashActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_agreement_tv_agree:
                        preferences.putBoolean2("agreement_is_agree", true);
                        navigateNext();
                        break;
                    case R.id.dialog_agreement_tv_disagree:
                        DialogHelper.showTitledDialog(SplashActivity.this, "", "使用安心问诊服务，需要您同意相关协议，我们将尽全力保障这些信息的安全", "查看协议", "退出应用", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.positive_btn_layout:
                                                showPrivacyDialog();
                                                break;
                                            case R.id.negtive_btn_layout:
                                                finish();
                                                break;
                                        }
                                    }
                                }, false
                        );
                        break;
                }
            }
        }, false);
    }

    @Override
    public boolean onCustomPretreatment() {
        Log.i("打开了loading", "=====111111");
        InAppMessageManager.getInstance(this).setMainActivityPath("com.selrero.perfectdoc.ui.MainActivity");
        session = UserPrefs.getInstance(this);
        preferences = AppointmentPrefs.getInstance(this);
        firstInput = preferences.getBoolean(firstInputKey, true);
        redirectUrl = getIntent().getStringExtra("url");
        boolean isAccepetAgreement = preferences.getBoolean("agreement_is_agree", false);
        if (!isAccepetAgreement) {
            showPrivacyDialog();
        } else {
            navigateNext();
        }

        return true;
    }
}
