package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A doctor's page, the doctor named by the intent's doctor_id. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailActivityTest {

    private DoctorDetailActivity open(String doctorId) {
        Intent intent = new Intent(MSApplication.mContext, DoctorDetailActivity.class).putExtra("doctor_id", doctorId);
        return Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDoctorOfTheIntent() {
        BackendServer server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        doctor.put("realname", "王明");
        doctor.put("hospital", "协和医院");
        server.records.add("doctors", doctor);

        DoctorDetailActivity activity = open("501");
        TextView name = activity.findViewById(R.id.fragment_doctor_detail_tv_name);
        TestBackend.await(() -> name.isShown());
        assertEquals("王明", name.getText().toString());
        assertEquals("协和医院", ((TextView) activity.findViewById(R.id.fragment_doctor_detail_tv_hospital)).getText().toString());
    }

    @Test
    public void anUnknownDoctorIsRefusedAndNothingIsShown() {
        TestBackend.start();
        DoctorDetailActivity activity = open("999");
        TestBackend.await(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(View.VISIBLE,
                ((View) activity.findViewById(R.id.fragment_doctor_detail_tv_name).getParent()).getVisibility());
    }
}
