package com.selrero.perfectdoc.app.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The blacklisted-user notice: the restriction with its countdown; back offers only logging out. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void theNoticeShowsTheRestrictionAndLeavesOnlyByLoggingOut() {
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.clearAll();
        prefs.setUserId("1001");
        prefs.setUserFlag(true);
        long now = System.currentTimeMillis() / 1000;
        BlackListActivity.start(MSApplication.mContext, "您的账号已被限制使用", "2", "限制问诊",
                String.valueOf(now - 3600), String.valueOf(now + 2 * 24 * 3600 - 60), "多次恶意投诉");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的账号已被限制使用", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("多次恶意投诉", ((TextView) activity.findViewById(R.id.tv_restrict_reason)).getText().toString());
        assertEquals("01", ((TextView) activity.findViewById(R.id.tvDays)).getText().toString());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(prefs.isUserFlag());
    }
}
