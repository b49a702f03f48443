package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy (settings): the switches show the stored choice; turning one off is saved on the server, then locally. */
@RunWith(RobolectricTestRunner.class)
public class ProvacyActivityTest {

    @Test
    public void turningOffPersonalisedContentIsSavedOnTheServerAndLocally() {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"content_show\": \"1\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setContentShow("1");
        ProvacyActivity activity = Robolectric.buildActivity(ProvacyActivity.class).setup().get();
        CompoundButton content = activity.findViewById(R.id.content_switch_tv);
        assertTrue(content.isChecked());
        content.setChecked(false);
        TestBackend.await(() -> "2".equals(UserSession.getContentShow()));
        assertEquals("2", server.records.first("users", "uid", "1001").get("content_show"));
    }

    @Test
    public void systemPermissionsShowWhatTheAppWasGranted() {
        BackendServer.start("{}");
        ProvacyActivity activity = Robolectric.buildActivity(ProvacyActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.system_permission_tv).performClick();
        SystemPermissionActivity permissions = Robolectric.buildActivity(SystemPermissionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("已开启", ((TextView) permissions.findViewById(R.id.camera_tv)).getText().toString());
        assertEquals("未开启", ((TextView) permissions.findViewById(R.id.location_tv)).getText().toString());
    }
}
