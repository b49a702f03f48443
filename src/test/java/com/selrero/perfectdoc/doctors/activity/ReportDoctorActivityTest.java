package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Report to a doctor (报到), the form filled from one of the user's medical records. */
@RunWith(RobolectricTestRunner.class)
public class ReportDoctorActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        doctor.put("realname", "王明");
        server.records.add("doctors", doctor);
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
    }

    /** A loading dialog left open would be dismissed by the next test's screen, on a finished looper. */
    @After
    public void tearDown() {
        DialogHelper.dismissLoading();
    }

    private ReportDoctorActivity open() {
        Intent intent = new Intent(MSApplication.mContext, ReportDoctorActivity.class)
                .putExtra("doctor_id", "501").putExtra("doctor_name", "王明");
        return Robolectric.buildActivity(ReportDoctorActivity.class, intent).setup().get();
    }

    @Test
    public void aRecordFillsTheFormAndTheReportReachesTheDoctor() {
        Map<String, Object> record = new HashMap<>();
        record.put("uid", "1001");
        record.put("patient_illness_id", "r1");
        record.put("name", "张三");
        record.put("gender", "1");
        record.put("birthday", "1980-01-01");
        record.put("mobile", "13800000001");
        record.put("illness_description", "高血压");
        server.records.add("medical_records", record);

        ReportDoctorActivity activity = open();
        RadioGroup records = activity.findViewById(R.id.frg_record_group);
        TestBackend.await(() -> records.getChildCount() == 1);
        records.getChildAt(0).performClick();
        assertEquals("张三", ((EditText) activity.findViewById(R.id.activity_report_doctor_edt_patient_name)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.activity_report_doctor_tv_sex)).getText().toString());

        activity.findViewById(R.id.activity_report_doctor_btn_submit).performClick();
        TestBackend.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("报到发送成功"));
        Map<String, Object> report = server.records.first("doctor_reports", "doctor_id", "501");
        assertEquals("1001", report.get("uid"));
        assertEquals("13800000001", report.get("mobile"));
        assertEquals("1", report.get("gender"));
    }

    @Test
    public void anIncompleteFormIsNotSent() {
        ReportDoctorActivity activity = open();
        activity.findViewById(R.id.activity_report_doctor_btn_submit).performClick();
        assertTrue(ShadowToast.showedToast("请输入您的名字"));
        assertTrue(server.records.all("doctor_reports").isEmpty());
    }
}
