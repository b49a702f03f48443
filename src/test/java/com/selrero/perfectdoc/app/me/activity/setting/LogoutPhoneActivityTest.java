package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cancelling the account: a code goes to the user's phone; the next step waits for one, then logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutPhoneActivityTest {

    @Test
    public void aCodeIsSentAndWithOneEnteredTheUserIsLoggedOut() throws InterruptedException {
        BackendServer server = BackendServer.start("{}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.clearAll();
        prefs.setUserId("1001");
        prefs.setUserPhone("13800001111");
        prefs.setUserFlag(true);
        LogoutPhoneActivity activity = Robolectric.buildActivity(LogoutPhoneActivity.class).setup().get();
        assertEquals("138****1111", ((TextView) activity.findViewById(R.id.tvTips)).getText().toString());

        Thread.sleep(600); // sending a code is throttled (utils/ClickThrottle)
        activity.findViewById(R.id.tv_getCode).performClick();
        TestBackend.await(() -> server.records.first("codes", "mobile", "13800001111") != null);
        TextView next = activity.findViewById(R.id.tv_next);
        assertFalse(next.isClickable());
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        next.performClick();
        assertFalse(prefs.isUserFlag());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
