package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Doctor search: typed text finds the stand-in's doctors; nothing found says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchDoctorActivityTest {
    private SearchDoctorActivity activity;
    private EditText input;
    private ListView list;

    @Before
    public void setUp() {
        BackendServer.start("{\"doctors\": [{\"doctor_id\": \"11\", \"realname\": \"张儿科\", \"hospital\": \"市一院\","
                + " \"keshi_text\": \"儿科\", \"title\": \"主任医师\", \"good\": \"哮喘\", \"avatar\": \"\", \"profile\": \"\"}]}");
        activity = Robolectric.buildActivity(SearchDoctorActivity.class).setup().get();
        input = activity.getSupportActionBar().getCustomView().findViewById(R.id.et_search_key);
        list = activity.findViewById(R.id.lv_doctor_search_result);
    }

    @Test
    public void aTypedNameFindsTheDoctorWhoseRowOpensItsPage() {
        input.setText("张");
        TestBackend.await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张儿科", ((TextView) row.findViewById(R.id.public_doctor_information_name_tv)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("doctor_id"));
    }

    @Test
    public void aNameNoDoctorHasSaysNothingWasFound() {
        input.setText("赵");
        TextView empty = activity.findViewById(R.id.tv_search_null);
        String expected = String.format(activity.getString(R.string.search_result_is_null), "赵");
        TestBackend.await(() -> expected.equals(empty.getText().toString()));
        assertEquals(0, list.getAdapter().getCount());
    }
}
