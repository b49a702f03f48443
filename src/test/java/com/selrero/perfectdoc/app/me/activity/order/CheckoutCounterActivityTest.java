package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.selrero.perfectdoc.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cashier of an outpatient order: it shows the order and asks WeChat to pay; nothing is paid here. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCounterActivityTest {
    private BackendServer server;

    @Before
    public void start() {
        server = BackendServer.start("{\"visit_orders\": ["
                + "{\"id\": 1, \"uid\": \"1001\", \"pay_status\": 0, \"cost\": \"20\", \"doctorInfo\": {\"name\": \"王医生\", \"skeshi_text\": \"内科\", \"title\": \"主任医师\"}},"
                + "{\"id\": 2, \"uid\": \"1001\", \"pay_status\": 1, \"cost\": \"20\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        AppConfig.payScene = "";
    }

    private CheckoutCounterActivity open(String orderId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutCounterActivity.start(caller, 3, orderId, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        CheckoutCounterActivity activity = Robolectric.buildActivity(CheckoutCounterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void payingAnUnpaidOrderSendsTheWeChatRequestAndTheOrderStaysUnpaid() {
        CheckoutCounterActivity activity = open("1");
        TextView price = activity.findViewById(R.id.tv_service_price);
        TestBackend.await(() -> "挂号费用：¥20".equals(price.getText().toString()));
        assertEquals("预约医生：王医生 内科 主任医师", ((TextView) activity.findViewById(R.id.tv_service_doctor_info)).getText().toString());

        activity.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> "order_appointment".equals(AppConfig.payScene));
        assertEquals("1", AppConfig.orderId);
        assertEquals("0", Records.text(server.records.first("visit_orders", "id", 1).get("pay_status")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidOrderIsRefused() {
        CheckoutCounterActivity activity = open("2");
        TextView price = activity.findViewById(R.id.tv_service_price);
        TestBackend.await(() -> "挂号费用：¥20".equals(price.getText().toString()));
        activity.findViewById(R.id.tv_pay).performClick();
        TestBackend.await(() -> "订单状态不可支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppConfig.payScene);
    }
}
