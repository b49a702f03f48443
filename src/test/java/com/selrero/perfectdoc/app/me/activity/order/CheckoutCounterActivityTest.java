package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cashier of an outpatient or a consult order: it shows the order and asks WeChat to pay; nothing is paid here. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCounterActivityTest {
    private BackendServer server;

    @Before
    public void start() {
        server = BackendServer.start("{\"visit_orders\": ["
                + "{\"id\": 1, \"uid\": \"1001\", \"pay_status\": 0, \"cost\": \"20\", \"doctorInfo\": {\"name\": \"王医生\", \"skeshi_text\": \"内科\", \"title\": \"主任医师\"}},"
                + "{\"id\": 2, \"uid\": \"1001\", \"pay_status\": 1, \"cost\": \"20\"}],"
                + " \"consult_orders\": [{\"id\": \"5\", \"user_id\": \"1001\", \"status\": \"1\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        AppConfig.payType = "";
    }

    private CheckoutCounterActivity open(int type, String orderId, CreateOrderBean order) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutCounterActivity.start(caller, type, orderId, order);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CheckoutCounterActivity activity = Robolectric.buildActivity(CheckoutCounterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void payingAnUnpaidOrderSendsTheWeChatRequestAndWeChatsAnswerClosesTheCounterForTheChat() {
        CreateOrderBean order = new CreateOrderBean();
        order.setDoctor_id("501");
        CheckoutCounterActivity activity = open(3, "1", order);
        TextView price = activity.findViewById(R.id.tv_service_price);
        TestBackend.await(() -> "挂号费用：¥20".equals(price.getText().toString()));
        assertEquals("预约医生：王医生 内科 主任医师", ((TextView) activity.findViewById(R.id.tv_service_doctor_info)).getText().toString());

        activity.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> "order_appointment".equals(AppConfig.payType));
        assertEquals("1", AppConfig.orderId);
        assertEquals("0", Records.text(server.records.first("visit_orders", "id", 1).get("pay_status")));
        assertFalse(activity.isFinishing());

        // the test pays: WeChat's answer reaches its entry screen, which closes the counter and opens the doctor's chat
        TestBackend.routesStartHere();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        assertTrue(activity.isFinishing());
        assertEquals("", AppConfig.payType);
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("501", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("doctor_id"));
    }

    @Test
    public void aPaidOrderIsRefused() {
        CheckoutCounterActivity activity = open(3, "2", null);
        TextView price = activity.findViewById(R.id.tv_service_price);
        TestBackend.await(() -> "挂号费用：¥20".equals(price.getText().toString()));
        activity.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> "订单状态不可支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppConfig.payType);
    }

    @Test
    public void anImageTextOrderIsPaidThroughTheConsultPayment() {
        CreateOrderBean order = new CreateOrderBean();
        order.setDoctor_id("501");
        order.setDoctor_name("王医生");
        order.setKeShi("内科");
        order.setTitle("主任医师");
        order.setFee("30");
        CheckoutCounterActivity activity = open(1, "5", order);
        assertEquals("服务医生：王医生 内科 主任医师", ((TextView) activity.findViewById(R.id.tv_service_doctor_info)).getText().toString());
        assertEquals("服务价格：¥30/次", ((TextView) activity.findViewById(R.id.tv_service_price)).getText().toString());

        activity.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> "order_image_text_and_phone".equals(AppConfig.payType));
        assertEquals("5", AppConfig.orderId);
        assertEquals("1", Records.text(server.records.first("consult_orders", "id", "5").get("status")));
    }
}
