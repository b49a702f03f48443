package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Doctors by department: a tab a department, each listing that department's doctors. */
@RunWith(RobolectricTestRunner.class)
public class DoctorExperienceActivityTest {

    @Test
    public void eachDepartmentsTabListsItsDoctors() {
        BackendServer.start(DoctorListActivityTest.SEED);
        DoctorExperienceActivity activity = Robolectric.buildActivity(DoctorExperienceActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vpPager);
        TestBackend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("儿科", pager.getAdapter().getPageTitle(0).toString());

        TestBackend.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        ListView list = (ListView) first.getView();
        TestBackend.await(() -> list.getAdapter().getCount() == 2);
    }
}
