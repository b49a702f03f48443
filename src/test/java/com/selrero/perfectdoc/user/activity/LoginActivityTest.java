package com.selrero.perfectdoc.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The oldest login screen: phone and password log in; a wrong password or phone is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        TestBackend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.activity_login_edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_login_edt_pwd)).setText(password);
        login.findViewById(R.id.activity_login_btn_ok).performClick();
    }

    @Test
    public void theStoredPasswordLogsInAndTheScreenClosesWithTheLoginBroadcast() {
        logIn("13800000001", "right-pass");
        TestBackend.await(login::isFinishing);
        assertTrue(UserSession.isUserVerified());
        assertEquals("1001", UserSession.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("login_success", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                .get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void aWrongPasswordOrPhoneIsRefusedAndTheScreenStays() {
        logIn("13800000001", "wrong-pass");
        TestBackend.await(() -> "帐号密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isUserVerified());

        logIn("1380000", "right-pass");
        assertEquals("您输入的手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
