package com.selrero.yx_im_trtc.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The call engine as VideoService drives it: params, init, the room's answer, the float window. */
@RunWith(RobolectricTestRunner.class)
public class TRTCCallManagerTest {

    @Test
    public void joiningARoomShowsOwnCameraAndReportsTheFailuresOfThisDevice() {
        List<String> events = new ArrayList<>();
        TRTCCallManager manager = TRTCCallManager.getInstance();
        manager.setParams(1400000000, "1001_2", "sig", 4321);
        manager.setCallback(new TRTCCallManager.RoomCallback() {
            public void onRemoteVideoAvailable(String userId, boolean available) {
            }

            public void onError(int code, String msg, Bundle extra) {
                events.add("error " + code);
            }

            public void onQualityChanged(String userId, int quality) {
            }

            public void onExitRoom(int code) {
                events.add("exit " + code);
            }

            public void onEnterRoom(long result) {
                events.add("joined " + result);
            }

            public void onRemoteUserEntered(String userId) {
            }

            public void onRemoteUserLeft(String userId, int reason) {
            }
        });
        TRTCVideoLayoutManager layout = new TRTCVideoLayoutManager(RuntimeEnvironment.getApplication());
        manager.init(RuntimeEnvironment.getApplication(), layout);
        shadowOf(Looper.getMainLooper()).idle();

        // the own camera stands in the layout; no camera (-1301), and no room server (-3308)
        assertNotNull(layout.findVideoView("1001_2", 0));
        assertSame(layout.findVideoView("1001_2", 0), layout.getChildAt(0));
        assertEquals(List.of("error -1301", "error -3308", "joined -3308"), events);

        manager.getEngineHelper().exitRoom();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("exit 0", events.get(events.size() - 1));
        manager.destroy();
    }
}
