/*
 * Shows the paid-consultation screen. It reads the order bean, doctor id and an optional turn
 * count from the launching Intent, fills the doctor card from a network lookup, and starts payment
 * through QuestionHelper when the pay button is tapped. A local broadcast with action
 * "ask_question_pay_success" closes the screen; its receiver is registered in onCreate and removed
 * in onDestroy. The loading indicator shown for payment is hidden here only when loadingHandler
 * receives a message whose what is 0x01, and that handler is the one passed to
 * QuestionHelper.payOrder.
 */
package com.selrero.perfectdoc.app.questions.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.questions.bean.AskQuestionBean;
import com.selrero.perfectdoc.app.questions.bean.DoctorInfoBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.widget.CircleImageView;

import java.util.HashMap;

/**
 * 购买问诊服务支付界面
 */
public class AskQuestionPayActivity extends BaseActivity {

    private CircleImageView avatarView;
    private TextView doctorNameView;
    private TextView doctorTitleView;
    private TextView hospitalView;
    private TextView showPriceView;
    private TextView realPriceView;
    /**
     * Order bean taken from the Intent under PAY_INFO; its out_trade_no identifies the order sent
     * to payment, and a null value makes the pay button show a toast instead of paying.
     */
    private AskQuestionBean payInfo;
    /**
     * Extra key shared by callers and this screen for the AskQuestionBean; it is public and not
     * final, so reassigning it changes the key on both sides.
     */
    public static String PAY_INFO = "pay_info";
    private String doctorId;
    private TextView tipView;
    /**
     * Turn count from the "total_turn" extra; initView overwrites this initial value, and the tip
     * text is replaced only when the count is non-empty and not "0".
     */
    private String totalTurn = "";

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.title_left_tv:

                AskQuestionPayActivity.this.finish();

                break;

            case R.id.question_pay_tv_pay:

                // payInfo stays null when the launching Intent carried no PAY_INFO extra, so
                // payment is never attempted without an order number.
                if (payInfo != null) {
                    payOrder();
                } else {
                    ToastUtils2.showLongToastReuse("订单信息获取失败");
                }

                break;
        }
    }

    private BaseDelegate titleDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_ask_question_pay_layout);

        // The receiver lives as long as the activity; the matching unregister in onDestroy keeps
        // the broadcast manager from holding this activity after it is gone.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver,
                new IntentFilter("ask_question_pay_success"));

        initView();
    }

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the activity, and
     * dismissLoading runs there; messages with any what other than 0x01 are ignored.
     */
    Handler loadingHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0x01) {
                dismissLoading();
            }
        }
    };

    BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter already limits delivery to this action; the check only guards the finish
            // call.
            if (("ask_question_pay_success").equals(intent.getAction())) {

                AskQuestionPayActivity.this.finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver);
    }

    /**
     * Loading is shown before the hand-off and stays visible until loadingHandler gets a 0x01
     * message.
     */
    private void payOrder() {
        showLoading();
        QuestionHelper.payOrder(doctorId, payInfo.getOut_trade_no(), loadingHandler);

    }
    /**
     * Queries the doctor with doctor_id, type "2" and the signed-in account; onFinish hides the
     * loading view, and a null response or null data leaves the card as the layout drew it.
     */
    private void loadDoctorInfo() {

        showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("doctor_id", doctorId);
        map.put("type", "2");
        map.put("user_id", UserSession.getUserAccount());

        RC.PIHS().create(QuestionApi.class)
                .getDoctorInfo(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<DoctorInfoBean>>() {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<DoctorInfoBean> dataResponse) {

                        if (dataResponse != null) {

                            DoctorInfoBean hotDoctor = dataResponse.data;

                            if (hotDoctor != null) {

                                doctorNameView.setText(hotDoctor.getRealname());
                                doctorTitleView.setText(hotDoctor.getTitle());
                                // Hospital and department are joined by two spaces, e.g. "A  B".
                                hospitalView.setText(hotDoctor.getHospital() + "  " + hotDoctor.getKeshi_text());
                                // With a consult fee of 30 the listed price reads "¥30/次" and the
                                // amount to pay reads "¥30"; both come from the doctor lookup, not
                                // from payInfo.
                                showPriceView.setText("¥"+hotDoctor.getConsult_fee()+"/次");
                                realPriceView.setText("¥"+hotDoctor.getConsult_fee());
                            }
                        }
                    }
                });
    }

    /**
     * Extras are read before views are wired, because doctorId decides at the end whether the
     * doctor card is fetched.
     */
    private void initView() {

        payInfo = (AskQuestionBean) getIntent().getSerializableExtra(PAY_INFO);
        doctorId = getIntent().getStringExtra(AskQuestionActivity.DOCTOR_ID);

        titleDelegate = getBaseDelegate();
        titleDelegate.setTitle("购买问诊服务");
        titleDelegate.setTitleLeft("", R.drawable.ic_top_left_back);

        doctorNameView = (TextView) findViewById(R.id.question_pay_tv_name);
        doctorTitleView = (TextView) findViewById(R.id.question_pay_tv_title);
        hospitalView = (TextView) findViewById(R.id.question_pay_tv_hospital_department);
        showPriceView = (TextView) findViewById(R.id.question_pay_tv_show_price);
        realPriceView = (TextView) findViewById(R.id.question_pay_tv_real_price);
        tipView = (TextView) findViewById(R.id.ask_pay_tip_tv);

        findViewById(R.id.question_pay_tv_pay).setOnClickListener(this);

        totalTurn = getIntent().getStringExtra("total_turn");

        // For example, a count of "20" puts "20次对话" into the second rule; an empty count or "0"
        // keeps the tip from the layout.
        if (!TextUtils.isEmpty((CharSequence) totalTurn)) {

            if (!"0".equals(totalTurn)) {

                String tip = "1、医生的回答只做健康的咨询，不作为诊断和治疗的依据；如紧急问题请医院急诊。" +
                             "\n2、每次图文咨询默认有效时间为24小时或" + totalTurn + "次对话，或经医患双方沟通患者、医生主动结束咨询。" +
                             "\n3、若费用结算问题，请在3日内联系易康客服。";

                tipView.setText(tip);
            }
        }

        // Without a doctor id no request is sent and the card keeps its layout values.
        if (!TextUtils.isEmpty((CharSequence) doctorId)) {
            loadDoctorInfo();
        }
    }
}
