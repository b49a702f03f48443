package com.selrero.perfectdoc.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.selrero.backend.BackendServer;
import com.selrero.backend.Records;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The oldest register screen: the code sent to a new phone registers it with the salted password
 * hash, and the user is logged in with that password; a wrong code, a short password or a
 * registered phone is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13900000002";
    private BackendServer server;
    private RegisterActivity register;

    @Before
    public void setUp() {
        server = TestBackend.start();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void askCode(String phone) {
        ((EditText) register.findViewById(R.id.activity_register_edt_phone)).setText(phone);
        register.findViewById(R.id.activity_register_btn_get_code).performClick();
    }

    private void submit(String code, String password) {
        ((EditText) register.findViewById(R.id.activity_register_edt_code)).setText(code);
        ((EditText) register.findViewById(R.id.activity_register_edt_pwd)).setText(password);
        ((CheckBox) register.findViewById(R.id.activity_register_cb)).setChecked(true);
        register.findViewById(R.id.activity_register_btn_ok).performClick();
    }

    @Test
    public void theCodeSentToANewPhoneRegistersItAndTheScreenCloses() {
        askCode(PHONE);
        TestBackend.await(() -> server.records.first("codes", "mobile", PHONE) != null);
        submit(Records.text(server.records.first("codes", "mobile", PHONE).get("code")), "secret1");
        TestBackend.await(register::isFinishing);
        Map<String, Object> user = server.records.first("users", "mobile", PHONE);
        assertEquals(AppUtils.hash("example_salt" + AppUtils.hash("secret1")), user.get("password"));
        // the screen then logs in with the password as typed
        TestBackend.await(() -> user.get("loginkey") != null && user.get("loginkey").equals(UserPrefs.getInstance(MSApplication.mContext).getLoginKey()));
    }

    @Test
    public void aWrongCodeAShortPasswordOrARegisteredPhoneIsRefused() {
        askCode(PHONE);
        TestBackend.await(() -> server.records.first("codes", "mobile", PHONE) != null);
        submit("000000x", "secret1");
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit("123456", "12345");
        assertEquals("密码最少6位哦", ShadowToast.getTextOfLatestToast());
        assertNull(server.records.first("users", "mobile", PHONE));
        assertFalse(register.isFinishing());

        askCode("13800000001");
        TestBackend.await(() -> server.records.first("codes", "mobile", "13800000001") != null);
        submit(Records.text(server.records.first("codes", "mobile", "13800000001").get("code")), "secret1");
        TestBackend.await(() -> "此手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.records.where("users", "mobile", "13800000001").size() == 1);
    }
}
