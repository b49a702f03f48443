package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Doctor search: a searched keyword goes to the doctor list and is offered again next time. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSearchActivityTest {

    private Intent search(String keyword) {
        DoctorSearchActivity activity = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_tv_text)).setText(keyword);
        activity.findViewById(R.id.title_btn_right).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSearchOpensTheDoctorListAndItsKeywordIsOfferedNextTime() {
        Intent list = search("  哮喘 ");
        assertEquals(DoctorListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("哮喘", list.getStringExtra(DoctorListActivity.searchKeyExtra));

        DoctorSearchActivity again = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.activity_doctor_search_tv_prompt).getVisibility());
        ListView history = again.findViewById(R.id.activity_doctor_search_lv_content);
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        assertEquals("哮喘", shadowOf(again).getNextStartedActivity().getStringExtra(DoctorListActivity.searchKeyExtra));
    }

    @Test
    public void anEmptySearchIsNotKept() {
        search("   ");
        DoctorSearchActivity again = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.activity_doctor_search_tv_prompt).getVisibility());
    }
}
