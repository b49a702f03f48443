package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.user.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My medical records: the user's records from the stand-in; logged out, the login is offered. */
@RunWith(RobolectricTestRunner.class)
public class MyMedicalRecordsActivityTest {

    @Before
    public void setUp() {
        BackendServer.start("{\"medical_records\": [{\"uid\": \"1001\", \"patient_illness_id\": \"5\", \"name\": \"小明\","
                + " \"illness_description\": \"咳嗽三天\", \"hospital\": \"市一院\", \"images_medication\": [],"
                + " \"images_sheet\": [{\"patient_illness_images_id\": \"9\", \"image\": \"/uploads/a.jpg\"}]},"
                + " {\"uid\": \"1002\", \"patient_illness_id\": \"6\", \"name\": \"小红\", \"images_medication\": [], \"images_sheet\": []}]}");
    }

    @Test
    public void theUsersRecordsAreListed() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        MyMedicalRecordsActivity activity = Robolectric.buildActivity(MyMedicalRecordsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.rv_medical_records_list);
        TestBackend.await(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小明", ((TextView) row.findViewById(R.id.tv_record_patient)).getText().toString());
        assertEquals("咳嗽三天", ((TextView) row.findViewById(R.id.tv_record_illness)).getText().toString());
        assertEquals("用药 0 张，检查单 1 张", ((TextView) row.findViewById(R.id.tv_record_images)).getText().toString());
    }

    @Test
    public void loggedOutTheLoginIsOfferedInsteadOfTheList() {
        MyMedicalRecordsActivity activity = Robolectric.buildActivity(MyMedicalRecordsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_medical_records_layout).getVisibility());
        activity.findViewById(R.id.view_my_question_empty_btn_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
