package com.selrero.perfectdoc.app.follow_up_plan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selrero.perfectdoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The follow-up plan opens on its four tabs, the first one chosen. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpPlanScreenTest {

    @Test
    public void thePlanShowsItsFourTabs() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        FollowUpPlanActivity.start(launcher);
        FollowUpPlanActivity screen = Robolectric.buildActivity(FollowUpPlanActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());
        }
        assertEquals(Arrays.asList("全部", "进行中", "已完成", "已中止"), titles);
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
