package com.selrero.perfectdoc.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The login screen (/main/login): a code sent to the phone logs the patient in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static LoginActivity askCode(BackendServer server, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_edt_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.activity_login_checkBox)).setChecked(true);
        login.findViewById(R.id.activity_login_tv_get_code).performClick();
        TestBackend.await(() -> server.records.first("codes", "mobile", phone) != null
                && ((TextView) login.findViewById(R.id.activity_login_tv_get_code)).getText().toString().endsWith("s后重新获取"));
        return login;
    }

    @Test
    public void theCodeSentToThePhoneLogsInAndClosesTheScreen() {
        BackendServer server = TestBackend.start();
        LoginActivity login = askCode(server, "13800000001");
        Map<String, Object> code = server.records.first("codes", "mobile", "13800000001");
        ((EditText) login.findViewById(R.id.activity_login_edt_code)).setText(Records.text(code.get("code")));
        login.findViewById(R.id.activity_login_btn_ok).performClick();
        TestBackend.await(login::isFinishing);
        assertTrue(UserSession.isUserVerified());
        assertEquals("1001", UserSession.getUserId());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        BackendServer server = TestBackend.start();
        LoginActivity login = askCode(server, "13800000001");
        ((EditText) login.findViewById(R.id.activity_login_edt_code)).setText("000000x");
        login.findViewById(R.id.activity_login_btn_ok).performClick();
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isUserVerified());
    }

    @Test
    public void aPhoneNumberOfTheWrongLengthIsNotSent() {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.activity_login_edt_phone)).setText("138000");
        ((EditText) login.findViewById(R.id.activity_login_edt_code)).setText("123456");
        login.findViewById(R.id.activity_login_btn_ok).performClick();
        assertEquals("您输入的手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
