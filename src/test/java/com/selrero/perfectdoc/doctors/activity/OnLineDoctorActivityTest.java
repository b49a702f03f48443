package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.questions.bean.Doctor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The doctors on line; one opens the doctor's page. */
@RunWith(RobolectricTestRunner.class)
public class OnLineDoctorActivityTest {

    @Test
    public void theOnlineDoctorsAreListedAndOneOpensItsPage() {
        BackendServer server = TestBackend.start();
        for (String[] d : new String[][]{{"501", "王明", "1"}, {"502", "李华", "0"}}) {
            Map<String, Object> doctor = new HashMap<>();
            doctor.put("doctor_id", d[0]);
            doctor.put("realname", d[1]);
            doctor.put("online", d[2]);
            server.records.add("doctors", doctor);
        }

        OnLineDoctorActivity activity = Robolectric.buildActivity(OnLineDoctorActivity.class,
                new Intent(MSApplication.mContext, OnLineDoctorActivity.class)).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.activity_fragment_tab_online_doctor_lv))
                .getRefreshableView();
        TestBackend.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals("王明", ((Doctor) list.getItemAtPosition(1)).getRealName());

        list.performItemClick(null, 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("doctor_id"));
    }
}
