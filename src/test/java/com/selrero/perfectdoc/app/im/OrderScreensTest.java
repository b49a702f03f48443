package com.selrero.perfectdoc.app.im;

import static com.selrero.perfectdoc.app.im.ChatScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.chatnew.CloseOrderActivity;
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.video.videocall.VideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** The order screens around a chat: the video queue, and choosing which going consultation to end. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /** The screen the program starts these from (a payment result, the chat). */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent started(ShadowApplication app) {
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void theQueueOpensTheCallOnceADoctorTakesIt() {
        BackendServer.start("{\"video_waits\": [{\"consult_id\": \"9\", \"status\": \"2\", \"room_id\": \"3001\","
                + " \"order_id\": \"9\", \"name\": \"王明\", \"is_directional\": \"3\"}]}");
        ShadowApplication app = ChatScreensTest.routesStartHere();
        app.grantPermissions(Manifest.permission.CAMERA);
        VideoCallWaitAskActivity.Companion.start(caller(), "9", "SN9");
        Robolectric.buildActivity(VideoCallWaitAskActivity.class, started(app)).setup();

        Intent call = started(app);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void endingTheLastGoingConsultationClosesTheScreen() {
        BackendServer server = BackendServer.start("{\"users\": [{\"uid\": \"1001\", \"loginkey\": \"k1001\"}],"
                + " \"consult_orders\": ["
                + "{\"id\": \"7\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"is_directional\": \"0\", \"status\": \"2\","
                + " \"patient_name\": \"李华\", \"fee\": \"30\", \"created_at\": \"1765872000\"},"
                + "{\"id\": \"8\", \"doctor_id\": \"501\", \"user_id\": \"1001\", \"is_directional\": \"4\", \"status\": \"2\","
                + " \"patient_name\": \"李华\", \"fee\": \"50\", \"created_at\": \"1765875600\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("k1001");
        ShadowApplication app = ChatScreensTest.routesStartHere();
        CloseOrderActivity.start(caller(), "501");
        CloseOrderActivity screen = Robolectric.buildActivity(CloseOrderActivity.class, started(app)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getChildCount() == 2);
        assertNotNull(findText(list, "图文咨询"));

        list.getChildAt(0).findViewById(R.id.confrim_tv).performClick();
        TestBackend.await(() -> "3".equals(server.records.first("consult_orders", "id", "7").get("status")) && list.getChildCount() == 1);
        assertNull(findText(list, "图文咨询"));
        assertNotNull(findText(list, "电话咨询"));
        assertFalse(screen.isFinishing());

        list.getChildAt(0).findViewById(R.id.confrim_tv).performClick();
        TestBackend.await(screen::isFinishing);
        assertEquals("3", server.records.first("consult_orders", "id", "8").get("status"));
    }
}
