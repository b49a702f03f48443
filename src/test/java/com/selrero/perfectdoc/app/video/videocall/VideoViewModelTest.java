package com.selrero.perfectdoc.app.video.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrero.backend.BackendServer;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.AppointmentPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The call screen's requests: open the room of a due order, answer the doctor, end the call and the order. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewModelTest {
    private BackendServer server;

    @Before
    public void setUp() {
        long past = System.currentTimeMillis() / 1000 - 60;
        server = BackendServer.start("{\"video_orders\": [{\"id\": \"v1\", \"user_id\": \"1001\", \"order_sn\": \"VS1\","
                + " \"status\": 2, \"start_time\": \"" + past + "\", \"time_balance\": \"600\"}]}");
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001");
        AppointmentPrefs.getInstance(MSApplication.mContext).putString2("video_call_usersig", "sig-1001");
    }

    private Map<String, Object> order() {
        return server.records.first("video_orders", "id", "v1");
    }

    @Test
    public void aDueOrderOpensItsRoomTheAnswerJoinsItAndTheTimeUsedIsTaken() {
        VideoViewModel model = new VideoViewModel();
        model.sendRequest("v1");
        TestBackend.await(() -> model.getSendResult().getValue() != null);
        int room = model.getSendResult().getValue().getTrtc().getRoomid();
        assertEquals(String.valueOf(room), order().get("room_id"));

        model.acceptOrder("v1");
        TestBackend.await(() -> model.getAcceptResult().getValue() != null);
        assertEquals(room, model.getAcceptResult().getValue().getRoom_id());

        model.reportEnd("v1", "1", "0", "150");
        TestBackend.await(() -> "450".equals(order().get("time_balance")));
        assertNull(order().get("room_id"));
    }

    @Test
    public void hangingUpEndsTheOrderAndAnAnswerAfterItIsRefused() {
        VideoViewModel model = new VideoViewModel();
        model.hangUp("v1");
        TestBackend.await(() -> Boolean.FALSE.equals(model.getLoading().getValue()) && Boolean.TRUE.equals(model.getCancelled().getValue()));
        assertEquals("4", String.valueOf(order().get("status")));

        // the refusal is told in a toast and no room is handed to the screen
        model.acceptOrder("v1");
        TestBackend.await(() -> "通话已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(model.getAcceptResult().getValue());
    }

    @Test
    public void anAnswerRefusedOnceGoesThroughWhenTheDoctorCallsAgain() {
        VideoViewModel model = new VideoViewModel();
        model.acceptOrder("v1"); // no room yet: refused
        TestBackend.await(() -> "通话已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(model.getAcceptResult().getValue());

        order().put("room_id", "123456");
        model.acceptOrder("v1");
        TestBackend.await(() -> model.getAcceptResult().getValue() != null);
        assertEquals(123456, model.getAcceptResult().getValue().getRoom_id());
    }
}
