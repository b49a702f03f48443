/*
 * Second payment page for an unpaid video consultation order. It reads the order passed as a
 * Serializable extra, shows its price and number, and runs a countdown that cancels the order when
 * it reaches zero. When the order carries no coupon, the user can enter a code; the server checks
 * it and, if it is valid, the shown price drops. The pay button and the leave dialog's continue
 * button both pass the order number, coupon id and timerHandler to
 * QuestionHelper.checkOrderStatus. A local broadcast with FINISH_ORDER_PAY also closes the page.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.app.video.bean.VideoCodeBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 视频问诊
 * 待支付界面，作为订单列表中订单的二次支付页
 **/
@Route(path = "/video/order/pay")
public class VideoOrderPayActivity extends BaseActivity {
	// 广播通知关闭本页面
	public static String FINISH_ORDER_PAY = "finish_order_pay";
	// Intent 传值key
	public static String VIDEO_ORDER_BEAN = "video_order_bean";
	// 标题栏代理
	private BaseDelegate titleBarDelegate;
	// 支付时间倒计时文本
	private TextView timeText;
	// 支付金额文本
	private TextView priceText;
	// 订单编号文本
	private TextView orderSnText;
	// 问诊码使用按钮文本
	private TextView codeText;
	// 总计优惠文本
	private TextView discountText;
	// 使用问诊码布局
	private LinearLayout couponLayout;
	// 支付订单剩余时间
	private long remainingSeconds;
	// 输入问诊码弹窗
	private Dialog codeDialog;
	// 问诊码
	private String couponCode = "";
	//订单号
	private String orderSn;
	//订单ID
	private String orderId;
	/**
	 * Order data from the intent; when the extra is missing it stays null, no countdown starts and
	 * code entry does nothing.
	 */
	private CreateOrderBean orderBean;
	// 优惠金额
	private String couponFee;
	//订单已带有优惠券
	private boolean couponApplied;
	//使用的优惠券ID
	private String couponId;

	/**
	 * This class itself posts only code 2, the countdown tick; it also hands this handler to
	 * QuestionHelper.checkOrderStatus.
	 */
	Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					finish();
					break;
				case 1:
					dismissLoading();
					break;
				case 2:
					// Each tick counts one second down and reposts itself, and at zero it cancels
					// the order instead. With 2 seconds left, the first tick shows 1, the second
					// shows 0, and the third calls cancelOrder.
					if (remainingSeconds > 0) {
						remainingSeconds--;
						timerHandler.sendEmptyMessageDelayed(2, 1000);
						timeText.setText("支付剩余时间" + TimeFormatUtils.formatMinuteSecond(remainingSeconds));
					} else {
						cancelOrder();
						timerHandler.removeMessages(2);
					}
					break;
			}
		}
	};

	public static void startVideoOrderPayActivity(Context context, CreateOrderBean videoOrderBean) {
		Intent intent = new Intent(context, VideoOrderPayActivity.class);
		// NEW_TASK lets a non-activity context start the page; the bean travels as an extra that
		// initViews reads back with getSerializableExtra.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(VIDEO_ORDER_BEAN, videoOrderBean);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_tv:
				showLeaveDialog();
				break;
			case R.id.video_order_tv_code:
				showCodeDialog();
				break;
			case R.id.video_order_tv_pay:
				// The order number and id go into shared AppConfig fields before any check, even
				// when the click is then ignored.
				AppConfig.payOrderSn = orderSn;
				AppConfig.askQuestionOrderId = orderId;
				// The loading check keeps a second status check from starting while one is
				// running.
				if (!isLoading()) {
					showLoading();
					if (!TextUtils.isEmpty(orderSn)) {
						// An order that already carried a coupon sends an empty coupon id;
						// otherwise couponId goes out, which a successful verifyCode sets.
						if (couponApplied) {
							QuestionHelper.checkOrderStatus("", orderSn, timerHandler);
						} else {
							QuestionHelper.checkOrderStatus(couponId, orderSn, timerHandler);
						}
					}
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithBase(R.layout.activity_video_order_pay_layout);
		// Registered here and unregistered in onDestroy; the two calls must stay paired.
		LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(FINISH_ORDER_PAY));
		initTitleBar();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing all messages stops the countdown, so cancelOrder cannot fire once the page is
		// gone.
		timerHandler.removeCallbacksAndMessages(null);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the leave dialog instead of closing, matching the title bar's back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showLeaveDialog();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("VideoOrderPayActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VideoOrderPayActivity");
		MobclickAgent.onResume(this);
	}

	private void showLeaveDialog() {
		// The time left is fixed into the message when the dialog opens, while the countdown keeps
		// running underneath.
		DialogHelper.showDialog(this, "确定要放弃付款吗？", "您的订单在"
						+ TimeFormatUtils.formatDurationChinese(remainingSeconds) + "内未支付将被取消，请尽快完成支付。",
				"继续支付", "确认离开", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						switch (view.getId()) {
							case R.id.negtive_btn_layout:
								finish();
								break;
							case R.id.positive_btn_layout:
								// Continue paying repeats the pay button's status check, but
								// without the loading guard or the AppConfig update.
								if (couponApplied) {
									QuestionHelper.checkOrderStatus("", orderSn, timerHandler);
								} else {
									QuestionHelper.checkOrderStatus(couponId, orderSn, timerHandler);
								}
								break;
						}
					}
				}, false, false);
	}

	BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A local broadcast with this action closes each open instance of the page.
			if (FINISH_ORDER_PAY.equals(intent.getAction()))
				finish();
		}
	};

	private void verifyCode() {
		showLoading();
		VideoApi videoApi = RC.PIHS().create(VideoApi.class);
		HashMap<String, String> params = new HashMap<>();
		// doctor_name is sent only when present; the code, patient and order id let the server
		// check the code against this order.
		params.put("doctor_id", orderBean.getDoctor_id());
		if (!TextUtils.isEmpty(orderBean.getDoctor_name())) {
			params.put("doctor_name", orderBean.getDoctor_name());
		}
		params.put("patient_id", UserSession.getUserId());
		params.put("code", couponCode);
		params.put("order_id", orderId);
		videoApi.checkCouponCode(params).enqueue(new AbstractRetrofitCallback<HttpResponse<VideoCodeBean>>() {
			@Override
			public void onFinish() {
				dismissLoading();
			}

			@Override
			public void onSuccess(HttpResponse<VideoCodeBean> response) {
				if (response == null || response.data == null) {
					return;
				}
				// A missing body or status is ignored silently, and status values not listed below
				// fall through the switch with no message.
				if (response.data.getStatus() == null) {
					return;
				}
				switch (response.data.getStatus()) {
					case "99":
						ToastUtils2.showLongToastReuse("问诊码不存在");
						break;
					case "0":
						// Replaces any earlier coupon id, so the latest valid code is the one sent
						// with the status check.
						couponId = response.data.getCoupon_id();
						codeDialog.dismiss();
						codeText.setText(couponCode);
						discountText.setVisibility(View.VISIBLE);
						discountText.setText("总计优惠：" + response.data.getCoupon_fee() + "元");
						// The shown price is fee minus the coupon amount, held at zero or above:
						// fee 30 with coupon 5 shows 25.00, and a coupon of 40 shows 0.00.
						Double price = Double.valueOf(orderBean.getFee()) - Double.valueOf(response.data.getCoupon_fee());
						if (price > 0) {
							DecimalFormat df = new DecimalFormat("#.00");
							String priceStr = df.format(price);
							priceText.setText(priceStr);
						} else {
							priceText.setText("0.00");
						}
						break;
					case "2":
						ToastUtils2.showLongToastReuse("问诊码已过期");
						break;
					case "1":
						ToastUtils2.showLongToastReuse("问诊码已使用");
						break;
					case "98":
						ToastUtils2.showLongToastReuse("问诊码未到满减标准");
						break;
				}
			}
		});
	}

	private void initTitleBar() {
		titleBarDelegate = getBaseDelegate();
		titleBarDelegate.setTitle("立即支付");
		titleBarDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
		titleBarDelegate.setTitleClickListener(VideoOrderPayActivity.this);
	}

	private void initViews() {
		orderBean = (CreateOrderBean) getIntent().getSerializableExtra(VIDEO_ORDER_BEAN);
		timeText = (TextView) findViewById(R.id.video_order_tv_time);
		priceText = (TextView) findViewById(R.id.video_order_tv_price);
		orderSnText = (TextView) findViewById(R.id.video_order_tv_order_sn);
		codeText = (TextView) findViewById(R.id.video_order_tv_code);
		discountText = (TextView) findViewById(R.id.video_order_tv_discount);
		couponLayout = (LinearLayout) findViewById(R.id.video_order_ll_coupon);
		discountText.setVisibility(View.GONE);
		findViewById(R.id.video_order_tv_pay).setOnClickListener(this);
		codeText.setOnClickListener(this);
		if (orderBean != null) {
			couponFee = orderBean.getCoupon_fee();
			couponId = orderBean.getCoupon_id();
			orderId = orderBean.getOrder_id();
			priceText.setText(orderBean.getFee());
			orderSn = orderBean.getOrder_sn();
			orderSnText.setText("订单号：" + orderSn);
			// A remaining time of zero from the bean falls back to 20 minutes, 1200 seconds; the
			// first tick fires one second later.
			remainingSeconds = orderBean.getSurplus_time() == 0 ? 20 * 60 : orderBean.getSurplus_time();
			timerHandler.sendEmptyMessageDelayed(2, 1000);
		}

		// When the order already has a coupon, code entry is hidden and couponApplied makes status
		// checks send an empty coupon id; TextUtils.isEmpty treats null as empty too.
		if (!TextUtils.isEmpty(couponId)) {
			couponLayout.setVisibility(View.GONE);
			discountText.setVisibility(View.GONE);
			couponApplied = true;
		} else {
			discountText.setVisibility(View.GONE);
			couponLayout.setVisibility(View.VISIBLE);
		}
	}

	private void showCodeDialog() {
		// A fresh dialog is built on each open and replaces the field, so verifyCode's success
		// dismisses the latest one.
		codeDialog = new Dialog(this, R.style.CustomDialogStyle);
		// 获取布局
		View view = LayoutInflater.from(this).inflate(
				R.layout.dialog_video_code_layout, null);
		ImageView cancel = view
				.findViewById(R.id.dialog_video_code_iv_cancel);
		TextView submit = view
				.findViewById(R.id.dialog_video_code_tv_submit);
		final EditText codeInput = view
				.findViewById(R.id.dialog_video_code_edt_code);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				codeDialog.dismiss();
			}
		});

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input is trimmed; blank input only shows a toast, and nothing is sent without an
				// order bean.
				couponCode = codeInput.getText().toString().trim();
				if (TextUtils.isEmpty(couponCode)) {
					ToastUtils2.showLongToastReuse("请输入问诊码");
				} else {
					if (orderBean != null) {
						verifyCode();
					}
				}
			}
		});
		codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		codeDialog.setContentView(view);
		codeDialog.setCancelable(true);
		codeDialog.setCanceledOnTouchOutside(true);
		codeDialog.show();
	}

	private void cancelOrder() {
		// Only onSuccess closes the page; otherwise the page stays open, with the countdown
		// already stopped by the tick handler.
		VideoApi videoApi = RC.PIHS().create(VideoApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("order_sn", orderSn);
		params.put("user_id", UserSession.getUserId());
		videoApi.getOrderCancelList(params).enqueue(new AbstractRetrofitCallback<HttpResponse<List<Object>>>() {
			@Override
			public void onSuccess(HttpResponse<List<Object>> response) {
				VideoOrderPayActivity.this.finish();
			}

			@Override
			public void onFinish() {

			}
		});
	}
}
