package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Departments grid: the stand-in's departments; a tapped one opens its doctor list; offline, the
 * last answer. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentActivityTest {

    @Test
    public void aTappedDepartmentOpensItsDoctorList() {
        BackendServer.start(DoctorListActivityTest.SEED);
        DepartmentActivity activity = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gv_department_list);
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);

        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("KID"));
        assertEquals("内科", next.getStringExtra("KNAME"));
    }

    @Test
    public void offlineTheLastAnswerIsShownWithoutARequest() {
        BackendServer server = BackendServer.start(DoctorListActivityTest.SEED);
        DepartmentActivity online = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        GridView onlineGrid = online.findViewById(R.id.gv_department_list);
        TestBackend.await(() -> onlineGrid.getAdapter() != null && onlineGrid.getAdapter().getCount() == 2);
        server.records.all("keshi").clear();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DepartmentActivity offline = Robolectric.buildActivity(DepartmentActivity.class).setup().get();
        assertEquals(2, ((GridView) offline.findViewById(R.id.gv_department_list)).getAdapter().getCount());
        assertTrue(ShadowToast.showedToast(offline.getString(R.string.tips_not_responding)));
    }
}
