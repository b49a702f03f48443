package com.selrero.perfectdoc.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.FileUtils;

import org.junit.Before;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The old update screen: on a mobile network it asks twice, then its service downloads the
 * release, checks its MD5 and starts the installer; a download that fails its MD5 ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private String apkUrl;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(UpdateManager.class, "instance", null);
        BackendServer server = TestBackend.start();
        apkUrl = server.url() + "papp/public/checkupdate"; // any answer of the stand-in serves as the package
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000); // room for the package
        Application app = RuntimeEnvironment.getApplication();
        UpdateService service = Robolectric.setupService(UpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class),
                service.onBind(new Intent()));
    }

    private String md5OfPackage() throws Exception {
        File copy = File.createTempFile("release", ".apk");
        try (InputStream in = new URL(apkUrl).openStream(); FileOutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        }
        return FileUtils.computeMd5(copy);
    }

    private UpdateActivity downloadAfterBothDialogs(String md5) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra(UpdateActivity.EXTRA_UPDATE_URL, apkUrl).putExtra(UpdateActivity.EXTRA_UPDATE_VERSION, "9.9.9")
                .putExtra(UpdateActivity.EXTRA_UPDATE_CONTENT, "新版本").putExtra(UpdateActivity.EXTRA_UPDATE_MD5, md5)
                .putExtra(UpdateActivity.EXTRA_UPDATE_TYPE, UpdateActivity.NORMAL_UPDATE_TYPE);
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.right_btn).performClick();
        Dialog mobileData = ShadowDialog.getLatestDialog();
        assertTrue(mobileData != ask && mobileData.isShowing());
        mobileData.findViewById(R.id.right_btn).performClick();
        return activity;
    }

    @Test
    public void theCheckedDownloadStartsTheInstallerAndTheScreenCloses() throws Exception {
        UpdateActivity activity = downloadAfterBothDialogs(md5OfPackage());
        TestBackend.await(activity::isFinishing);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("com.selrero.perfectdoc_9.9.9.apk"));
    }

    @Test
    public void aDownloadThatFailsItsMd5EndsTheScreen() {
        UpdateActivity activity = downloadAfterBothDialogs("0123456789abcdef0123456789abcdef");
        TestBackend.await(activity::isFinishing);
        TestBackend.await(() -> "下载文件异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
