package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import static org.robolectric.Shadows.shadowOf;

/** Add a medical record: the filled form is saved in the stand-in; a missing name is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditMedicalRecordsActivityTest {
    private BackendServer server;
    private AddOrEditMedicalRecordsActivity activity;

    @Before
    public void setUp() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        server = BackendServer.start("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrEditMedicalRecordsActivity.class)
                .putExtra(AddOrEditMedicalRecordsActivity.ADD_MEDICAL_RECORDS_KEY, AddOrEditMedicalRecordsActivity.ADD_MEDICAL_RECORDS_VALUE);
        activity = Robolectric.buildActivity(AddOrEditMedicalRecordsActivity.class, intent).setup().get();
    }

    private void fill(String name) {
        ((TextView) activity.findViewById(R.id.et_records_patient_name)).setText(name);
        ((TextView) activity.findViewById(R.id.tv_records_patient_gender)).setText("男");
        ((TextView) activity.findViewById(R.id.tv_records_patient_birthday)).setText("2018-3-7");
        ((TextView) activity.findViewById(R.id.et_records_desc)).setText("咳嗽三天");
        ((TextView) activity.findViewById(R.id.tv_treatment_date)).setText("2026-12-10");
        ((TextView) activity.findViewById(R.id.tv_records_hospital)).setText("市一院");
        activity.findViewById(R.id.title_btn_right).performClick();
    }

    @Test
    public void aFilledRecordIsSavedAndTheListIsToldToReload() {
        fill("小明");
        TestBackend.await(activity::isFinishing);
        Map<String, Object> record = server.records.all("medical_records").get(0);
        assertEquals("1001", record.get("uid"));
        assertEquals("小明", record.get("name"));
        assertEquals("咳嗽三天", record.get("illness_description"));
        assertEquals("2026-12-10", record.get("visiting_time"));
        assertEquals("市一院", record.get("hospital"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ACTION_REFRESH_RECORDS_LIST".equals(i.getAction())));
    }

    @Test
    public void aRecordWithoutPatientNameIsRefused() {
        fill("  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入患者姓名"));
        assertFalse(activity.isFinishing());
        assertTrue(server.records.all("medical_records").isEmpty());
    }
}
