/*
 * Runs a login screen that signs in with a phone number and an SMS verification code. It checks
 * the input, requests a code over Retrofit, runs a 60-second resend countdown and passes the login
 * to LoginActions. One Handler is the hub: it hides the loading indicator, drives the countdown
 * ticks, and on success broadcasts "login_success" locally and closes the screen. Consent is held
 * in isAgreed, which follows the checkbox. While it is false, both login and code request first
 * show a consent dialog, and that dialog's accept callback ticks the box and carries on. Leaving
 * through the title back button or the Back key broadcasts "login_cancel".
 */
package com.selrero.perfectdoc.app.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.app.login.api.LoginApi;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.DialogHelper2;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.NewAgreementDialog;
import com.selrero.perfectdoc.utils.SpanUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.util.HashMap;

@Route(path = "/main/login")
public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    public final static int IM_KICK_OUT = 1;
    public final static int IM_LOGIN_FAILED = 2;
    /**
     * Intent extra key read in initView. The value "1" makes exitLogin reopen MainActivity, and
     * "kczx" adds a second broadcast on successful login.
     */
    public static String FROM_TYPE = "from_type";
    /**
     * Mirrors the checkbox state through onCheckedChanged. It gates both login and code requests
     * behind the consent dialog.
     */
    private boolean isAgreed = false;
    private boolean isFromWelcome = false;
    private boolean isFromSplash = false;
    private AppointmentPrefs prefs;
    private EditText etPhone;
    private EditText etCode;
    private Button btnOk;
    private TextView tvGetCode;
    private String username;
    private String verifyCode;
    private UserPrefs loginHelper;
    /**
     * Seconds left before another code may be requested. Any value above zero means a countdown is
     * running and blocks new requests; requestVerifyCode sets it to 60 only on success.
     */
    private int countdownSeconds;
    private CheckBox cbAgree;
    private TextView tvAgreement;
    private Intent mainIntent;
    /**
     * Taken from the launching intent and forwarded unchanged to MainActivity when exitLogin
     * reopens it.
     */
    private int flag;
    private String fromType;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Runs for every message except the countdown ticks.
            if (msg.what != 2) {
                dismissLoading();
            }
            switch (msg.what) {
                case 0://登录成功
                    dismissLoading();
                    startMainIfNeeded();
                    //登录成功广播
                    LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("login_success"));
                    // Only launches tagged "kczx" get this extra broadcast, on top of the general
                    // one.
                    if ("kczx".equals(fromType)) {
                        LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("kechengzhongxin_login_success"));
                    }
                    finish();
                    break;
                case 1:
                    dismissLoading();
                    break;
                case 2://验证码倒计时
                    // Trace: from 60 the tick shows "60s…", schedules the next tick and drops to
                    // 59. The tick that shows "1s…" leaves 0, so the tick after it takes the else
                    // branch and restores the button, about 60 seconds after the first.
                    if (countdownSeconds > 0) {
                        tvGetCode.setText(countdownSeconds + "s后重新获取");
                        tvGetCode.setClickable(false);
                        tvGetCode.setBackgroundResource(R.drawable.shape_circle_dddddd_bg);
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                        // Each tick schedules the next one, so the countdown is a self-renewing
                        // chain of delayed messages rather than a timer.
                        handler.sendEmptyMessageDelayed(2, 1000);
                        countdownSeconds--;
                    } else {
                        // Restores the enabled look and clickability. countdownSeconds is now 0,
                        // which lets onClick request a new code.
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_ffffff));
                        tvGetCode.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                        tvGetCode.setClickable(true);
                        handler.removeMessages(IM_KICK_OUT);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_login_layout);
        setStatusBarColor(R.color.color_ffffff, true);
        loginHelper = UserPrefs.getInstance(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so no delayed message updates the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {
    }

    /**
     * Uses the username and verifyCode fields that onClick has just trimmed and checked. The
     * loading indicator stays up until the handler receives a message.
     */
    private void doLogin() {
        showLoading();
        LoginActions.loginWithCode(this, username, verifyCode, handler);
    }

    private void initView() {
        getBaseDelegate().setTitle("");
        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back);

        fromType = getIntent().getStringExtra(FROM_TYPE);
        flag = getIntent().getIntExtra("flag", 0);
        etPhone = findViewById(R.id.activity_login_edt_phone);
        etCode = findViewById(R.id.activity_login_edt_code);
        btnOk = findViewById(R.id.activity_login_btn_ok);
        tvGetCode = findViewById(R.id.activity_login_tv_get_code);
        tvAgreement = findViewById(R.id.activity_login_tv_register_agreement);
        setAgreementText(tvAgreement, "已阅读并同意");

        cbAgree = findViewById(R.id.activity_login_checkBox);
        cbAgree.setOnCheckedChangeListener(this);

        tvGetCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // The submit button is enabled only when both fields are non-blank after trimming. Each
        // field has its own watcher because either edit can change that condition.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etCode.getText().toString().trim()) || TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    btnOk.setBackgroundResource(R.drawable.shape_circle_dddddd_bg);
                    btnOk.setTextColor(getResources().getColor(R.color.color_888888));
                    btnOk.setEnabled(false);
                } else {
                    btnOk.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                    btnOk.setTextColor(getResources().getColor(R.color.color_ffffff));
                    btnOk.setEnabled(true);
                }
            }
        });

        // Same enable rule as the phone watcher, run when the code field changes.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etCode.getText().toString().trim()) || TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    btnOk.setBackgroundResource(R.drawable.shape_circle_dddddd_bg);
                    btnOk.setTextColor(getResources().getColor(R.color.color_333333));
                    btnOk.setEnabled(false);
                } else {
                    btnOk.setBackgroundResource(R.drawable.shape_circle_blue_bg);
                    btnOk.setTextColor(getResources().getColor(R.color.color_ffffff));
                    btnOk.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The activity itself is the click listener for the get-code text and the submit button.
        switch (view.getId()) {
            case R.id.title_left_tv:
                exitLogin();
                break;
            case R.id.activity_login_btn_ok:
                // Trimmed values are stored in fields because doLogin, possibly called later from
                // the dialog callback, reads them from there.
                username = etPhone.getText().toString().trim();
                verifyCode = etCode.getText().toString().trim();
                KeyboardUtils.hideKeyboard(this, etPhone);
                KeyboardUtils.hideKeyboard(this, etCode);
                if (TextUtils.isEmpty(username)) {
                    ToastUtils2.showLongToastReuse("请输入用户名");
                    return;
                }
                // Only the length is checked, not the characters. A 10-character entry such as
                // "1380013800" is rejected here.
                if (username.length() != 11) {
                    ToastUtils2.showLongToastReuse("您输入的手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils2.showLongToastReuse("请输入验证码");
                    return;
                }

                // The isLoading check stops a second submit while a request is in flight.
                if (!isLoading()) {
                    if (isAgreed) {
                        doLogin();
                    } else {
                        // The first lambda fills the dialog's text view with the same linked
                        // consent text, under a different prefix.
                        DialogHelper2.INSTANCE.showDialogWithView(this, "", "", (tv) -> {
                            setAgreementText(tv, "为了更好地保障您的合法权益，请您阅读并同意");
                            return null;
                        }, "同意", "拒绝", -1, false, () -> null, () -> {
                            // setChecked fires onCheckedChanged, so isAgreed is already true when
                            // doLogin runs. A later tap therefore skips this dialog.
                            cbAgree.setChecked(true);
                            doLogin();
                            return null;
                        });
                    }
                }
                break;
            case R.id.activity_login_tv_get_code:
                // Read when the tap happens and captured by the dialog lambda, so edits made while
                // the dialog is open are not used.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showShortToastReuse("手机号不能为空");
                } else {
                    if (phone.length() == 11) {
                        if (!isAgreed) {
                            DialogHelper2.INSTANCE.showDialogWithView(this, "", "", (tv) -> {
                                setAgreementText(tv, "为了更好地保障您的合法权益，请您阅读并同意");
                                return null;
                            }, "同意", "拒绝", -1, false, () -> null, () -> {
                                cbAgree.setChecked(true);
                                // The countdown and loading checks are made again here because the
                                // state may have changed while the dialog was showing.
                                if (countdownSeconds <= 0 && !isLoading()) {
                                    requestVerifyCode(phone);
                                }
                                return null;
                            });
                        } else {
                            // A tap during a running countdown or a pending request is silently
                            // ignored.
                            if (countdownSeconds <= 0 && !isLoading()) {
                                requestVerifyCode(phone);
                            }
                        }
                    } else {
                        ToastUtils2.showShortToastReuse("手机号格式不正确");
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is the only place that writes isAgreed, including the programmatic ticks from the
        // dialogs.
        isAgreed = isChecked;
    }

    private void exitLogin() {
        // MainActivity is reopened only for launches tagged "1", carrying the original flag extra.
        // The cancel broadcast and finish happen for every launch.
        if ("1".equals(fromType)) {
            mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("flag", flag);
            startActivity(mainIntent);
        }
        //取消登录广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("login_cancel"));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs exitLogin first, so the cancel broadcast is sent before the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitLogin();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end and pause are paired with the page-start and resume calls in onResume, so the
        // analytics agent times this screen while it is in front.
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }


    /**
     * Agreeing stores "login_agreement_is_agree" in prefs. Disagreeing opens an explanation
     * dialog: its positive button reopens this dialog, which can repeat any number of times, and
     * its negative button finishes the screen.
     */
    private void showAgreementDialog() {
        NewAgreementDialog.showNewAgreement(this, "同意", "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_agreement_tv_agree: {
                        prefs.putBoolean2("login_agreement_is_agree", true);
                        break;
                    }
                    case R.id.dialog_agreement_tv_disagree: {
                        DialogHelper.showTitledDialog(LoginActivity.this, "",
                                "使用安馨问诊服务，需要您同意相关协议，我们将尽全力保障这些信息的安全", "查看协议",
                                "取消", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.positive_btn_layout:
                                                showAgreementDialog();
                                                break;
                                            case R.id.negtive_btn_layout:
                                                // The cancel broadcast is sent only when UserSession
                                                // reports no verified user, but the screen finishes
                                                // either way.
                                                if (!UserSession.isUserVerified()) {
                                                    //取消登录广播
                                                    LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("login_cancel"));
                                                }
                                                finish();
                                                break;
                                        }
                                    }
                                }, false);
                    }
                }
            }
        }, false);
    }

    /**
     * Opens MainActivity only when one of the two launch-origin flags is set. The caller finishes
     * this screen right after.
     */
    private void startMainIfNeeded() {
        if (isFromWelcome || isFromSplash) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds one span string from the given prefix and three clickable document titles. Each title
     * opens WebViewActivity on its own ApiUrls address. It is used both for the checkbox label and
     * for the consent dialog's text.
     */
    private void setAgreementText(TextView textView, String title) {
        SpanUtils.with(textView)
                .append(title)
                .append("《安馨问诊服务协议》")
                .setClickSpan((Color.parseColor("#0082ef")), false, (tv) -> {
                    // ClickThrottle turns rapid repeated taps into a toast instead of opening the
                    // page again.
                    if (!ClickThrottle.isFastClick()) {
                        Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", ApiUrls.userProtocolUrl);
                        MSApplication.mContext.startActivity(intent);
                    } else {
                        ToastUtils2.showShortToastReuse("点击太快了");
                    }
                })
                .append("和").append("《安馨问诊隐私政策》、").setClickSpan(Color.parseColor("#0082ef"), false, (tv) -> {
                    if (!ClickThrottle.isFastClick()) {
                        Intent intent = new Intent(MSApplication.mContext, WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", ApiUrls.patientPrivacyAgreementUrl);
                        MSApplication.mContext.startActivity(intent);
                    } else {
                        ToastUtils2.showShortToastReuse("点击太快了");
                    }
                })
                .append("《安馨问诊儿童个人信息保护规则》").setClickSpan(Color.parseColor("#0082ef"), false, new View.OnClickListener() {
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
    }

    /**
     * Sends the phone number under the "mobile" key. onFinish hides the loading indicator, and
     * only onSuccess starts the countdown.
     */
    private void requestVerifyCode(String phone) {
        showLoading();
        LoginApi loginApi = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        loginApi.sendVerificationCode(map).enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // 开始60秒倒计时
                countdownSeconds = 60;
                // The first tick is sent at once, so the label shows "60s…" straight away rather
                // than after one second.
                handler.sendEmptyMessage(2);
            }
        });
    }
}
