package com.selrero.perfectdoc.app.me.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.widget.CustomItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The me tab, opened as MainActivity.start(context, null, 4) opens it. */
@RunWith(RobolectricTestRunner.class)
public class TabMeV2FragmentTest {
    private static final String SEED = "{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"key-1001\"},"
            + " {\"uid\": \"1002\", \"loginkey\": \"key-1002\"}], \"mall_orders\": ["
            + "{\"uid\": \"1001\", \"state\": 1}, {\"uid\": \"1001\", \"state\": 1}, {\"uid\": \"1002\", \"state\": 1}]}";

    private MainActivity openMeTab() {
        Intent intent = new Intent(MSApplication.mContext, MainActivity.class).putExtra("flag", 4);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void aLoggedInUserSeesTheirNameAndTheirUnpaidOrders() {
        BackendServer.start(SEED);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setLoginKey("key-1001");
        prefs.setUserName("小明");
        prefs.setUserFlag(true);
        MainActivity activity = openMeTab();
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        CustomItemView waitPay = activity.findViewById(R.id.civOrderWaitPay);
        TestBackend.await(() -> waitPay.getNum() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_setting).getVisibility());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        BackendServer.start(SEED);
        UserPrefs.getInstance(MSApplication.mContext).clearAll();
        MainActivity activity = openMeTab();
        assertEquals("点击登录 >", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_setting).getVisibility());
    }
}
