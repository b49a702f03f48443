// Stand-in for the Tencent TRTC SDK's TRTCCloud (LiteAVSDK_TRTC). The served 26 MB AAR runs on its
// native engine, and a call needs a camera and Tencent's room servers; none of them can be had here.
// So this one keeps what it is given (the room params, the preview view) and answers as a device with
// neither a camera nor a way to the servers: the preview fails (-1301), entering a room times out
// (-3308). Events come on the main thread through the listener set with setListener.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    static final int ERR_CAMERA_START_FAIL = -1301;
    static final int ERR_ROOM_REQUEST_ENTER_ROOM_TIMEOUT = -3308;

    private static TRTCCloud sharedInstance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int appScene;
    private TXCloudVideoView localView;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private final java.util.Map<String, TXCloudVideoView> remoteViews = new java.util.HashMap<>();

    private TRTCCloud(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud(context);
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void error(int code, String message) {
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onError(code, message, null);
            }
        });
    }

    /** Keeps the params; the room server can't be reached, so the entry fails with a timeout. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        this.appScene = scene;
        error(ERR_ROOM_REQUEST_ENTER_ROOM_TIMEOUT, "enter room timed out: no room server can be reached");
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onEnterRoom(ERR_ROOM_REQUEST_ENTER_ROOM_TIMEOUT);
            }
        });
    }

    public void exitRoom() {
        params = null;
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onExitRoom(0);
            }
        });
    }

    /** Keeps the view; this device has no camera, so the preview fails. */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
        error(ERR_CAMERA_START_FAIL, "camera start failed: this device has no camera");
    }

    public void stopLocalPreview() {
        localView = null;
    }

    /** No camera here: there is none to switch to. */
    public void switchCamera() {
    }

    /** The mirroring of the local preview (TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_*); there is no camera here. */
    public void setLocalViewMirror(int mirrorType) {
    }

    /** Volume reports every intervalMs (0: none); no one is heard here, so none comes. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    /** Keeps the view of the user's stream; no remote user ever joins here, so nothing is drawn. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId + "/" + streamType, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId + "/" + streamType);
    }
}
