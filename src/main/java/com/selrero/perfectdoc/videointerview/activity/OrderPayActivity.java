/*
 * Shows an unpaid order's doctor, time slot and fee, lets the user pick one of two pay options,
 * and starts payment before a deadline runs out. onCreate reads the order id from the launch
 * intent and registers a receiver that closes the screen on the finish_order_pay broadcast.
 * initViews then wires the views and calls loadOrderDetail, which fills the screen from the
 * ORDER_DETAIL response and starts a one-second countdownTask on timerHandler. submitPay hands
 * orderId, a type code and messageHandler to PayRequest, and messageHandler reacts to the what
 * code it gets back. onDestroy unregisters the receiver, stops the countdown and cancels the
 * detail request.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.request.PayRequest;
import com.selrero.perfectdoc.videointerview.action.VideoInterviewActions;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 支付
 * 
 */
public class OrderPayActivity extends BaseActivity2 {
	/**
	 * Intent extra key under which the caller passes the order id; it is read once in onCreate.
	 */
	public static String extraOrderId = "order_id";
	/**
	 * Broadcast action that closes this screen from elsewhere. PayResultActivity sends it on its
	 * exits, except the 继续支付 button.
	 */
	public static String finishOrderPayAction = "finish_order_pay";
	private ImageLoader imageLoader;
	private CircleImageView headImage;
	private TextView doctorNameText, departmentText, titleText, hospitalText,
			appointTimeText, priceText, lastTimeText, promptText;
	private View docDetailView;
	private RelativeLayout wechatLayout, alipayLayout;
	private CheckBox wechatCheckBox, alipayCheckBox;
	private Button payButton;
	private String orderId; // 订单ID
	/**
	 * Computed from server fields and lowered by one on each countdownTask tick; at or below zero
	 * the order counts as expired.
	 */
	private long countdownSeconds; // 支付时间倒定时（单位：秒）
	private Intent launchIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay_layout);
		orderId = getIntent().getStringExtra(extraOrderId);
		// Paired with unregisterReceiver in onDestroy, so the receiver lives for the whole
		// lifetime of the activity.
		registerReceiver(finishReceiver, new IntentFilter(finishOrderPayAction));
		imageLoader = ImageLoader.getInstance();
		initViews();
	}

	@Override
	protected void initTitleBar() {
		setTitleLeft("", R.drawable.btn_back_selector);
		super.titleText.setText("立即支付");
	}

	/** 初始化界面 */
	private void initViews() {
		docDetailView = findViewById(R.id.activity_order_pay_doc_detail);
		lastTimeText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_last_time);
		promptText = (TextView) docDetailView.findViewById(R.id.view_order_doctor_detail_tv_prompt);
		headImage = (CircleImageView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_iv_head);
		doctorNameText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_name);
		departmentText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_class);
		titleText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_title);
		hospitalText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_hospital);
		appointTimeText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_time);
		priceText = (TextView) docDetailView
				.findViewById(R.id.view_order_doctor_detail_tv_price);
		wechatLayout = (RelativeLayout) findViewById(R.id.activity_order_pay_rl_wechat);
		alipayLayout = (RelativeLayout) findViewById(R.id.activity_order_pay_rl_alipay);
		wechatCheckBox = (CheckBox) findViewById(R.id.activity_order_pay_cb_wechat);
		alipayCheckBox = (CheckBox) findViewById(R.id.activity_order_pay_cb_alipay);
		// These two listeners only act on checking: checking one box unchecks the other.
		// Unchecking a box leaves the other as it is, so both can end up unchecked, and submitPay
		// rejects that case with a toast.
		wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					alipayCheckBox.setChecked(false);
				}
			}
		});
		alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					wechatCheckBox.setChecked(false);
				}
			}
		});
		// The listeners are already attached, so this call also fires the wechat listener, which
		// clears the alipay box.
		wechatCheckBox.setChecked(true); // 默认选中微信支付
		payButton = (Button) findViewById(R.id.activity_order_pay_btn);
		payButton.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);

		// Hiding the row does not change wechatCheckBox, which stays checked from above; in that
		// case the second install check in submitPay stops a wechat payment.
		if (isWechatInstalled(this)) { // 微信已安装
			wechatLayout.setVisibility(View.VISIBLE);
		} else { //微信未安装则隐藏微信支付
			wechatLayout.setVisibility(View.GONE);
		}

		promptText.setText("内完成支付");
		// 加载订单详情数据
		loadOrderDetail();
	}

	@Override
	public void onClick(View v) {
		// Tapping a row sets both boxes explicitly instead of relying on the listeners. The
		// title-bar back id leads to the same cancel dialog as the back key.
		switch (v.getId()) {
		case R.id.title_btn_left:
			showCancelPayDialog();
			break;
		case R.id.activity_order_pay_btn: // 点击确认支付按钮
			submitPay();
			break;
		case R.id.activity_order_pay_rl_wechat: // 微信点击
			wechatCheckBox.setChecked(true);
			alipayCheckBox.setChecked(false);
			break;
		case R.id.activity_order_pay_rl_alipay: // 支付宝点击
			wechatCheckBox.setChecked(false);
			alipayCheckBox.setChecked(true);
			break;
		default:
			break;
		}
	}

	/** 是否取消支付 */
	private void showCancelPayDialog() {
		// Only the negative button id (暂时放弃) acts: it sends both refresh broadcasts and closes the
		// screen. Any other button id does nothing in this listener.
		DialogUtils2.showConfirmDialog(this, "确定要放弃付款吗？", "您尚未完成支付，预约的视频问医生可能会被抢完哦~", "继续支付",
				"暂时放弃", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.negtive_btn_layout) {
							sendBroadcast(new Intent(
									VideoInterviewActions.ACTION_ORDER_UPDATED));
							sendBroadcast(new Intent(
									DocSchedulingListActivity.refreshAction));
							finish();
						}
					}
				}, true, false);
	}

	/** 提交支付 */
	private void submitPay() {
		// Type codes are "1" for the alipay box and "2" for the wechat box. Alipay is tested
		// first, so it wins if both boxes are checked.
		String payType; // 支付类型
		if (alipayCheckBox.isChecked()) { // 支付宝支付
			payType = "1";
		} else if (wechatCheckBox.isChecked()) { // 微信支付
			payType = "2";
		} else {
			ToastUtils.showToast("请选中支付方式");
			return;
		}
		
		// The install state is checked again at submit time, not only when the views are built.
		if ("2".equals(payType) && !isWechatInstalled(OrderPayActivity.this)) {
			ToastUtils.showToast("请安装微信进行方式");
			return;
		}
		// The loading indicator stays up until messageHandler receives a result code.
		showLoading();
		// 调用支付服务
		new PayRequest(this, orderId, payType, messageHandler);
	}

	/** 支付消息 */
	private Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Result codes from PayRequest work as follows. 0 refreshes the lists and stays on
			// this screen. 1 and 2 both refresh, show the expiry toast and close. 3 only hides the
			// loading indicator.
			switch (msg.what) {
			case 0: // 支付没有错误
				sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));
				sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
				dismissLoading();
				break;
			case 1: // 支付时还有订单超时
				sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));
				sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
				dismissLoading();
				ToastUtils.showToast("很抱歉，您的预约已失效！");
				finish();
				break;
			case 2: // 支付时提示订单超时
				sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));
				sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
				ToastUtils.showToast("很抱歉，您的预约已失效！");
				dismissLoading();
				finish();
				break;
			case 3:
				dismissLoading();
				break;
			default:
				break;
			}
		};
	};

	/** 加载订单详情 */
	private void loadOrderDetail() {
		// Requests the order's fields by order_id. The error, failure and success paths each hide
		// the loading indicator.
		showLoading();
		RequestQueue requestQueue = RequestManager.getRequestQueue();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_id", orderId);
		ApiRequest2 request = new ApiRequest2(ApiUrls.ORDER_DETAIL, params, new ResponseListener() {

			@Override
			public void onError(VolleyError error) {
				dismissLoading();
			}

			@Override
			public boolean onFailure(Object failuerResponse) {
				// Hides the loading indicator and returns false; what that return value means is
				// decided by ResponseListener.
				return handleFailure((JSONObject) failuerResponse);
			}

			@Override
			public void onSuccess(Object successResponse) {
				handleResponse((JSONObject) successResponse);
			}

			public boolean handleFailure(JSONObject failureResponse) {
				dismissLoading();
				return false;
			}

			public void handleResponse(JSONObject successResponse) {
				dismissLoading();
				// A null body or a missing data object leaves the views unfilled and starts no
				// countdown.
				if (successResponse != null) {
					JSONObject data = successResponse.optJSONObject("data");
					if (data != null) {
						appointTimeText.setText(TimeFormatter.formatTimeRange(
								data.optLong("appoint_start_time"),
								data.optLong("appoint_end_time")));
						imageLoader.displayImage(data.optString("avatar"), headImage);
						doctorNameText.setText(data.optString("doctor_name"));
						departmentText.setText(data.optString("kname"));
						titleText.setText(data.optString("doctor_title"));
						hospitalText.setText(data.optString("hospital"));
						// 获取预约支付剩余时间（创建时间加1800秒减去当前时间）
						countdownSeconds = data.optLong("create_time") + 30 * 60
								- data.optLong("time");
						// Remaining seconds are create_time + 1800 − time, so both fields must be
						// in seconds. Example: create_time 1000 and time 2500 give 300, which
						// starts ticking. A time of 2900 gives −100, which greys out the button
						// and makes it unclickable with no countdown.
						if (countdownSeconds > 0) {
							timerHandler.postDelayed(countdownTask, 1000);
						} else {
							payButton.setBackgroundResource(R.color.color_757575);
							payButton.setClickable(false);
						}
						// order_fee is shown as the server sends it, prefixed with the yuan sign,
						// both here and on the button.
						priceText.setText("¥" + data.optString("order_fee"));
						payButton.setText("确认支付¥" + data.optString("order_fee"));
					}
				}
			}
		});

		// The tag lets onDestroy cancel this request, so its callbacks do not run against a
		// destroyed screen.
		request.setTag(ApiUrls.ORDER_DETAIL);
		requestQueue.add(request);
	}

	/** 定时器 */
	Handler timerHandler = new Handler();

	/** 支付倒定时 */
	Runnable countdownTask = new Runnable() {

		@Override
		public void run() {
			// The value drops before it is displayed. The first display, one second after loading,
			// therefore shows 299 for a computed 300. While time remains, the task reposts itself
			// and keeps the button clickable. At zero it sends both refresh broadcasts and closes
			// the screen.
			countdownSeconds--;
			lastTimeText.setText(TimeFormatter.formatCountdown(countdownSeconds));
			if (countdownSeconds > 0) {
				timerHandler.postDelayed(this, 1000);
				payButton.setClickable(true);
				payButton.setBackgroundResource(R.color.color_ff5400);
			} else {
				sendBroadcast(new Intent(DocSchedulingListActivity.refreshAction));
				sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
				finish();
				timerHandler.removeCallbacks(this);
			}
		}
	};
	
	/** 收到结束支付广播时关闭当前界面 */
	BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};
	
	/** 判断微信客户端是否安装*/
	private boolean isWechatInstalled(BaseActivity context) {
		// Returns true only when WeChat is installed and its supported API level reaches the SDK's
		// payment minimum. An older client therefore counts as not installed.
		boolean isInstalled = false;
		IWXAPI wxapi = WXAPIFactory.createWXAPI(context,
				"YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        isInstalled = wxapi.isWXAppInstalled();
        isInstalled = isInstalled && wxapi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        return isInstalled;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and sent to the cancel dialog. The screen then closes only through that
		// dialog, the timeout, a result code of 1 or 2, or the finish broadcast.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			showCancelPayDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		// Removing the pending tick stops countdownTask from touching views or calling finish
		// after destruction.
		super.onDestroy();
		unregisterReceiver(finishReceiver);
		timerHandler.removeCallbacks(countdownTask);
		RequestManager.getRequestQueue().cancelAll(ApiUrls.ORDER_DETAIL);
	}
}
