package com.selrero.perfectdoc.app.me.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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

/** Bind phone (settings): the old phone's code unlocks the change, the new phone's code binds it; a recent change is refused. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {
    private static final String OLD = "13800000001";
    private static final String NEW = "13900000002";

    private BindingPhoneActivity open(String mobileUpdatedAt) {
        BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"mobile\": \"" + OLD + "\", \"mobile_updated_at\": \""
                + mobileUpdatedAt + "\"}], \"codes\": [{\"mobile\": \"" + OLD + "\", \"code\": \"1111\"},"
                + " {\"mobile\": \"" + NEW + "\", \"code\": \"2222\"}]}");
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserPhone(OLD);
        prefs.setUserFlag(true);
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_code)).setText("1111");
        activity.findViewById(R.id.tv_next).performClick();
        return activity;
    }

    @Test
    public void theNewPhoneIsBoundWithItsCode() {
        BindingPhoneActivity activity = open("");
        TestBackend.await(() -> activity.findViewById(R.id.et_phone) != null);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(NEW);
        ((EditText) activity.findViewById(R.id.et_code)).setText("2222");
        activity.findViewById(R.id.tv_sure).performClick();
        TestBackend.await(() -> NEW.equals(UserSession.getUserPhone()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_view)
                instanceof BindingPhoneSuccessFragment);
    }

    @Test
    public void aChangeWithinHalfAYearIsRefused() {
        BindingPhoneActivity activity = open(String.valueOf(System.currentTimeMillis() / 1000 - 3600));
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_view)
                instanceof BindingPhoneRefuseFragment);
        assertEquals(OLD, UserSession.getUserPhone());
    }
}
