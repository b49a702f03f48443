/*
 * Registers a new account by phone number, SMS code, password and an optional inviter code. A
 * handler message loop keeps the OK button enabled only while phone, password and code are
 * non-empty. The get-code button validates the phone and posts it to the send-code endpoint; on
 * success a one-second countdown runs on the same handler. OK validates all fields and posts the
 * registration; on success it stores the returned profile in UserPrefs, logs in, sends two
 * broadcasts and closes. A receiver registered in onCreate lets other screens close this one, and
 * onDestroy removes the receiver, handler messages and both tagged requests.
 */
package com.selrero.perfectdoc.user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity2 {

    /**
     * Each request is tagged with one of these before being queued, so onDestroy can drop
     * whichever is still pending with cancelAll.
     */
    private static final String registerTag = RegisterActivity.class.getSimpleName() + "_REQUEST_REGISTER_TAG";
    private static final String requestCodeTag = RegisterActivity.class.getSimpleName() + "REQUEST_GET_CODE_TAG";

    private CheckBox agreeCheckBox;

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText codeEdit;
    private EditText invitedEdit;
    private TextView agreementView;

    private Button getCodeButton;
    private Button okButton;

    /**
     * These are copied from the edit fields when a button is clicked; register() and
     * requestSmsCode() read these copies, not the views.
     */
    private String phone;
    private String password;
    private String verifyCode;
    private String invitedBy;

    private UserPrefs userInfoStore;
    RequestQueue requestQueue = null;

    /*倒计时时间*/
    private int countdown = 60;

    /**
     * Reused by several click cases; it holds only the last intent that was started.
     */
    private Intent intent;

    /**
     * Created in initViews; requestSmsCode's failure path uses it to check WeChat support and to
     * send the auth request.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.activity_register_layout);

        // This one shared queue carries both the code request and the register request.
        requestQueue = RequestManager.getRequestQueue();

        // Another screen can close this one by broadcasting this action; onDestroy unregisters it.
        registerReceiver(finishReceiver, new IntentFilter("finish_register_activity"));

        // initViews also posts the first message of the input polling loop.
        initViews();
    }


    /**
     * what 0：每500毫秒检查输入，控制注册按钮是否可点；what 1：验证码倒计时
     */
    private Handler handler = new Handler() {

        // In case 0 both branches reschedule the message every 500 ms, so polling continues until
        // the OK click or onDestroy removes it. Case 1 shows the current count, then decrements
        // it: starting at 60, the first tick shows 60 and the 61st tick, about 60 s later, finds 0
        // and restores the button.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (!TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                            && !TextUtils.isEmpty(passwordEdit.getText().toString().trim())
                            && !TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                        okButton.setBackgroundResource(R.drawable.question_btn_selecter);
                        okButton.setClickable(true);
                        handler.sendEmptyMessageDelayed(0, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 500);
                        okButton.setBackgroundResource(R.drawable.shape_register_gray_bg);
                        okButton.setClickable(false);
                    }
                    break;

                case 1:
                    if (countdown > 0) {
                        getCodeButton.setText(countdown + "秒后重新获取验证码");
                        getCodeButton.setBackgroundResource(R.drawable.shape_register_gray_bg);

                        handler.sendEmptyMessageDelayed(1, 1000);
                        countdown--;
                    } else {
                        getCodeButton.setText("获取验证码");
                        getCodeButton.setBackgroundResource(R.drawable.register_get_code_selector);
                        // The button was made unclickable in onClick before the request, and it
                        // stays that way through the whole countdown.
                        getCodeButton.setClickable(true);
                        handler.removeMessages(1);
                    }
                    break;
            }
        }
    };

    /**
     * 初始化控件
     */
    private void initViews() {

        // The same app id is used both to create the API and to register the app, which must
        // happen before any sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The returned profile fields are written into this store after a successful registration.
        userInfoStore = UserPrefs.getInstance(RegisterActivity.this);

        titleText.setText("注册");

        // Clicks on these title buttons arrive in onClick as title_btn_left, which closes the
        // screen, and title_btn_right, which opens the login screen.
        setTitleLeft("", R.drawable.ic_back_btn_white);
        setTitleRight("登录", 0);

        agreeCheckBox = (CheckBox) findViewById(R.id.activity_register_cb);
        agreementView = (TextView) findViewById(R.id.activity_register_tv_agreement);

        phoneEdit = (EditText) findViewById(R.id.activity_register_edt_phone);
        passwordEdit = (EditText) findViewById(R.id.activity_register_edt_pwd);
        codeEdit = (EditText) findViewById(R.id.activity_register_edt_code);
        invitedEdit = (EditText) findViewById(R.id.activity_register_edt_invited);

        getCodeButton = (Button) findViewById(R.id.activity_register_btn_get_code);
        okButton = (Button) findViewById(R.id.activity_register_btn_ok);

        // The activity is the single listener for these views, and onClick tells them apart by
        // view id.
        getCodeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        agreementView.setOnClickListener(this);


        // OK starts disabled; the first polling message, 500 ms later, checks the fields again.
        okButton.setBackgroundResource(R.drawable.shape_register_gray_bg);
        okButton.setClickable(false);

        handler.sendEmptyMessageDelayed(0, 500);
    }


    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.title_btn_right:
                intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                break;

            /*获取验证码*/
            case R.id.activity_register_btn_get_code:

                // Only emptiness and an exact length of 11 are checked. For example, a 10-digit
                // entry is rejected with the format toast.
                phone = phoneEdit.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                } else if (phone.length() != 11) {
                    ToastUtils.show("您输入的手机号格式不正确");
                } else {
                    // Disabling before the request stops repeated taps from sending duplicates.
                    // onFailure or onError turns it back on, and after success the end of the
                    // countdown does.
                    getCodeButton.setClickable(false);
                    requestSmsCode();
                }
                break;

            /*打开服务协议页面*/
            case R.id.activity_register_tv_agreement:
                intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", ApiUrls.SERVICE_AGREEMENT_URL);
                startActivity(intent);
                break;

            case R.id.activity_register_btn_ok:
                // Stops the polling loop so it no longer sets OK's clickable state; in this class
                // onError is the only thing that makes OK clickable again.
                handler.removeMessages(0);
                phone = phoneEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                verifyCode = codeEdit.getText().toString().trim();
                invitedBy = invitedEdit.getText().toString().trim();

                KeyboardUtils.hideKeyboard(RegisterActivity.this, phoneEdit);
                KeyboardUtils.hideKeyboard(RegisterActivity.this, passwordEdit);
                KeyboardUtils.hideKeyboard(RegisterActivity.this, codeEdit);

                // Checks run in order: phone, code, password presence, length of at least 6, then
                // the agreement box. The first check that fails shows a toast and nothing is sent;
                // a 5-character password stops at the length check.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码");
                } else if (phone.length() != 11) {
                    ToastUtils.show("您输入的手机号格式不正确");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                } else if (password.length() < 6) {
                    ToastUtils.show("密码最少6位哦");
                } else if (!agreeCheckBox.isChecked()) {
                    ToastUtils.show("请阅读妙手医生服务协议");
                } else {
                    /**请求注册的接口*/
                    register();
                }
                break;
        }
    }

    /*注册*/
    private void register() {

        // Every callback of this request dismisses the loading indicator.
        showLoading();

        Map<String, String> textParams = new HashMap<String, String>();
        textParams.put("mobile", phone);
        // The typed password is hashed, the fixed prefix string is prepended, and the result is
        // hashed again; the plain text is not sent.
        textParams.put("password", AppUtils.hash("example_salt" + AppUtils.hash(password)));
        textParams.put("verify_code", verifyCode);
        // A blank inviter field leaves invited_by out of the request entirely.
        if(!TextUtils.isEmpty(invitedBy)){
            textParams.put("invited_by", invitedBy);
        }


        JsonRequest jsonPostRequest = new JsonRequest(ApiUrls.REGISTER_URL, textParams,
                new ResponseListener<JSONObject>() {
                    // This callback only dismisses loading and returns false; the code request's
                    // onFailure returns true.
                    @Override
                    public boolean onFailure(JSONObject response) {
                        dismissLoading();
                        return false;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        dismissLoading();
                        // optString gives an empty string and optInt gives 0 for a missing key, so
                        // absent fields are stored as those values.
                        JSONObject data = response.optJSONObject("data");

                        String mobileNum = data.optString("mobile");
                        userInfoStore.setUserAvatar(data.optString("avatar"));
                        userInfoStore.setUserFlag(true);
                        userInfoStore.setUserName(data.optString("username"));
                        userInfoStore.setUserPhone(mobileNum);
                        userInfoStore.setUserId(data.optString("uid"));
                        // This stores the password value the server returned, not the locally
                        // typed one.
                        userInfoStore.setUserPwd(data.optString("password"));
                        userInfoStore.setUserStatus(data.optInt("status"));

                        // Login uses the mobile number from the response together with the plain
                        // password typed on this screen.
                        LoginActions.loginWithPassword(RegisterActivity.this, mobileNum, password, new Handler());

                        // Broadcasts the action that closes the login screen, then the
                        // register-page action for other listeners, before this activity finishes.
                        sendBroadcast(new Intent("finish_login_activity"));
                        sendBroadcast(new Intent("intent_filter_register_page"));

                        finish();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // OK is made clickable again here because the polling loop was stopped on
                        // click.
                        Log.e("onErrorResponse", "" + error.getMessage());
                        dismissLoading();
                        okButton.setClickable(true);
                        handleError(error);
                    }
                });

        // Set the tag on the request.
        jsonPostRequest.setTag(registerTag);
        // Add the request to the RequestQueue.
        requestQueue.add(jsonPostRequest);
    }


    /**请求手机验证码*/
    private void requestSmsCode() {
        showLoading();

        Map<String, String> textParams = new HashMap<String, String>();
        textParams.put("mobile", phone);
        ApiRequest2 jsonPostRequest = new ApiRequest2(ApiUrls.SEND_CODE_URL, textParams,
                new ResponseListener<JSONObject>() {
                    @Override
                    public boolean onFailure(JSONObject response) {
                        dismissLoading();
                        getCodeButton.setClickable(true);
                        // Code 300 means the number is already registered. If WeChat is installed
                        // and its supported API is at least PAY_SUPPORTED_SDK_INT, a WeChat-login
                        // dialog is offered; otherwise a toast asks the user to log in. Any other
                        // code shows the server's msg.
                        int state = response.optInt("code");
                        if (300 == state) {
                            if (wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {

                                DialogUtils2.showConfirmDialog(RegisterActivity.this,
                                        "该手机号已绑定微信账号", "微信登录", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only the positive button acts. It finishes this
                                                // screen, sets AppConfig.wxLoginRequested, and then
                                                // sends the userinfo-scope auth request.
                                                if(v.getId() == R.id.positive_btn_layout){
                                                    finish();
                                                    //微信登录
                                                    AppConfig.wxLoginRequested = true;
                                                    SendAuth.Req req = new SendAuth.Req();
                                                    req.scope = "snsapi_userinfo";
                                                    req.state = "perfectDoc";
                                                    wxApi.sendReq(req);
                                                }
                                            }
                                        });
                            } else{
                                ToastUtils.show("此手机号已注册，请直接登录");
                            }
                        } else {
                            ToastUtils.show(response.optString("msg"));
                        }
                        return true;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        dismissLoading();
                        // Resetting to 60 makes every successful request count down from the full
                        // 60 seconds, even after an earlier countdown.
                        countdown = 60;
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onError(VolleyError error){
                        // On a network error the button is re-enabled at once and no countdown
                        // starts.
                        getCodeButton.setClickable(true);
                        dismissLoading();
                    }
                });

        // Set the tag on the request.
        jsonPostRequest.setTag(requestCodeTag);
        // Add the request to the RequestQueue.
        requestQueue.add(jsonPostRequest);
    }

    /**
     * 收到广播后关闭注册界面
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen whenever the finish_register_activity broadcast arrives.
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause, so the analytics page time covers only
        // the time in the foreground.
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered to match its registration in onCreate. Removing all handler
        // messages stops both loops from touching views after destroy, and cancelling both tags
        // keeps pending request callbacks from running.
        unregisterReceiver(finishReceiver);
        handler.removeCallbacksAndMessages(null);
        requestQueue.cancelAll(registerTag);
        requestQueue.cancelAll(requestCodeTag);
    }

}
