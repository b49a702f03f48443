package com.selrero.perfectdoc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.im.IMHelper;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.ui.LoadingActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.MfrMessageActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * A click on a vendor-channel notification opens the screen its payload names; a registration the
 * vivo or Xiaomi push service hands to the app becomes IM's push token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    private static Intent click(String body) {
        MfrMessageActivity activity = Robolectric.buildActivity(MfrMessageActivity.class).setup().get();
        activity.onMessage(new Intent().putExtra("body", body));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSystemMessageOpensTheMessageTabAndAPageOpensThroughTheLauncher() {
        Intent messages = click("{\"body\": {\"custom\": \"{\\\"type\\\": \\\"sapp_system_message\\\"}\"}}");
        assertEquals(MainActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(1, messages.getIntExtra("flag", -1));

        Intent page = click("{\"body\": {\"url\": \"https://example/notice\"}}");
        assertEquals(LoadingActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example/notice", page.getStringExtra("url"));
    }

    @Test
    public void anAdvertOpensItsPageWhileTheAppIsInFront() {
        Intent page = click("{\"body\": {\"custom\": \"{\\\"type\\\": \\\"advert\\\", \\\"data\\\": {\\\"url\\\": \\\"https://example/ad\\\"}}\"}}");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example/ad", page.getStringExtra("url"));
    }

    /** The push token IM was last given for the signed-in user. */
    private static V2TIMOfflinePushConfig imPushToken() {
        return ReflectionHelpers.getField(V2TIMManager.getOfflinePushManager(), "config");
    }

    @Test
    public void aRegistrationHandedToEachPushReceiverBecomesImsPushToken() {
        TestBackend.logIn("{\"users\": [{\"uid\": \"1001\", \"login_token\": \"t1001\"}]}", "1001");
        UserPrefs.getInstance(MSApplication.mContext).setLoginToken("t1001");
        IMHelper.INSTANCE.initIm(MSApplication.mContext);
        IMHelper.INSTANCE.loginIm();
        TestBackend.await(() -> "1001_2".equals(V2TIMManager.getInstance().getLoginUser()));
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName())
                .putExtra("reg_id", "vivo-reg-1"));
        TestBackend.await(() -> imPushToken() != null && "vivo-reg-1".equals(imPushToken().getToken()));
        assertEquals(2L, imPushToken().getBusinessID());

        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("key_command", new MiPushCommandMessage("register", 0L, Collections.singletonList("mi-reg-1"))));
        TestBackend.await(() -> "mi-reg-1".equals(imPushToken().getToken()));
        assertEquals(1L, imPushToken().getBusinessID());
    }
}
