package com.selrero.perfectdoc.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.order.model.DoctorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Expert search: typed text finds the experts only; a bookable one opens its appointment days. */
@RunWith(RobolectricTestRunner.class)
public class SearchExpertActivityTest {

    @Test
    public void aTypedNameFindsTheExpertsWhoOpenTheirDays() {
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        BackendServer.start(OrderDoctorListActivityTest.SEED);
        SearchExpertActivity activity = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        EditText input = activity.getSupportActionBar().getCustomView().findViewById(R.id.et_search_key);
        List<DoctorInfo> shown = ReflectionHelpers.getField(activity, "doctors");

        input.setText("周");
        TestBackend.await(() -> shown.size() == 1);
        assertEquals("周专家", shown.get(0).getRealname());
        input.setText("郑");
        TestBackend.await(shown::isEmpty);

        input.setText("周");
        TestBackend.await(() -> shown.size() == 1);
        ((ListView) activity.findViewById(R.id.lv_doctor_search_result)).performItemClick(null, 0, 0);
        Intent days = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorOrderDateActivity.class.getName(), days.getComponent().getClassName());
        assertEquals("21", days.getStringExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA));
    }
}
