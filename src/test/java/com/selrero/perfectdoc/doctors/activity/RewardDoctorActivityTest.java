package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Tip a doctor (amount × count), then pay the tip. */
@RunWith(RobolectricTestRunner.class)
public class RewardDoctorActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        doctor.put("realname", "王明");
        doctor.put("hospital", "协和医院");
        server.records.add("doctors", doctor);
        addKind("鲜花", "5");
        addKind("锦旗", "20");
    }

    @After
    public void tearDown() {
        PayTask.resultStatus = "6001";
    }

    private void addKind(String title, String money) {
        Map<String, Object> kind = new HashMap<>();
        kind.put("title", title);
        kind.put("money", money);
        server.records.add("reward_kinds", kind);
    }

    private RewardDoctorActivity open(String doctorId) {
        Intent intent = new Intent(MSApplication.mContext, RewardDoctorActivity.class).putExtra("doctor_id", doctorId);
        return Robolectric.buildActivity(RewardDoctorActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void twoOfTheChosenAmountArePaidAndOnlyAPaymentClosesThePayScreen() {
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        RewardDoctorActivity reward = open("501");
        TestBackend.await(() -> "王明".equals(text(reward, R.id.activity_reward_doctor_tv_name)));
        assertEquals("￥20", text(reward, R.id.activity_reward_doctor_tv_price));
        reward.findViewById(R.id.activity_reward_doctor_iv_add).performClick();
        assertEquals("￥40", text(reward, R.id.activity_reward_doctor_tv_price));
        reward.findViewById(R.id.activity_reward_doctor_btn_pay).performClick();

        Intent payIntent = shadowOf(reward).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.activity_pay_ll_alipay).performClick();
        TestBackend.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = server.records.first("reward_orders", "doctor_id", "501");
        assertEquals("40", Records.text(order.get("total")));
        assertEquals("0", order.get("paid"));
        assertFalse(pay.isFinishing());

        PayTask.resultStatus = "9000";
        pay.findViewById(R.id.activity_pay_ll_alipay).performClick();
        TestBackend.await(() -> pay.isFinishing() && reward.isFinishing());
    }

    @Test
    public void anUnknownDoctorShowsNothingToTipAndWithoutWeChatOrSignInNothingIsPaid() {
        RewardDoctorActivity reward = open("999");
        TestBackend.await(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reward.findViewById(R.id.activity_reward_doctor_ll_content).getVisibility());

        Intent payIntent = new Intent(MSApplication.mContext, PayActivity.class)
                .putExtra(PayActivity.EXTRA_DOCTOR_ID, "501").putExtra(PayActivity.EXTRA_ORDER_NUMBER, 1)
                .putExtra(PayActivity.EXTRA_ORDER_PRICE, 5);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.activity_pay_ll_wxpay).performClick();
        assertTrue(ShadowToast.showedToast("请安装微信客户端再进行微信支付"));
        pay.findViewById(R.id.activity_pay_ll_alipay).performClick();
        TestBackend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records.all("reward_orders").isEmpty());
    }
}
