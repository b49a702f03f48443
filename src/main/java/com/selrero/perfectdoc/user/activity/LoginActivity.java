/*
 * Lets a user sign in with a phone number and password or through WeChat authorization, and closes
 * the screen once either path succeeds. Password login validates the fields and calls LoginActions
 * with loginHandler, whose message code decides between finishing with RESULT_OK and showing a
 * network-error toast. WeChat login only sends an auth request; loginReceiver handles the
 * broadcasts that follow, which show loading, report success and close the screen. Intent extras
 * about being kicked out or a failed IM login show a dialog on creation, and after such an extra a
 * successful login also opens MainActivity. Leaving the screen records in AppConfig which tab to
 * show next.
 */
package com.selrero.perfectdoc.user.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.constant.VideoInterviewConstants;

/**
 * 登陆界面
 *
 */
public class LoginActivity extends BaseActivity2 {
	/**
	 * Read with getStringExtra in onCreate, so callers must put a String value. exitLogin treats
	 * "1" as coming from the appointment screen.
	 */
	public static String FROM_TYPE_KEY = "from_type";  //从哪个界面跳过来
	public static final int FROM_TYPE_APPOINTMENT = 1;  //来自预约
	public static final int FROM_TYPE_OTHER = 2;  //来自其他页面
	private String fromType;

	private IWXAPI wxApi;// 微信api
	private Intent launchIntent;
	private EditText phoneEdit;  // 手机号码
	private EditText pwdEdit;   // 密码
	private Button loginButton;  //登录
	private Button wxLoginButton;   //微信登录
	private TextView forgotPwdText; //忘记密码
	private TextView registerText;  //注册
	private ImageView clearButton;  //清空密码
	private String phone;
	private String password;
	private UserPrefs userManager;
	/**
	 * Starts true and is cleared only when the WeChat button sends an auth request. Returning to
	 * this screen afterwards hides the loading dialog in onResume, unless a wei_xin_login
	 * broadcast has already set the flag back to true.
	 */
	private boolean loginPending = true;  //为false时在onResume中关闭加载框

	/**
	 * Registered in onCreate for exactly these four actions and unregistered in onDestroy.
	 */
	private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("finish_login_activity")) {
				finish();
			} else if (intent.getAction().equals("dismiss_login_loading")) {
				dismissLoading();
			} else if (intent.getAction().equals("wei_xin_login")) {
				showLoading();
				loginPending = true;
			} else if (intent.getAction().equals("wei_xin_login_success")) {
				// On WeChat success, MainActivity is opened first when needed. The
				// finish_login_activity broadcast then reaches this same receiver and finishes the
				// screen, while the other two actions go to any receivers listening for them.
				redirectToMainIfNeeded();
				MSApplication.mContext.sendBroadcast(new Intent("finish_login_activity"));
				MSApplication.mContext.sendBroadcast(new Intent("finish_register_activity"));
				MSApplication.mContext.sendBroadcast(new Intent("intent_filter_ask_question"));
			}
		}
	};

	// app被其他客户端挤下线
	private boolean kickedOut = false;
	//IM登录失败
	private boolean imLoginFailed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_layout);

		fromType = getIntent().getStringExtra(FROM_TYPE_KEY);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("finish_login_activity");
		intentFilter.addAction("dismiss_login_loading");
		intentFilter.addAction("wei_xin_login");
		intentFilter.addAction("wei_xin_login_success");
		registerReceiver(loginReceiver, intentFilter);

		userManager = UserPrefs.getInstance(this);
		initViews();

		handleImErrors();
	}

	/**
	 * Each flag is set only for its exact extra value, 1 for kick-out and 2 for IM login failure.
	 * A missing extra or any other value leaves the flag false and shows no dialog.
	 */
	private void handleImErrors() {
		if (getIntent().hasExtra("KEY_IM_KICK_OUT")) {
			kickedOut = getIntent().getIntExtra("KEY_IM_KICK_OUT", 0) == 1;
			Logger2.d("--------------IM_KICK_OUT = 0x001 " +
					getIntent().getIntExtra("KEY_IM_KICK_OUT", 0));
			if(kickedOut){
				DialogUtils2.showDialog(this, getString(R.string.kick_out_login_agin),
						getString(R.string.confirm), null, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
							}
						});
			}
		}
		if (getIntent().hasExtra("KEY_IM_LOGIN_FAILED")) {
			Logger2.d("--------------IM_LOGIN_FAILED = 0x002; " +
					getIntent().getIntExtra("KEY_IM_LOGIN_FAILED", 0));
			imLoginFailed = getIntent().getIntExtra("KEY_IM_LOGIN_FAILED", 0) == 2;
			if(imLoginFailed){
				DialogUtils2.showDialog(this, getString(R.string.IM_login_failed_login_again),
						getString(R.string.confirm), null, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
							}
						});
			}
		}
	}


	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeft("", R.drawable.ic_back_btn_white);
		// The right title button and the register text share one case in onClick, so both open
		// RegisterActivity.
		setTitleRight("注册", 0);
		titleText.setText("登录");
	}


	private void initViews() {
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		phoneEdit = (EditText) findViewById(R.id.activity_login_edt_phone);
		pwdEdit = (EditText) findViewById(R.id.activity_login_edt_pwd);
		loginButton = (Button) findViewById(R.id.activity_login_btn_ok);
		forgotPwdText = (TextView) findViewById(R.id.activity_login_tv_lookback_pwd);
		registerText = (TextView) findViewById(R.id.activity_login_tv_register);
		clearButton = (ImageView) findViewById(R.id.activity_login_iv_delete);
		wxLoginButton = (Button) findViewById(R.id.activity_login_btn_wx_login);

		// The WeChat button is shown only when WeChat is installed and its supported API level is
		// at least the SDK's PAY_SUPPORTED_SDK_INT.
		if (wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {//判断有没有安装微信
			wxLoginButton.setVisibility(View.VISIBLE);
		} else {
			wxLoginButton.setVisibility(View.GONE);
		}

		wxLoginButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		forgotPwdText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		pwdEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Keeps the clear icon in step with the field, so it is visible only while the
				// password is non-empty.
				if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
					clearButton.setVisibility(View.GONE);
				} else {
					clearButton.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_btn_left:
				exitLogin();
				break;
			case R.id.title_btn_right://注册
			case R.id.activity_login_tv_register://注册
				startActivity(new Intent(this, RegisterActivity.class));
				break;
			case R.id.activity_login_iv_delete:
				pwdEdit.setText("");
				clearButton.setVisibility(View.GONE);
				break;
			case R.id.activity_login_btn_ok:
				// Both values are trimmed, so spaces alone count as empty input and fail the
				// checks below.
				phone = phoneEdit.getText().toString().trim();
				password = pwdEdit.getText().toString().trim();
				KeyboardUtils.hideKeyboard(this, phoneEdit);  //隐藏软键盘
				KeyboardUtils.hideKeyboard(this, pwdEdit);  //隐藏软键盘
				if (TextUtils.isEmpty(phone)) {
					ToastUtils.show("请输入用户名");
					return;
				}
				// Only the length is checked, at exactly 11 characters: "1380013800" (10) is
				// rejected, and non-digits are not.
				if (phone.length() != 11) {
					ToastUtils.show("您输入的手机号格式不正确");
					return;
				}
				if (TextUtils.isEmpty(password)) {
					ToastUtils.show("请输入密码");
					return;
				}
				doLogin();
				break;
			case R.id.activity_login_tv_lookback_pwd://忘记密码
				Intent forgotPwdIntent = new Intent(this, WebViewActivity.class);
				forgotPwdIntent.putExtra("url", ApiUrls.FORGOT_PASSWORD_URL);
				startActivity(forgotPwdIntent);
				break;
			case R.id.activity_login_btn_wx_login://微信登录
				showLoading();
				loginPending = false;
				// The global flag is raised before the request is sent, so it is already set when
				// the WeChat result comes back.
				AppConfig.wxLoginRequested = true;
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "perfectDoc";
				wxApi.sendReq(req);
				break;
		}
	}

	/**
	 * 登录
	 */
	private void doLogin() {
		showLoading();
		LoginActions.loginWithPassword(LoginActivity.this, phone,
				password, loginHandler);
	}

	/**
	 * Receives the result of LoginActions.loginWithPassword: what 0 is success and what 2 is
	 * failure.
	 */
	Handler loginHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// The loading dialog is hidden for every message, including codes that neither case
			// handles.
			dismissLoading();
			switch (msg.what) {
				case 0: // 请求成功
					redirectToMainIfNeeded();
					// RESULT_OK lets a caller that started this screen for a result know the login
					// worked, before the success broadcast goes out.
					setResult(Activity.RESULT_OK, null);
					sendBroadcast(new Intent(VideoInterviewConstants.LOGIN_SUCCESS_ACTION));
					finish();
					break;
				case 2: // 请求失败
					ToastUtils.show("数据请求失败，请检查您的网络");
					break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		unregisterReceiver(loginReceiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only a pending WeChat request clears the flag, so a normal resume leaves any loading
		// dialog alone.
		if(!loginPending){
			dismissLoading();
		}
		MobclickAgent.onPageStart("LoginActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LoginActivity");
		MobclickAgent.onPause(this);
	}
	
	private void redirectToMainIfNeeded(){
		// MainActivity is opened only when the screen was started after a kick-out or an IM login
		// failure; otherwise finishing returns to the previous screen.
		if(kickedOut || imLoginFailed){
			Logger2.d(kickedOut?"kick out" : "not kick out");
			Logger2.d(imLoginFailed?"isIMLoginFailed" : "not isIMLoginFailed");
			startActivity(new Intent(this, MainActivity.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sets the target tab and finishes, and the event is still passed to the
		// superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitLogin();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void exitLogin() {
		// An appointment origin sends the next screen to the "我的预约" tab, while every other case
		// clears the target tab name.
		if ("1".equals(fromType)) {  //如果是从预约界面点击过来的，则表示跳转到我的预约
			AppConfig.targetTabName = "我的预约";
		} else {//否则表示其它页面，直接托回上个界面
			AppConfig.targetTabName = "";
		}
		finish();
	}
}
