package com.selrero.perfectdoc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.me.activity.DoctorListActivity;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The online clinic's departments; one opens its doctor list. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorActivityTest {

    private static FindDoctorActivity open() {
        return Robolectric.buildActivity(FindDoctorActivity.class,
                new Intent(MSApplication.mContext, FindDoctorActivity.class)).setup().get();
    }

    @Test
    public void aDepartmentOpensItsDoctorsAndOfflineTheLastListIsShown() {
        BackendServer server = TestBackend.start();
        for (String[] k : new String[][]{{"1", "内科"}, {"2", "外科"}}) {
            Map<String, Object> department = new HashMap<>();
            department.put("kid", k[0]);
            department.put("name", k[1]);
            department.put("icon", "");
            server.records.add("keshi", department);
        }

        FindDoctorActivity activity = open();
        GridView grid = activity.findViewById(R.id.gv_department_list);
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("KID"));
        assertEquals("外科", next.getStringExtra("KNAME"));

        ConnectivityManager cm = (ConnectivityManager) MSApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        FindDoctorActivity offline = open();
        assertEquals(offline.getString(R.string.tips_not_responding), ShadowToast.getTextOfLatestToast());
        GridView cached = offline.findViewById(R.id.gv_department_list);
        assertEquals(2, cached.getAdapter().getCount());
    }
}
