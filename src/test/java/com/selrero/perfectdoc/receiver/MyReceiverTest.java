package com.selrero.perfectdoc.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.doctors.activity.DoctorMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old push receiver: a doctor's chat push becomes a notification that opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private BackendServer server;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        server = BackendServer.start("{\"messages\": [{\"id\": \"m7\", \"uid\": \"1001\", \"type\": \"1\", \"is_read\": \"0\"}]}");
        notifications = (NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void push(String payload) {
        MSApplication.mContext.sendBroadcast(new Intent(MSApplication.mContext, MyReceiver.class)
                .putExtra("flag", "com.selrero.perfectdoc").putExtra("msg", payload));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChatPushIsReadAndItsNotificationOpensTheChat() {
        push("{\"type\": \"tochat\", \"content\": \"王明医生回复了您\", \"msg_id\": \"m7\","
                + " \"params\": {\"doctorId\": \"501\", \"doctorName\": \"王明\"}}");

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("王明医生回复了您", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DoctorMessageActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("501", opens.getStringExtra("doctor_id"));
        TestBackend.await(() -> "1".equals(server.records.first("messages", "id", "m7").get("is_read")));
    }

    @Test
    public void aPushIsPostedOnAChannelThatExists() {
        push("{\"type\": \"home\", \"content\": \"新消息\"}");

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertNotNull(notifications.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void aChatPushWithoutParamsShowsNothing() {
        push("{\"type\": \"tochat\", \"content\": \"王明医生回复了您\"}");

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aCouponPushOnlyTellsTheAppAndABadPayloadNothing() {
        push("{\"type\": \"coupon\", \"content\": \"您有新的优惠券\"}");
        push("not json");

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "intent_filter_check_coupon".equals(i.getAction())));
    }
}
