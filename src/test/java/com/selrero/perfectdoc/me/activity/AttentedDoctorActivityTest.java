package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommended doctors: the stand-in's recommended doctors; the header opens search and departments. */
@RunWith(RobolectricTestRunner.class)
public class AttentedDoctorActivityTest {

    @Test
    public void theRecommendedDoctorsAreListedAndOpenTheirPage() {
        BackendServer.start("{\"doctors\": ["
                + "{\"doctor_id\": \"11\", \"realname\": \"张儿科\", \"is_recommend\": \"1\"},"
                + "{\"doctor_id\": \"13\", \"realname\": \"王内科\"}]}");
        AttentedDoctorActivity activity = Robolectric.buildActivity(AttentedDoctorActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_doctor_list);
        // The search header is row 0, the load-more footer the last.
        TestBackend.await(() -> list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("张儿科", ((TextView) row.findViewById(R.id.public_doctor_information_name_tv)).getText().toString());

        list.performItemClick(null, 1, 1);
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("11", doctor.getStringExtra("doctor_id"));

        list.getAdapter().getView(0, null, list);
        View header = list.findViewById(R.id.rl_search_doctor_by_department);
        header.performClick();
        assertEquals(DepartmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.ll_search).performClick();
        assertEquals(DoctorSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
