/*
 * Lets the user choose Alipay or WeChat Pay for a doctor order described by intent extras. A
 * choice shows the loading dialog and creates a PaymentTask with the order data, a method string
 * ("alipay" or "wxpay") and a Handler; a message with what == 0 dismisses the dialog. WeChat Pay
 * is only started when the WeChat client is installed and supports payment. An ACTION_PAY_FINISH
 * broadcast closes the screen; the receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.doctors.pay.PaymentTask;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.ToastUtils;

public class PayActivity extends BaseActivity2 {
    private LinearLayout alipayLayout, wxpayLayout;
    private String doctorName, doctorId;
    /**
     * Read with getIntExtra, so a missing order number or price becomes 0.
     */
    private int orderNumber, orderPrice;

    /**
     * Public extra keys that callers use to build the intent read in onCreate.
     */
    public static String EXTRA_DOCTOR_NAME = "doctor_name";
    public static String EXTRA_DOCTOR_ID = "doctor_id";
    public static String EXTRA_ORDER_NUMBER = "order_number";
    public static String EXTRA_ORDER_PRICE = "order_price";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_layout);
        doctorName = getIntent().getStringExtra(EXTRA_DOCTOR_NAME);
        doctorId = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
        orderNumber = getIntent().getIntExtra(EXTRA_ORDER_NUMBER, 0);
        orderPrice = getIntent().getIntExtra(EXTRA_ORDER_PRICE, 0);
        // Registered before the views are set up and paired with the unregister in onDestroy.
        registerReceiver(finishReceiver, new IntentFilter(AppConfig.ACTION_PAY_FINISH));
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText("支付");
    }

    private void initViews() {
        alipayLayout = (LinearLayout) findViewById(R.id.activity_pay_ll_alipay);
        wxpayLayout = (LinearLayout) findViewById(R.id.activity_pay_ll_wxpay);
        // Both rows send their clicks to this activity's onClick.
        alipayLayout.setOnClickListener(this);
        wxpayLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_pay_ll_alipay:
                showLoadingDialog();
                // The task is not kept in a field. The handler passed to it is how the loading
                // dialog gets dismissed afterwards.
                new PaymentTask(this, doctorId, doctorName, orderNumber, orderPrice, "alipay", handler);
                break;
            case R.id.activity_pay_ll_wxpay:
                // If the check fails, only a toast is shown and no dialog or task is created.
                if (isWeixinAvailable(this)){
                    showLoadingDialog();
                    new PaymentTask(this, doctorId, doctorName, orderNumber, orderPrice, "wxpay", handler);
                }
                else {
                    ToastUtils.showToast("请安装微信客户端再进行微信支付");
                }
        }
    }

    /**
     * Created on the UI thread, so its messages are handled on the main looper. Only what == 0 is
     * acted on; any other value is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    private boolean isWeixinAvailable(BaseActivity context) {
        // 通过 WXAPIFactory 工厂来创建 IWXAPI
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both conditions must hold: the client must be installed and must report a supported API
        // level of at least PAY_SUPPORTED_SDK_INT.
        return msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * Any broadcast with the pay-finish action closes the screen, whatever extras it carries.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
