package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nickname (settings): the nickname row opens the editor with the name shown; a new name is saved; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNicknameActivityTest {
    private BackendServer server;
    private UpdateNicknameActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"mobile\": \"13800000001\", \"nickname\": \"小明\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserPhone("13800000001");
        prefs.setUserName("小明");
        prefs.setUserFlag(true);
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        Thread.sleep(650); // the nickname row takes no tap within 600 ms of another (ClickThrottle)
        settings.findViewById(R.id.ll_nickname).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        activity = Robolectric.buildActivity(UpdateNicknameActivity.class, next).setup().get();
    }

    @Test
    public void aNewNicknameIsSavedAndShown() {
        EditText name = activity.findViewById(R.id.et_nickname);
        assertEquals("小明", name.getText().toString());
        name.setText(" 小红 ");
        activity.findViewById(R.id.tv_confirm_change).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("小红", UserSession.getUserCode());
        assertEquals("小红", server.records.first("users", "uid", "1001").get("nickname"));
    }

    @Test
    public void anEmptyNicknameIsRefusedWithoutARequest() {
        ((EditText) activity.findViewById(R.id.et_nickname)).setText("  ");
        activity.findViewById(R.id.tv_confirm_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView tips = activity.findViewById(R.id.tv_error_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("请输入昵称", tips.getText().toString());
        assertEquals("小明", server.records.first("users", "uid", "1001").get("nickname"));
        assertFalse(activity.isFinishing());
    }
}
