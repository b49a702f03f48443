package com.selrero.perfectdoc.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Appointment request form: the patient's record is saved and the request sent for the day;
 * a full day, or a recommend code not 6 long, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRequestFormActivityTest {
    private BackendServer server;
    private OrderRequestFormActivity activity;

    @Before
    public void setUp() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
    }

    private void open(int taken) {
        server = BackendServer.start("{\"doctors\": [{\"doctor_id\": \"21\", \"realname\": \"周专家\"}],"
                + " \"consult_dates\": [{\"doctor_id\": \"21\", \"consult_date\": \"2026-12-20\", \"num\": \"2\", \"use_num\": \"" + taken + "\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRequestFormActivity.class)
                .putExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA, "21")
                .putExtra(DoctorOrderDateActivity.EXTRA_ORDER_DATE, "2026-12-20");
        activity = Robolectric.buildActivity(OrderRequestFormActivity.class, intent).setup().get();
        TestBackend.await(() -> !activity.isLoading());
    }

    private void submit(String recommendCode) {
        ((TextView) activity.findViewById(R.id.et_recommend_id)).setText(recommendCode);
        ((TextView) activity.findViewById(R.id.et_records_patient_name)).setText("小明");
        ((TextView) activity.findViewById(R.id.tv_records_patient_gender)).setText("男");
        ((TextView) activity.findViewById(R.id.tv_records_patient_birthday)).setText("2018-3-7");
        ((TextView) activity.findViewById(R.id.et_records_patient_disease_desc)).setText("咳嗽三天");
        ((TextView) activity.findViewById(R.id.tv_visit_time)).setText("2026-12-10");
        ((TextView) activity.findViewById(R.id.tv_records_hospital)).setText("市一院");
        activity.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void theRecordIsSavedAndTheRequestSentForTheDay() {
        open(0);
        submit("123456");
        TestBackend.await(activity::isFinishing);
        Map<String, Object> record = server.records.all("medical_records").get(0);
        assertEquals("小明", record.get("name"));
        Map<String, Object> request = server.records.all("order_requests").get(0);
        assertEquals("1001", request.get("uid"));
        assertEquals("21", request.get("doctor_id"));
        assertEquals("2026-12-20", request.get("expect_time"));
        assertEquals("123456", request.get("rec_code"));
        assertEquals(record.get("patient_illness_id"), request.get("sapp_patient_id"));
        assertEquals(MyOrderDoctorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFullDayIsRefused() {
        open(2);
        submit("123456");
        TestBackend.await(() -> ShadowToast.showedToast("该日期已约满"));
        assertTrue(server.records.all("order_requests").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRecommendCodeNotSixLongIsRefusedWithoutARequest() {
        open(0);
        submit("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("您必须输入6位推荐码是"));
        assertTrue(server.records.all("medical_records").isEmpty());
    }
}
