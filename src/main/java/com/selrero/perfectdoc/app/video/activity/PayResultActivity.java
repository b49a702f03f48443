/*
 * Shows the outcome of paying for a video consultation order. The pay state in the launching
 * intent picks a success panel or a failure panel. The order id is used to fetch order details,
 * which fill the doctor, date and price views, populate a CreateOrderBean, and store the order
 * serial and coupon id. The retry-payment button hands that serial and a Handler to the order
 * status check. The back key, the title back button, go home and both view-order buttons send the
 * VideoOrderPayActivity.FINISH_ORDER_PAY broadcast.
 */
package com.selrero.perfectdoc.app.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper;
import com.selrero.perfectdoc.app.video.api.VideoApi;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.app.video.bean.VideoOrderDetailBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.utils.AppConfig;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * @Description: 支付结果
 */
public class PayResultActivity extends BaseActivity {

    /**
     * Intent extra keys: startPayResultActivity writes both of them, and onCreate reads them back.
     */
    public static String PAY_STATE = "pay_state";
    public static String ORDER_ID = "order_id";
    private LinearLayout successLayout;
    private TextView doctorText;
    private TextView dateText;
    private TextView priceText;
    private LinearLayout failLayout;
    private BaseDelegate baseDelegate;
    private String payState;
    private CreateOrderBean createOrderBean;
    private String orderId;
    private VideoOrderDetailBean orderDetail;
    private String orderSn;
    private String couponId;
    private Intent goHomeIntent;

    /**
     * A payState of "1" selects the success panel and "2" the failure panel. Any other value
     * leaves both panels as the layout sets them.
     */
    public static void startPayResultActivity(Context context, String payState, String orderId) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(PAY_STATE, payState);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. It is passed to the order status check: message 0 closes the screen, 1 hides
     * the loading indicator, and any other code is ignored.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    finish();
                    break;
                case 1:
                    dismissLoading();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_tv:
                sendBroadcast(new Intent(VideoOrderPayActivity.FINISH_ORDER_PAY));
                finish();
                break;
            case R.id.activity_pay_result_tv_go_home:
                // Passes a "flag" extra of 0 to MainActivity. Unlike the back paths, this screen
                // does not finish itself here.
                goHomeIntent = new Intent(this, MainActivity.class);
                goHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goHomeIntent.putExtra("flag", 0);
                startActivity(goHomeIntent);
                sendBroadcast(new Intent(VideoOrderPayActivity.FINISH_ORDER_PAY));
                break;
            case R.id.activity_pay_result_tv_look_order:
            case R.id.activity_pay_result_tv_fail_look_order:
                sendBroadcast(new Intent(VideoOrderPayActivity.FINISH_ORDER_PAY));
                VideoOrderDetailActivity.startVideoOrderDetailActivity(this, orderId);
                break;
            case R.id.activity_pay_result_tv_pay:
                // The global serial is written before the empty check, so an empty or null value
                // still replaces it. orderSn stays null until loadOrderDetail succeeds, so a tap
                // before then starts no check.
                AppConfig.payOrderSn = orderSn;
                if (!TextUtils.isEmpty(orderSn)) {
                    showLoading();
                    // The loading shown just above is hidden only when message 1 reaches
                    // payHandler.
                    QuestionHelper.checkOrderStatus("", orderSn, payHandler);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_pay_result_layout);
        // Either value is null when its extra was not supplied. A null orderId makes
        // loadOrderDetail send no order_id.
        payState = getIntent().getStringExtra(PAY_STATE);
        orderId = getIntent().getStringExtra(ORDER_ID);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued at destroy time so they do not call finish or dismissLoading
        // afterwards.
        payHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Sends the same broadcast as the title back button and finishes. The key event is
                // still passed to the superclass.
                sendBroadcast(new Intent(VideoOrderPayActivity.FINISH_ORDER_PAY));
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end here and page start in onResume use the same name, so the analytics calls pair
        // up.
        MobclickAgent.onPageEnd("PayResultActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PayResultActivity");
        MobclickAgent.onResume(this);
    }

    private void initViews() {

        baseDelegate = getBaseDelegate();
        baseDelegate.setTitle("支付页");
        baseDelegate.setTitleLeft("", R.drawable.ic_top_left_back);
        // Created before the request so that onSuccess has an object to fill. Its fields stay
        // unset if the request fails or returns no data.
        createOrderBean = new CreateOrderBean();

        successLayout = findViewById(R.id.activity_pay_result_ll_success);
        doctorText = findViewById(R.id.activity_pay_result_tv_doctor);
        dateText = findViewById(R.id.activity_pay_result_tv_date);
        priceText = findViewById(R.id.activity_pay_result_tv_price);

        findViewById(R.id.activity_pay_result_tv_look_order).setOnClickListener(this);
        findViewById(R.id.activity_pay_result_tv_go_home).setOnClickListener(this);

        failLayout = findViewById(R.id.activity_pay_result_ll_fail);
        findViewById(R.id.activity_pay_result_tv_pay).setOnClickListener(this);
        findViewById(R.id.activity_pay_result_tv_fail_look_order).setOnClickListener(this);

        // The request is asynchronous, so the panel below is chosen from payState alone while the
        // details are still loading.
        loadOrderDetail();

        if ("1".equals(payState)) {
            successLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
        } else if ("2".equals(payState)) {
            successLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadOrderDetail() {
        showLoading();
        VideoApi orderService = RC.PIHS().create(VideoApi.class);
        HashMap<String, String> params = new HashMap<>();
        // order_id is sent only when it is known, while user_id is always sent.
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        params.put("user_id", UserSession.getUserAccount());
        orderService.getVideoOrderDetail(params).enqueue(new AbstractRetrofitCallback<HttpResponse<VideoOrderDetailBean>>() {
            @Override
            public void onFinish() {
                // Hides the loading indicator shown at the start of loadOrderDetail.
                dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<VideoOrderDetailBean> response) {
                // A null response or null data leaves the views, orderSn and couponId unchanged.
                if (response != null) {
                    orderDetail = response.data;
                    if (orderDetail != null) {
                        orderSn = orderDetail.getOrder_sn();
                        couponId = orderDetail.getCoupon_id();

                        // Shows the doctor's name and title joined by two spaces.
                        doctorText.setText(orderDetail.getDoctor_info().getRealname() + "  " + orderDetail.getDoctor_info().getTitle());
                        dateText.setText(orderDetail.getSchedue_time_text());
                        priceText.setText("¥" + orderDetail.getReal_pay_fee());

                        createOrderBean.setOrder_id(orderDetail.getOrder_id());
                        createOrderBean.setOrder_sn(orderDetail.getOrder_sn());
                        createOrderBean.setFee(orderDetail.getFee());
                        createOrderBean.setDoctor_id(orderDetail.getDoctor_id());
                        createOrderBean.setDoctor_name(orderDetail.getDoctor_info().getRealname());
                        // The coupon discount is the fee minus the amount actually paid. For a fee
                        // of 100 and a payment of 80, the coupon fee is 20. A value BigDecimal
                        // cannot parse throws here.
                        BigDecimal feeDecimal = new BigDecimal(orderDetail.getFee());
                        BigDecimal real_pay_feeDecimal = new BigDecimal(orderDetail.getReal_pay_fee());
                        BigDecimal sub1 = feeDecimal.subtract(real_pay_feeDecimal);
                        createOrderBean.setCoupon_fee(sub1.toString());
                        createOrderBean.setCoupon_id(orderDetail.getCoupon_id());
                        // Seconds left in the 20-minute window, counted from created_at up to
                        // server_time.
                        createOrderBean.setSurplus_time(calculateSurplusTime(orderDetail.getServer_time(), orderDetail.getCreated_at()));
                    }
                }
            }
        });
    }

    /**
     * 计算订单剩余时间
     * 20分钟过期，返回结果为秒
     */
    private long calculateSurplusTime(int server_time, int appointment_time) {
        // Both times are in seconds. For example, a 300 second difference means 1200 minus 300
        // leaves 900. Past 20 minutes the result is negative.
        return 20 * 60 - (server_time - appointment_time);
    }
}
