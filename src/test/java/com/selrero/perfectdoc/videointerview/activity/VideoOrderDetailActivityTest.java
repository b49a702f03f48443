package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.VideoWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A video order's detail; its button pays an unpaid order or books a done one again; an unknown order shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class VideoOrderDetailActivityTest {

    private VideoOrderDetailActivity open(String orderId) {
        VideoSeeds.login("13800000001");
        return Robolectric.buildActivity(VideoOrderDetailActivity.class, new Intent(MSApplication.mContext,
                VideoOrderDetailActivity.class).putExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA, orderId)).setup().get();
    }

    private String text(VideoOrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetail() {
        VideoSeeds.start(VideoSeeds.order("1", 60));
        VideoOrderDetailActivity activity = open("o1");
        TestBackend.await(() -> activity.findViewById(R.id.activity_video_order_detail_sv_all).getVisibility() == View.VISIBLE);
        assertEquals("待支付", text(activity, R.id.activity_video_order_detail_tv_state));
        assertEquals("就诊患者：本人", text(activity, R.id.activity_video_order_detail_tv_relation));

        activity.findViewById(R.id.activity_video_order_detail_tv_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra(OrderPayActivity.extraOrderId));
    }

    @Test
    public void aDoneOrderBooksTheDoctorAgain() {
        VideoSeeds.start(VideoSeeds.order("4", 86400));
        VideoOrderDetailActivity activity = open("o1");
        TestBackend.await(() -> "已完成".equals(text(activity, R.id.activity_video_order_detail_tv_state)));
        activity.findViewById(R.id.activity_video_order_detail_tv_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("doctor/501.html"));
    }

    @Test
    public void anUnknownOrderStaysHidden() {
        VideoSeeds.start("");
        VideoOrderDetailActivity activity = open("none");
        TestBackend.await(() -> ShadowToast.showedToast("订单不存在"));
        assertEquals(View.GONE, activity.findViewById(R.id.activity_video_order_detail_sv_all).getVisibility());
    }
}
