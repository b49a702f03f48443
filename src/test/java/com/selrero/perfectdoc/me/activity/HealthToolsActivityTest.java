package com.selrero.perfectdoc.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Health tools: the stand-in's tools; a tapped one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HealthToolsActivityTest {

    @Test
    public void theToolsAreListedAndOpenTheirPage() {
        BackendServer.start("{\"health_tools\": [{\"name\": \"BMI计算\", \"img\": \"\", \"url\": \"https://tools.example/bmi\","
                + " \"description\": \"算一算体重指数\"}]}");
        HealthToolsActivity activity = Robolectric.buildActivity(HealthToolsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_health_tools_list);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("BMI计算", ((TextView) row.findViewById(R.id.tv_tool_name)).getText().toString());
        assertEquals("算一算体重指数", ((TextView) row.findViewById(R.id.tv_tool_description)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://tools.example/bmi", page.getStringExtra("url"));
    }
}
