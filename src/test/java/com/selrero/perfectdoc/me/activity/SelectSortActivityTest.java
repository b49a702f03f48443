package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Select a hospital: the stand-in's hospitals; the picked one's id and name go back to the form. */
@RunWith(RobolectricTestRunner.class)
public class SelectSortActivityTest {

    @Test
    public void thePickedHospitalGoesBack() {
        BackendServer.start(SearchHospitalActivityTest.SEED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSortActivity.class)
                .putExtra(SelectSortActivity.EXTRA_TYPE_NAME, "医院");
        SelectSortActivity activity = Robolectric.buildActivity(SelectSortActivity.class, intent).setup().get();
        assertEquals("医院", ((TextView) activity.findViewById(R.id.title_tv_text)).getText().toString());
        ListView list = (ListView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        TestBackend.await(() -> list.getAdapter().getCount() == 2);

        list.performItemClick(null, 1, 1);
        TestBackend.await(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("32", shadow.getResultIntent().getStringExtra(SelectSortActivity.EXTRA_ID));
        assertEquals("儿童医院", shadow.getResultIntent().getStringExtra(SelectSortActivity.EXTRA_RESULT));

        activity.findViewById(R.id.title_btn_right).performClick();
        assertEquals(SearchHospitalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
