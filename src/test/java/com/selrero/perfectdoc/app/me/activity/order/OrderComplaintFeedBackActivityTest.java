package com.selrero.perfectdoc.app.me.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.Taps;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A complaint about a consultation: its text is required; once sent, its detail shows it waiting for the staff. */
@RunWith(RobolectricTestRunner.class)
public class OrderComplaintFeedBackActivityTest {

    @Test
    public void aComplaintNeedsItsTextAndThenWaitsForTheStaff() throws InterruptedException {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"login_token\": \"tok-1001\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.clearAll();
        prefs.setUserId("1001");
        prefs.setLoginToken("tok-1001");
        prefs.setUserFlag(true);
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        OrderComplaintFeedBackActivity.start(order, "501", "1", "1", "77");
        OrderComplaintFeedBackActivity complaint = Robolectric.buildActivity(OrderComplaintFeedBackActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();

        complaint.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        Taps.tap(complaint.getWindow().getDecorView(), "回复太慢");
        ((EditText) complaint.findViewById(R.id.etFeedbackContent)).setText("医生回复太慢");
        Thread.sleep(1000); // the submit button is throttled
        complaint.findViewById(R.id.tvSubmit).performClick();
        TestBackend.await(complaint::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(complaint).getResultCode());
        assertEquals("501", Records.text(server.records.first("complaints", "business_id", "77").get("doctor_id")));
        assertEquals("4", Records.text(server.records.first("complaints", "business_id", "77").get("complaint_type")));

        OrderComplaintFeedBackDetailActivity.start(order, "77", "");
        OrderComplaintFeedBackDetailActivity detail = Robolectric.buildActivity(OrderComplaintFeedBackDetailActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = detail.findViewById(R.id.tv_complaint_content);
        TestBackend.await(() -> "医生回复太慢".equals(content.getText().toString()));
        assertEquals("等待客服处理！", ((TextView) detail.findViewById(R.id.tv_complaint_title)).getText().toString());
        assertTrue(detail.findViewById(R.id.ll_service_person_content).getVisibility() != android.view.View.VISIBLE);
    }

    /** The complaint screen offers its six reasons to pick from. */
    @Test
    public void theComplaintOffersItsReasons() {
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        OrderComplaintFeedBackActivity.start(order, "501", "1", "1", "77");
        OrderComplaintFeedBackActivity complaint = Robolectric.buildActivity(OrderComplaintFeedBackActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        assertEquals(6, ((RecyclerView) complaint.findViewById(R.id.rv_reason)).getAdapter().getItemCount());
    }
}
