/*
 * Links a mobile number to the user id from UserSession in two network steps. sendCode checks the
 * number and requests a verification code; on success a one-second Handler countdown keeps the
 * get-code text unclickable for 60 seconds. bindPhone posts the user id, number and code, stores
 * the number in UserPrefs on success and closes the screen. The canSendCode and canBind flags
 * block repeat submits while a request is pending, and each request is tagged so onDestroy can
 * cancel it along with the countdown.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 绑定手机号
 */

public class BindingPhoneActivity extends BaseActivity2 {
    /**
     * Seconds left; reset to 60 on each successful send and decremented by countdownRunnable.
     */
    private long countdown = 60;//倒计时时间

    /**
     * Both flags are cleared just before a request is queued and set back in every success,
     * failure and error callback, so at most one request of each kind is pending.
     */
    private boolean canSendCode = true; //是否可发送验证码
    private boolean canBind = true; //是否可以提交绑定

    private EditText phoneEdit; //手机号
    private TextView getCodeText; //获取验证码
    private EditText codeEdit; //验证码
    private Button bindButton; //绑定按钮

    Handler handler = new Handler();
    /**
     * Runs once a second on the main thread: from 60 the first run shows 59, and the run that
     * brings the count to 0 restores the label and clickability instead of reposting, giving 60
     * runs in all.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            getCodeText.setText(countdown+ "秒后重新发送");
            getCodeText.setClickable(false);
            if (countdown > 0){
                //还继续
                handler.postDelayed(this, 1000); //1秒执行一次
            }else {
                // Also clears any other copy of this runnable still queued.
                handler.removeCallbacks(countdownRunnable);
                getCodeText.setText("获取验证码");
                getCodeText.setClickable(true);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone_layout);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText("绑定手机号");
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.activity_binding_phone_edt_phone);
        getCodeText = (TextView) findViewById(R.id.activity_binding_phone_tv_get_code);
        codeEdit = (EditText) findViewById(R.id.activity_binding_phone_edt_code);
        bindButton = (Button) findViewById(R.id.activity_binding_phone_btn_bind);
        // Both listeners are the activity itself, and onClick routes by view id.
        getCodeText.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left title button set up in initTitleBar closes the screen.
            case R.id.title_btn_left:
                //返回
                finish();
                break;
            case R.id.activity_binding_phone_tv_get_code:
                //获取验证码
                if (canSendCode) {
                    sendCode();
                }
                break;
            case R.id.activity_binding_phone_btn_bind:
                //进行绑定
                if (canBind) {
                    bindPhone();
                }
                break;
            default:
                break;
        }
    }

    /**进行绑定*/
    private void bindPhone() {
        // Inputs are trimmed, so surrounding spaces do not count toward the 11-character length.
        final String phone = phoneEdit.getText().toString().trim();
        final String code = codeEdit.getText().toString().trim();
        // Validation checks only for emptiness and an 11-character length, not that the characters
        // are digits.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        } else if (phone.length() != 11) {
            ToastUtils.show("输入的手机号格式不正确");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
        } else {
            //等于11位
            //发送申请
            canBind = false; //不让再点击
            showLoading();
            RequestQueue queue = RequestManager.getRequestQueue();
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", UserSession.getUserId());
            params.put("mobile", phone);
            params.put("code", code);

            JsonRequest request = new JsonRequest(ApiUrls.BIND_PHONE, params, new ResponseListener() {
                @Override
                public boolean onFailure(Object response) {
                    // The casts assume JsonRequest hands a JSONObject to these callbacks.
                    return handleFail((JSONObject) response);
                }

                @Override
                public void onSuccess(Object response) {

                    handleSuccess((JSONObject) response);
                }

                public void handleSuccess(JSONObject response){
                    //成功
                    canBind = true;
                    dismissLoading();
                    ToastUtils.show("手机号绑定成功");
                    // The number is saved locally only after the server accepts the binding, just
                    // before the screen closes.
                    UserPrefs.getInstance(BindingPhoneActivity.this).setUserPhone(phone);
                    finish();
                }

                public boolean handleFail(JSONObject response){
                    //失败
                    canBind = true;
                    dismissLoading();
                    return false;
                }

                @Override
                public void onError(VolleyError error) {
                    canBind = true;
                    dismissLoading();
                }
            });
            // The tag lets onDestroy cancel this request through Volley's cancelAll using the same
            // URL constant.
            request.setTag(ApiUrls.BIND_PHONE);
            queue.add(request);

        }
    }


    /**发送验证码*/
    private void sendCode() {
        final String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        } else if (phone.length() != 11) {
            ToastUtils.show("输入的手机号格式不正确");
        } else {
            //等于11位
            //发送申请
            canSendCode = false; //不能再点
            showLoading();
            RequestQueue queue = RequestManager.getRequestQueue();
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("noverify", "1");

            JsonRequest request = new JsonRequest(ApiUrls.SEND_VERIFY_CODE, params, new ResponseListener() {
                @Override
                public boolean onFailure(Object response) {
                    return handleFail((JSONObject) response);
                }

                @Override
                public void onSuccess(Object response) {
                    handleSuccess((JSONObject) response);
                }

                // canSendCode turns true again at once, so repeat sends are held off by the
                // unclickable text during the countdown rather than by the flag.
                public void handleSuccess(JSONObject response){
                    //成功
                    canSendCode = true;
                    dismissLoading();
                    ToastUtils.show("验证码发送成功");
                    countdown = 60;
                    getCodeText.setClickable(false);
                    // The first tick comes after one second, so the label keeps its text until the
                    // count shows 59.
                    handler.postDelayed(countdownRunnable, 1000); //开始60s倒计时
                }

                public boolean handleFail(JSONObject response){
                    //失败
                    canSendCode = true;
                    dismissLoading();
                    return false;
                }

                @Override
                public void onError(VolleyError error) {
                    canSendCode = true;
                    dismissLoading();
                }
            });
            request.setTag(ApiUrls.SEND_VERIFY_CODE);
            queue.add(request);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending countdown and cancelling both tagged requests stops callbacks from
        // touching views or calling finish after the activity is gone.
        handler.removeCallbacks(countdownRunnable);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.SEND_VERIFY_CODE);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.BIND_PHONE);
    }
}
