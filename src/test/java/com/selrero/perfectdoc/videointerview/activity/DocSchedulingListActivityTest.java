package com.selrero.perfectdoc.videointerview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** A doctor's video slots; a free one is held for the user and opens the order form, others are refused. */
@RunWith(RobolectricTestRunner.class)
public class DocSchedulingListActivityTest {
    private DocSchedulingListActivity activity;

    private ListAdapter openSlots() {
        activity = Robolectric.buildActivity(DocSchedulingListActivity.class,
                new Intent(MSApplication.mContext, DocSchedulingListActivity.class).putExtra("doctor_id", "501")).setup().get();
        ListView list = activity.findViewById(R.id.activity_doc_scheduling_list_lv);
        ListAdapter slots = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TestBackend.await(() -> slots.getCount() == 2);
        return slots;
    }

    private void tapSlot(int position) {
        ListAdapter slots = openSlots();
        slots.getView(position, null, activity.findViewById(R.id.activity_doc_scheduling_list_lv)).performClick();
    }

    /** The message dialog, once shown. */
    private static Dialog awaitMessage() {
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    private Intent awaitNextScreen() {
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aFreeSlotIsHeldAndOpensTheOrderForm() {
        BackendServer server = VideoSeeds.start("");
        VideoSeeds.login("13800000001");
        tapSlot(0);
        Intent next = awaitNextScreen();
        assertEquals(OrderSubmitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("99", next.getStringExtra(OrderSubmitActivity.EXTRA_ORDER_PRICE));
        assertEquals("s1", next.getStringExtra(OrderSubmitActivity.EXTRA_SCHEDULING_ID));
        assertEquals(VideoSeeds.START, next.getLongExtra(OrderSubmitActivity.EXTRA_SL_START_TIME, 0));
        assertEquals("1001", server.records.first("video_schedulings", "scheduling_id", "s1").get("locked_by"));
    }

    @Test
    public void aBookedSlotIsRefused() {
        BackendServer server = VideoSeeds.start("");
        VideoSeeds.login("13800000001");
        tapSlot(1);
        assertEquals("非常抱歉，该时段已被人预约，请选择其他预约时间",
                ((TextView) awaitMessage().findViewById(R.id.dialog_message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(server.records.first("video_schedulings", "scheduling_id", "s2").get("locked_by"));
    }

    @Test
    public void aReloadWhileOneIsOnItsWayShowsTheSlotsOnce() {
        VideoSeeds.start("");
        VideoSeeds.login("13800000001");
        ListAdapter slots = openSlots();
        AtomicInteger ended = new AtomicInteger();
        RequestQueue.RequestFinishedListener<Object> count = request -> {
            if (ApiUrls.SCHEDULING_LIST.equals(request.getTag())) {
                ended.incrementAndGet();
            }
        };
        RequestManager.getRequestQueue().addRequestFinishedListener(count);
        try {
            // the order screens' refresh broadcast, then a pull before its answer
            activity.refreshReceiver.onReceive(activity, new Intent(DocSchedulingListActivity.refreshAction));
            activity.onRefresh();
            TestBackend.await(() -> ended.get() == 2);
            assertEquals(2, slots.getCount());
        } finally {
            RequestManager.getRequestQueue().removeRequestFinishedListener(count);
        }
    }

    @Test
    public void anUnpaidOrderIsContinuedFirst() {
        VideoSeeds.start(VideoSeeds.order("1", 60));
        VideoSeeds.login("13800000001");
        tapSlot(0);
        awaitMessage().findViewById(R.id.positive_btn_layout).performClick();
        Intent next = awaitNextScreen();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra(OrderPayActivity.extraOrderId));
    }

    @Test
    public void aGuestLogsInAndAUserWithoutPhoneBindsOne() {
        BackendServer server = VideoSeeds.start(", \"users\": [{\"uid\": \"1001\"}]");
        VideoSeeds.login("");
        tapSlot(0);
        Intent bind = awaitNextScreen();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // the code sent to the phone binds it to the user
        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        ((EditText) binding.findViewById(R.id.activity_binding_phone_edt_phone)).setText("13900000002");
        binding.findViewById(R.id.activity_binding_phone_tv_get_code).performClick();
        TestBackend.await(() -> server.records.first("codes", "mobile", "13900000002") != null);
        ((EditText) binding.findViewById(R.id.activity_binding_phone_edt_code)).setText(
                Records.text(server.records.first("codes", "mobile", "13900000002").get("code")));
        binding.findViewById(R.id.activity_binding_phone_btn_bind).performClick();
        TestBackend.await(binding::isFinishing);
        assertEquals("13900000002", server.records.first("users", "uid", "1001").get("mobile"));
        assertEquals("13900000002", UserSession.getUserPhone());

        VideoSeeds.login("13800000001");
        com.selrero.perfectdoc.app.login.UserPrefs.getInstance(MSApplication.mContext).setUserFlag(false);
        tapSlot(0);
        assertEquals(LoginActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
    }
}
