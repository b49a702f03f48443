package com.selrero.perfectdoc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.doctors.bean.Experience;
import com.selrero.perfectdoc.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Search the doctors' experience articles by keyword and open one. */
@RunWith(RobolectricTestRunner.class)
public class SearchExperienceActivityTest {

    private static void addExperience(BackendServer server, String tid, String title) {
        Map<String, Object> experience = new HashMap<>();
        experience.put("tid", tid);
        experience.put("doctor_id", "501");
        experience.put("title", title);
        server.records.add("experiences", experience);
    }

    @Test
    public void typingAKeywordNarrowsTheListAndARowOpensTheArticle() {
        BackendServer server = TestBackend.start();
        addExperience(server, "7", "高血压的日常管理");
        addExperience(server, "8", "糖尿病饮食");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");

        SearchExperienceActivity activity = Robolectric.buildActivity(SearchExperienceActivity.class,
                new Intent(MSApplication.mContext, SearchExperienceActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.activity_experience_layout_list_view);
        TestBackend.await(() -> list.getAdapter().getCount() == 2);

        ((EditText) activity.findViewById(R.id.activity_experience_layout_search_edt)).setText("糖尿病");
        TestBackend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("8", ((Experience) list.getAdapter().getItem(0)).tid);

        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("experience/?tid=8&uid=1001"));

        ((EditText) activity.findViewById(R.id.activity_experience_layout_search_edt)).setText("感冒");
        TestBackend.await(() -> list.getAdapter().getCount() == 0);
    }
}
