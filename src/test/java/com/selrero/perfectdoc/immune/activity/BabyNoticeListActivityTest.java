package com.selrero.perfectdoc.immune.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vaccine notices of a kind, each opening its vaccine; with none the page closes. */
@RunWith(RobolectricTestRunner.class)
public class BabyNoticeListActivityTest {

    private BabyNoticeListActivity open(int type) {
        ImmuneSeeds.login(true);
        return Robolectric.buildActivity(BabyNoticeListActivity.class, new Intent(MSApplication.mContext,
                BabyNoticeListActivity.class).putExtra(BabyNoticeListActivity.inputTypeExtra, type)).setup().get();
    }

    @Test
    public void appointmentNoticesOpenTheirVaccine() {
        ImmuneSeeds.start(ImmuneSeeds.NOTICE);
        BabyNoticeListActivity activity = open(0);
        ListView list = activity.findViewById(R.id.activity_baby_notice_list_lv_content);
        TestBackend.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent vaccine = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaccineActivity.class.getName(), vaccine.getComponent().getClassName());
        assertEquals("bv1", vaccine.getStringExtra(InoculationPlanActivity.babyVaccineIdExtra));
    }

    @Test
    public void withoutNoticesThePageCloses() {
        ImmuneSeeds.start(ImmuneSeeds.NOTICE);
        BabyNoticeListActivity activity = open(1);
        TestBackend.await(activity::isFinishing);
    }
}
