package com.selrero.perfectdoc.app.credentials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.credentials.activity.VisitsCredentialsActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J136: the revisit credentials screen counts the user's going and finished credentials in its tabs. */
@RunWith(RobolectricTestRunner.class)
public class VisitsCredentialsScreenTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"}],"
            + " \"credentials\": ["
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"1\","
            + " \"order\": {\"patient_name\": \"张三\"}, \"certificate\": {\"status_name\": \"审核中\", \"img_url\": []}},"
            + "{\"user_id\": \"1001\", \"doctor_id\": \"501\", \"is_activity\": \"0\","
            + " \"order\": {\"patient_name\": \"张三\"}, \"certificate\": {\"status_name\": \"已完成\", \"img_url\": []}}]}";

    private static String tabText(VisitsCredentialsActivity screen, int index) {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        TabLayout.Tab tab = tabs.getTabAt(index);
        return tab.getCustomView() == null ? ""
                : ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).getText().toString();
    }

    @Test
    public void theTabsCountTheUsersCredentials() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        VisitsCredentialsActivity.start(launcher, "501");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        VisitsCredentialsActivity screen =
                Robolectric.buildActivity(VisitsCredentialsActivity.class, started).setup().visible().get();
        TestBackend.await(() -> tabText(screen, 0).equals("咨询中(1)"));
        assertEquals("咨询中(1)", tabText(screen, 0));
    }
}
