package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.videointerview.action.VideoInterviewActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a video order: its detail, Alipay asked (nothing is paid here) and its answer shown, refusals. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    private OrderPayActivity open() {
        VideoSeeds.login("13800000001");
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class,
                new Intent(MSApplication.mContext, OrderPayActivity.class).putExtra(OrderPayActivity.extraOrderId, "o1"))
                .setup().get();
        TextView price = activity.findViewById(R.id.view_order_doctor_detail_tv_price);
        TestBackend.await(() -> "¥99".equals(price.getText().toString()));
        return activity;
    }

    private boolean broadcast(String action) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void alipayIsAskedAndItsAnswerShown() {
        BackendServer server = VideoSeeds.start(VideoSeeds.order("1", 60));
        OrderPayActivity activity = open();
        assertEquals("李医生", ((TextView) activity.findViewById(R.id.view_order_doctor_detail_tv_name)).getText().toString());

        activity.findViewById(R.id.activity_order_pay_rl_alipay).performClick();
        activity.findViewById(R.id.activity_order_pay_btn).performClick();
        Intent[] result = new Intent[1];
        TestBackend.await(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertEquals("2", result[0].getStringExtra(PayResultActivity.extraPayState));
        assertEquals("1", result[0].getStringExtra(PayResultActivity.extraPayWay));
        assertTrue(broadcast(VideoInterviewActions.ACTION_ORDER_UPDATED));
        assertEquals("1", server.records.first("video_orders", "id", "o1").get("status"));
    }

    @Test
    public void wechatNeedsItsApp() {
        BackendServer server = VideoSeeds.start(VideoSeeds.order("1", 60));
        OrderPayActivity activity = open();
        activity.findViewById(R.id.activity_order_pay_btn).performClick();
        assertTrue(ShadowToast.showedToast("请安装微信进行方式"));
        assertNull(server.records.first("video_orders", "id", "o1").get("pay_way"));
    }

    @Test
    public void aSlotAlreadyBegunEndsThePayment() {
        VideoSeeds.start(VideoSeeds.order("1", 60, VideoSeeds.NOW - 60));
        OrderPayActivity activity = open();
        activity.findViewById(R.id.activity_order_pay_rl_alipay).performClick();
        activity.findViewById(R.id.activity_order_pay_btn).performClick();
        TestBackend.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("很抱歉，您的预约已失效！"));
    }

    @Test
    public void backAsksBeforeLeavingThePayment() {
        VideoSeeds.start(VideoSeeds.order("1", 60));
        OrderPayActivity activity = open();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您尚未完成支付，预约的视频问医生可能会被抢完哦~",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }
}
