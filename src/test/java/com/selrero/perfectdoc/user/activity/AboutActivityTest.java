package com.selrero.perfectdoc.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The oldest about screen: a newer release opens the update screen; the same one says so. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private AboutActivity checkVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.activity_about_tv_version).performClick();
        return about;
    }

    @Test
    public void aNewerReleaseOpensTheUpdateScreenWithItsDownload() {
        TestBackend.start();
        AboutActivity about = checkVersion();
        TestBackend.await(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent update = shadowOf(about).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("https://example/app.apk", update.getStringExtra(UpdateActivity.EXTRA_UPDATE_URL));
        assertEquals("9.9.9", update.getStringExtra(UpdateActivity.EXTRA_UPDATE_VERSION));
        assertEquals(UpdateActivity.NORMAL_UPDATE_TYPE, update.getIntExtra(UpdateActivity.EXTRA_UPDATE_TYPE, 0));
    }

    @Test
    public void theInstalledReleaseIsUpToDate() {
        BackendServer.start("{\"app_versions\": [{\"version\": \"6.1.15\", \"version_code\": \"6115\"}]}");
        AboutActivity about = checkVersion();
        TestBackend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void anOlderReleaseWithAShorterPartIsNotOffered() {
        BackendServer.start("{\"app_versions\": [{\"version\": \"6.1.9\", \"version_code\": \"6109\"}]}");
        AboutActivity about = checkVersion();
        TestBackend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
