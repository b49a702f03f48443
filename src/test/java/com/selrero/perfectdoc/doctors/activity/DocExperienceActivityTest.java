package com.selrero.perfectdoc.doctors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.bean.Experience;
import com.selrero.perfectdoc.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** A doctor's experience articles, opened in the web view. */
@RunWith(RobolectricTestRunner.class)
public class DocExperienceActivityTest {

    static void addExperience(BackendServer server, String tid, String doctorId, String title) {
        Map<String, Object> experience = new HashMap<>();
        experience.put("tid", tid);
        experience.put("doctor_id", doctorId);
        experience.put("title", title);
        experience.put("content", title + "的经过");
        server.records.add("experiences", experience);
    }

    private DocExperienceActivity open(String doctorId) {
        Intent intent = new Intent(MSApplication.mContext, DocExperienceActivity.class).putExtra("doctor_id", doctorId);
        return Robolectric.buildActivity(DocExperienceActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheDoctorsArticlesAndOpensOne() {
        BackendServer server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        doctor.put("realname", "王明");
        server.records.add("doctors", doctor);
        addExperience(server, "7", "501", "高血压的日常管理");
        addExperience(server, "8", "502", "别的医生的文章");

        DocExperienceActivity activity = open("501");
        ListView list = activity.findViewById(R.id.activity_doctor_experience_lv_content);
        TestBackend.await(() -> list.getCount() - list.getFooterViewsCount() > 0);
        assertEquals(1, list.getCount() - list.getFooterViewsCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("高血压的日常管理",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_experience_tv_title)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("experience-detail.html?tid=7"));
    }

    @Test
    public void reachingTheEndOfAFullPageLoadsTheNext() {
        BackendServer server = TestBackend.start();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("doctor_id", "501");
        server.records.add("doctors", doctor);
        for (int i = 1; i <= 16; i++) {
            addExperience(server, "" + i, "501", "文章" + i);
        }

        DocExperienceActivity activity = open("501");
        ListView list = activity.findViewById(R.id.activity_doctor_experience_lv_content);
        TestBackend.await(() -> list.getCount() - list.getFooterViewsCount() == 15);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        TestBackend.await(() -> list.getCount() - list.getFooterViewsCount() == 16);
        assertEquals("16", ((Experience) list.getItemAtPosition(15)).getTid());
    }

    @Test
    public void anUnknownDoctorShowsTheRefusalAndNoRows() {
        TestBackend.start();
        DocExperienceActivity activity = open("999");
        TestBackend.await(() -> "医生不存在".equals(ShadowToast.getTextOfLatestToast()));
        ListView list = activity.findViewById(R.id.activity_doctor_experience_lv_content);
        assertEquals(0, list.getCount() - list.getFooterViewsCount());
    }
}
