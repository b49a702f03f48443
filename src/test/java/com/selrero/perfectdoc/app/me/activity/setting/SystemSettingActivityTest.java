package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.selrero.backend.BackendServer;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.Taps;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the title bar's back button closes the screen; logging out asks first; confirming (确定) ends the session and closes the screen, cancelling (取消) keeps it. */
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
        activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().visible().get();
    }

    private void answerLogout(String button) throws InterruptedException {
        Thread.sleep(650); // the logout button takes no second tap within 600 ms (ClickThrottle)
        activity.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Taps.tap(dialog.getWindow().getDecorView(), button);
    }

    @Test
    public void theTitleBarsBackButtonHasASizeAndClosesTheScreen() {
        View back = activity.findViewById(R.id.title_left_tv);
        assertTrue("the back button has a size", back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingTheLogoutEndsTheSession() throws InterruptedException {
        answerLogout("确定");
        assertFalse(UserSession.isUserVerified());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheLogoutKeepsTheSession() throws InterruptedException {
        answerLogout("取消");
        assertTrue(UserSession.isUserVerified());
        assertFalse(activity.isFinishing());
    }
}
