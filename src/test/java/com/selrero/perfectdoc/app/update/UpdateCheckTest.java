package com.selrero.perfectdoc.app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;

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
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings' version check: a newer release opens the update screen, whose download is checked
 * and handed to the installer; the current one says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static byte[] apk;

    private static SystemSettingActivity checkAgainst(String versionCode) throws Exception {
        BackendServer server = BackendServer.start("{\"app_versions\": [{\"version\": \"9.9.9\", \"version_code\": \"" + versionCode + "\","
                + " \"content\": \"修复问题\", \"size\": \"1572864\", \"stop\": \"0\", \"force_version_code\": \"0\"}]}");
        String download = server.url() + "public/protocol-version"; // any answer of the stand-in serves as the package
        try (InputStream in = new URL(download).openStream()) {
            apk = in.readAllBytes();
        }
        Map<String, Object> release = server.records.first("app_versions", "version", "9.9.9");
        release.put("download", download);
        release.put("file_md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk))));
        return openSettingsAndCheck();
    }

    private static SystemSettingActivity check(String seed) throws InterruptedException {
        BackendServer.start(seed);
        return openSettingsAndCheck();
    }

    private static SystemSettingActivity openSettingsAndCheck() throws InterruptedException {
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
    public void aNewerReleaseOpensTheUpdateScreenAndItsCheckedDownloadReachesTheInstaller() throws Exception {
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

        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000); // room for the package
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>()); // this test's folders
        prompt.findViewById(R.id.right_btn).performClick(); // 立即更新
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick(); // 立即下载, on mobile data
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.selrero.perfectdoc.fileprovider", install.getData().getAuthority());
        File downloaded = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void theCurrentReleaseIsReported() throws Exception {
        checkAgainst("136");
        TestBackend.await(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withNoReleaseTheCurrentOneIsReported() throws InterruptedException {
        check("{}");
        TestBackend.await(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
