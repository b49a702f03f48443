package com.selrero.perfectdoc.app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.me.activity.setting.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings' version check: a newer release opens the update screen, the current one says so. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static SystemSettingActivity checkAgainst(String versionCode) throws InterruptedException {
        return check("{\"app_versions\": [{\"version\": \"9.9.9\", \"version_code\": \"" + versionCode + "\","
                + " \"content\": \"修复问题\", \"download\": \"https://example/app.apk\", \"file_md5\": \"d41d8cd98f00b204\","
                + " \"size\": \"1572864\", \"stop\": \"0\", \"force_version_code\": \"0\"}]}");
    }

    private static SystemSettingActivity check(String seed) throws InterruptedException {
        BackendServer.start(seed);
        // the settings screen is open to a logged-in user
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        UserPrefs user = UserPrefs.getInstance(MSApplication.mContext);
        user.setUserId("1001");
        user.setUserPhone("13800000001");
        user.setUserFlag(true);
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        Thread.sleep(650); // ClickThrottle drops a tap within 600 ms of the last
        settings.findViewById(R.id.llCheckVersion).performClick();
        return settings;
    }

    @Test
    public void aNewerReleaseOpensTheUpdateScreen() throws InterruptedException {
        SystemSettingActivity settings = checkAgainst("999");
        TestBackend.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        // the download service the update screen binds to
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(MSApplication.mContext, UpdateService.class), service.onBind(intent));
        Robolectric.buildActivity(UpdateActivity.class, intent).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("最新版本:9.9.9", ((TextView) prompt.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("版本大小:1.5MB", ((TextView) prompt.findViewById(R.id.tv_capacity)).getText().toString());
    }

    @Test
    public void theCurrentReleaseIsReported() throws InterruptedException {
        checkAgainst("136");
        TestBackend.await(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withNoReleaseTheCurrentOneIsReported() throws InterruptedException {
        check("{}");
        TestBackend.await(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
