package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.videointerview.model.OrderRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay result shows the order kept on the device and opens it; a failed payment offers to pay again. */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    private PayResultActivity open(String state) throws Exception {
        VideoSeeds.login("13800000001");
        OrderRecord record = new OrderRecord();
        record.setUserId("1001");
        record.setDoctorName("李医生");
        record.setDoctorTitle("主任医师");
        record.setOrderFee("99");
        DbUtils.create(MSApplication.mContext).saveOrUpdate(record);
        Intent intent = new Intent(MSApplication.mContext, PayResultActivity.class)
                .putExtra(PayResultActivity.extraPayState, state).putExtra(PayResultActivity.extraPayWay, "2")
                .putExtra(PayResultActivity.extraOrderId, "o1");
        return Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
    }

    @Test
    public void aPaidOrderIsShownAndOpened() throws Exception {
        PayResultActivity activity = open("1");
        assertEquals("李医生 主任医师", ((TextView) activity.findViewById(R.id.activity_pay_result_tv_doctor)).getText().toString());
        assertEquals("微信支付", ((TextView) activity.findViewById(R.id.activity_pay_result_tv_pay_way)).getText().toString());

        activity.findViewById(R.id.activity_pay_result_btn_look_order).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA));
    }

    @Test
    public void aFailedPaymentGoesBackToPay() throws Exception {
        PayResultActivity activity = open("2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_pay_result_ll_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_pay_result_ll_success).getVisibility());
        // its second button is 返回首页; the video order screen's 查看订单 does nothing here
        assertTrue(activity.findViewById(R.id.activity_pay_result_btn_fail_go_home).isShown());
        assertFalse(activity.findViewById(R.id.activity_pay_result_tv_fail_look_order).isShown());
        activity.findViewById(R.id.activity_pay_result_btn_pay).performClick();
        assertTrue(activity.isFinishing());
    }
}
