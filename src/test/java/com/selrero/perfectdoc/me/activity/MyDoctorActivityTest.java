package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.ui.VideoWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My doctors: the logged-in user's doctors open their page; logged out nothing is asked. */
@RunWith(RobolectricTestRunner.class)
public class MyDoctorActivityTest {
    private static final String SEED = "{\"doctors\": [{\"doctor_id\": \"11\", \"realname\": \"张儿科\", \"hospital\": \"市一院\","
            + " \"keshi_text\": \"儿科\", \"title\": \"主任医师\", \"good\": \"哮喘\", \"avatar\": \"\", \"profile\": \"\"}],"
            + " \"my_doctors\": [{\"uid\": \"1001\", \"doctor_id\": \"11\", \"status\": 1, \"is_new\": 1}]}";

    private ListView list(MyDoctorActivity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.lv_my_doctor_list)).getRefreshableView();
    }

    @Test
    public void theUsersDoctorsAreListedAndOpenTheirPage() {
        BackendServer.start(SEED);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        MyDoctorActivity activity = Robolectric.buildActivity(MyDoctorActivity.class).setup().get();
        ListView list = list(activity);
        TestBackend.await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("张儿科", ((TextView) row.findViewById(R.id.public_doctor_information_name_tv)).getText().toString());

        list.performItemClick(null, 1, 1);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("doctor/11.html?uid=1001"));
    }

    @Test
    public void loggedOutNothingIsAskedAndAddingADoctorOpensTheRecommendedOnes() {
        BackendServer.start(SEED);
        MyDoctorActivity activity = Robolectric.buildActivity(MyDoctorActivity.class).setup().get();
        TestBackend.await(() -> !activity.isLoading());
        assertEquals(1, list(activity).getAdapter().getCount());

        activity.findViewById(R.id.title_btn_right).performClick();
        assertEquals(AttentedDoctorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
