package com.selrero.perfectdoc.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My appointment requests: the user's requests with their doctor; one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderDoctorActivityTest {

    @Before
    public void setUp() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    @Test
    public void theUsersRequestsAreListedAndOpenTheirDetail() {
        BackendServer.start("{\"doctors\": [{\"doctor_id\": \"21\", \"realname\": \"周专家\", \"avatar\": \"\"}],"
                + " \"order_requests\": [{\"id\": \"7\", \"uid\": \"1001\", \"doctor_id\": \"21\", \"expect_time\": \"2026-12-20\","
                + " \"is_related\": \"1\"}, {\"id\": \"8\", \"uid\": \"1002\", \"doctor_id\": \"21\"}]}");
        MyOrderDoctorActivity activity = Robolectric.buildActivity(MyOrderDoctorActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.activity_my_order_patient_lv_content);
        TestBackend.await(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("周专家", ((TextView) row.findViewById(R.id.tv_order_doctor_name)).getText().toString());
        assertEquals("2026-12-20", ((TextView) row.findViewById(R.id.tv_order_expect_time)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra(MyOrderDoctorActivity.EXTRA_ID));
        assertEquals("周专家", detail.getStringExtra(MyOrderDoctorActivity.EXTRA_DOCTOR_NAME));
    }

    @Test
    public void withoutRequestsTheEmptyViewOffersBooking() {
        BackendServer.start("{}");
        MyOrderDoctorActivity activity = Robolectric.buildActivity(MyOrderDoctorActivity.class).setup().get();
        View empty = activity.findViewById(R.id.activity_my_order_patient_ll_empty);
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.activity_my_order_doctor_btn).performClick();
        assertEquals(OrderDoctorListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
