/*
 * Shows the result of a payment. A pay_state of "1" shows the success layout and a 完成 title
 * button, and "2" shows the failure layout. The doctor, time, fee and pay method come from the
 * locally stored OrderRecord. Each exit except 继续支付 broadcasts finish_order_pay so
 * OrderPayActivity closes as well, and every exit but 查看订单 also sends ACTION_ORDER_UPDATED. 继续支付
 * only finishes this screen, leaving OrderPayActivity open.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.videointerview.action.VideoInterviewActions;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;
import com.selrero.perfectdoc.videointerview.model.OrderRecord;
import com.selrero.perfectdoc.account.UserSession;

/**
 * 支付结果
 * 
 */
public class PayResultActivity extends BaseActivity2 {
	/**
	 * pay_state codes are "1" for success and "2" for failure. Any other value leaves both layouts
	 * as the layout file sets them.
	 */
	public static String extraPayState = "pay_state";
	public static String extraOrderId = "order_id";
	/**
	 * pay_way uses the same codes as OrderPayActivity's payType: "1" for alipay, "2" for wechat.
	 */
	public static String extraPayWay = "pay_way";
	private LinearLayout successLayout, failLayout;
	private TextView doctorText, dateText, payWayText, priceText;
	private Button lookOrderButton, goHomeButton, payButton, failGoHomeButton;
	private DbUtils dbUtils; // 数据库
	private String payState; // 支付状态
	private String orderId; // 订单ID
	private String payWay; // 支付方式

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result_layout);
		// Created before initViews, because loadPayRecord reads the record through it.
		dbUtils = DbUtils.create(this);
		payState = getIntent().getStringExtra(extraPayState);
		payWay = getIntent().getStringExtra(extraPayWay);
		orderId = getIntent().getStringExtra(extraOrderId);
		initViews();
	}

	@Override
	protected void initTitleBar() {
		setTitleLeft("", R.drawable.btn_back_selector);
		titleText.setText("支付结果");
	}

	/** 初始化界面 */
	private void initViews() {
		successLayout = (LinearLayout) findViewById(R.id.activity_pay_result_ll_success); // 支付成功
		doctorText = (TextView) findViewById(R.id.activity_pay_result_tv_doctor); // 支付的医生
		dateText = (TextView) findViewById(R.id.activity_pay_result_tv_date); // 日期时间
		payWayText = (TextView) findViewById(R.id.activity_pay_result_tv_pay_way); // 支付方式
		priceText = (TextView) findViewById(R.id.activity_pay_result_tv_price); // 支付价格
		lookOrderButton = (Button) findViewById(R.id.activity_pay_result_btn_look_order); // 查看订单
		goHomeButton = (Button) findViewById(R.id.activity_pay_result_btn_go_home); // 返回首页
		failLayout = (LinearLayout) findViewById(R.id.activity_pay_result_ll_fail); // 支付失败
		payButton = (Button) findViewById(R.id.activity_pay_result_btn_pay); // 继续支付
		failGoHomeButton = (Button) findViewById(R.id.activity_pay_result_btn_fail_go_home); // 返回首页
		((android.widget.ViewAnimator) failGoHomeButton.getParent()).setDisplayedChild(1); // 返回首页 in place of the video order's 查看订单
		lookOrderButton.setOnClickListener(this);
		goHomeButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		failGoHomeButton.setOnClickListener(this);
		// 加载订单支付记录
		loadPayRecord();
		// The record text is filled before this switch, so it is present whichever layout is
		// shown.
		if ("1".equals(payState)) { // 支付成功
			successLayout.setVisibility(View.VISIBLE);
			failLayout.setVisibility(View.GONE);
		    setTitleRight("完成", 0);
		} else if ("2".equals(payState)) { // 支付失败
			successLayout.setVisibility(View.GONE);
			failLayout.setVisibility(View.VISIBLE);
			setTitleRight("", 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			sendBroadcast(new Intent(OrderPayActivity.finishOrderPayAction));
			sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
			finish();
			break;
		case R.id.title_btn_right:
			sendBroadcast(new Intent(OrderPayActivity.finishOrderPayAction));
			sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
			finish();
			break;
		// Closes the pay screen but keeps this one, so going back from the order detail returns
		// here.
		case R.id.activity_pay_result_btn_look_order: // 查看订单
			sendBroadcast(new Intent(OrderPayActivity.finishOrderPayAction));
			Intent orderDetailIntent = new Intent(this, VideoOrderDetailActivity.class);
			orderDetailIntent.putExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA, orderId);
			startActivity(orderDetailIntent);
			break;
		case R.id.activity_pay_result_btn_go_home: // 支付成功返回首页
		case R.id.activity_pay_result_btn_fail_go_home: // 支付失败返回首页
			sendBroadcast(new Intent(OrderPayActivity.finishOrderPayAction));
			sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
			Intent homeIntent = new Intent(this, MainActivity.class);
			homeIntent.putExtra("flag", 0);
			startActivity(homeIntent);
			finish();
			break;
		case R.id.activity_pay_result_btn_pay: // 继续支付
			// 回到支付界面
			finish();
			break;
		default:
			break;
		}
	}

	/** 加载订单支付成功后的记录 */
	private void loadPayRecord() {
		try {
			// The record is looked up by the current user id rather than by orderId. A missing
			// record, or a DbException, which is only printed, leaves all four texts blank.
			OrderRecord recode = dbUtils.findById(OrderRecord.class,
					UserSession.getUserId());
			if (recode != null) {
				doctorText.setText(recode.getDoctorName() + " "
						+ recode.getDoctorTitle());
				priceText.setText("¥" + recode.getPrice());
				dateText.setText(TimeFormatter.formatTimeRange(recode.getStartTime(), recode.getEndTime()));
				// A pay_way other than "1" or "2" leaves the method text as the layout sets it.
				if ("1".equals(payWay)) { // 支付宝支付
					payWayText.setText("支付宝支付");
				} else if ("2".equals(payWay)) {
					payWayText.setText("微信支付");
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back sends the same two broadcasts as the title back button and finishes, then still
			// passes the event on to the base class.
			sendBroadcast(new Intent(OrderPayActivity.finishOrderPayAction));
			sendBroadcast(new Intent(VideoInterviewActions.ACTION_ORDER_UPDATED));
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
