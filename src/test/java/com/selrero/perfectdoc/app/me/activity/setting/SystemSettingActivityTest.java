package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.selrero.backend.BackendServer;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: logging out asks first; confirming ends the session and closes the screen, cancelling keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {
    private SystemSettingActivity activity;

    @Before
    public void setUp() {
        BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"mobile\": \"13800000001\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserPhone("13800000001");
        prefs.setLoginToken("token-1001");
        prefs.setUserFlag(true);
        activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
    }

    private void answerLogout(int button) throws InterruptedException {
        Thread.sleep(650); // the logout button takes no second tap within 600 ms (ClickThrottle)
        activity.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmingTheLogoutEndsTheSession() throws InterruptedException {
        answerLogout(R.id.positive_btn_layout);
        assertFalse(UserSession.isUserVerified());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheLogoutKeepsTheSession() throws InterruptedException {
        answerLogout(R.id.negtive_btn_layout);
        assertTrue(UserSession.isUserVerified());
        assertFalse(activity.isFinishing());
    }
}
