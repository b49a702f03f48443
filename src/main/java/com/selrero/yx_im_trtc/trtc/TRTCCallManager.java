/*
 * Runs one audio and video call room on top of the shared TRTCCloud engine, as a process-wide
 * singleton. setParams keeps the credentials in static fields, and it must run before init. init
 * builds the room params, creates the engine helper and remote user manager, adopts the caller's
 * layout manager and starts local preview and publishing. The engineListener then turns engine
 * events into RoomCallback calls and keeps remote video views attached or removed through
 * updateRemoteVideo. startSuspension, stopSuspension and updateRoomState drive the floating window
 * and the inRoom flag, and destroy releases the engine.
 */
package com.selrero.yx_im_trtc.trtc;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCConfigManager;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCEngineHelper;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCEngineListener;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.AudioConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.VideoConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.remoteuser.RemoteUserManager;
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager;
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class TRTCCallManager {
    /**
     * Room states passed to updateRoomState; only STATE_CALLING sets inRoom to true there.
     */
    public static final int STATE_CALLING = 3;
    public static final int STATE_IDLE = 1;
    public static final int STATE_ROOM = 2;
    private static TRTCCallManager instance;
    /**
     * Static, so values from setParams outlive any one init and are shared with every later call
     * to init.
     */
    private static int sdkAppId;
    private static String userSig = "";
    private static String userId = "";
    private static int roomId = 0;
    private TRTCEngineListener engineListener = new TRTCEngineListener() {
        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> list) {
            // Reports the first argument's quality first, then one entry per user in the list;
            // with no callback set, nothing is reported.
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onQualityChanged(trtcQuality.userId, trtcQuality.quality);
                Iterator<TRTCCloudDef.TRTCQuality> it = list.iterator();
                while (it.hasNext()) {
                    TRTCCloudDef.TRTCQuality next = it.next();
                    TRTCCallManager.this.callback.onQualityChanged(next.userId, next.quality);
                }
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
        }

        @Override
        public void onDisConnectOtherRoom(int errCode, String errMsg) {
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onError(errCode, errMsg, extraInfo);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onExitRoom(reason);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onEnterRoom(result);
            }
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            // Sub-stream events use stream type 2 and camera events use stream type 0;
            // updateRemoteVideo treats the two differently.
            TRTCCallManager.this.updateRemoteVideo(userId, 2, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            TRTCCallManager.this.updateRemoteVideo(userId, 0, available);
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteVideoAvailable(userId, available);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteUserEntered(userId);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] data) {
        }

        @Override
        public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Removes the user and both of its views (types 0 and 2) before notifying, so
            // listeners see the list without that user.
            TRTCCallManager.this.remoteUserManager.removeUser(userId);
            TRTCCallManager.this.videoLayoutManager.removeVideoView(userId, 0);
            TRTCCallManager.this.videoLayoutManager.removeVideoView(userId, 2);
            TRTCCallManager.this.remoteUserManager.notifyChanged();
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteUserLeft(userId, reason);
            }
        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {

        }
    };
    private TRTCVideoLayoutManager videoLayoutManager;
    private RemoteUserManager remoteUserManager;
    private RoomCallback callback;
    private TRTCCloud trtcCloud = null;
    private TRTCCloudDef.TRTCParams trtcParams = null;
    private int scene = 0;
    private TRTCEngineHelper engineHelper = null;
    private boolean inRoom = false;

    public interface RoomCallback {
        void onRemoteVideoAvailable(String userId, boolean available);

        void onError(int errCode, String errMsg, Bundle extraInfo);

        void onQualityChanged(String userId, int quality);

        void onExitRoom(int reason);

        void onEnterRoom(long result);

        void onRemoteUserEntered(String userId);

        void onRemoteUserLeft(String userId, int reason);
    }

    /**
     * When the stream is available, it reuses the view already laid out for this user and stream
     * or creates one, then attaches it and marks the user ready; a null view is skipped. When it
     * is unavailable, the view is detached, and only type 2 views are also removed from the
     * layout, so a type 0 view stays in place while updateVideoStatus records it as off. Listeners
     * are notified in every case.
     */
    private void updateRemoteVideo(String userId, int streamType, boolean available) {
        if (available) {
            TXCloudVideoView videoView = this.videoLayoutManager.findVideoView(userId, streamType);
            if (videoView == null) {
                videoView = this.videoLayoutManager.createVideoView(userId, streamType);
            }
            if (videoView != null) {
                this.remoteUserManager.attachVideoView(userId, streamType, videoView);
                this.videoLayoutManager.onVideoReady(userId);
            }
        } else {
            this.remoteUserManager.detachVideoView(userId, streamType);
            if (streamType == 2) {
                this.videoLayoutManager.removeVideoView(userId, 2);
            }
        }
        if (streamType == 0) {
            this.videoLayoutManager.updateVideoStatus(userId, available);
        }
        this.remoteUserManager.notifyChanged();
    }

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static TRTCCallManager getInstance() {
        if (instance == null) {
            instance = new TRTCCallManager();
        }
        return instance;
    }

    public Boolean isInRoom() {
        return this.inRoom;
    }

    /**
     * init must have run first, since engineHelper and remoteUserManager are created there; this
     * also destroys the shared TRTCCloud instance that init obtained.
     */
    public void destroy() {
        this.engineHelper.release();
        this.remoteUserManager.clear();
        TRTCCloud.destroySharedInstance();
    }

    public TRTCEngineHelper getEngineHelper() {
        return this.engineHelper;
    }

    public void setParams(int appId, String user, String signature, int room) {
        sdkAppId = appId;
        userSig = signature;
        userId = user;
        roomId = room;
    }

    private void startLocalPreview(TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        // The local view is created under the user's own id with stream type 0, the same key that
        // remote camera views use.
        this.engineHelper.setLocalView(tRTCVideoLayoutManager.createVideoView(this.trtcParams.userId, 0));
        this.engineHelper.startPreview();
    }

    public void init(Context context, TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        // Builds params from the static values stored by setParams; calling init before setParams
        // would use the defaults: 0 for the app and room ids and empty strings for the user and
        // signature.
        this.trtcParams = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "");
        // 20: anchor role
        this.trtcParams.role = 20;
        // The engine is set up before the layout manager is stored, and configureMedia needs both,
        // so this order must be kept.
        initEngine(context);
        this.videoLayoutManager = tRTCVideoLayoutManager;
        this.videoLayoutManager.setMySelfUserId(userId);
        configureMedia(tRTCVideoLayoutManager);
    }

    private void initEngine(Context context) {
        this.trtcCloud = TRTCCloud.sharedInstance(context);
        this.engineHelper = new TRTCEngineHelper(this.trtcCloud, this.trtcParams, this.scene);
        // The helper gets no EngineCallback; this class hears engine events through
        // engineListener.
        this.engineHelper.setCallback((TRTCEngineHelper.EngineCallback) null);
        this.engineHelper.setListener(this.engineListener);
        this.engineHelper.initSettings(false, true, true);
        this.remoteUserManager = new RemoteUserManager(this.trtcCloud, false);
        this.remoteUserManager.setSelfUserId(this.trtcParams.userId);
    }

    private void configureMedia(TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        VideoConfig videoConfig = TRTCConfigManager.getInstance().getVideoConfig();
        AudioConfig audioConfig = TRTCConfigManager.getInstance().getAudioConfig();
        // With role 20, set in init, the preview starts and video, audio and ear monitoring are
        // enabled before applyConfig runs; any other role disables video and audio.
        if (this.trtcParams.role == 20) {
            startLocalPreview(tRTCVideoLayoutManager);
            videoConfig.setEnableVideo(true);
            this.engineHelper.startPublishing();
            audioConfig.setEnableAudio(true);
            this.engineHelper.enableEarMonitoring(audioConfig.isEnableEarMonitoring());
        } else {
            videoConfig.setEnableVideo(false);
            audioConfig.setEnableAudio(false);
        }
        this.engineHelper.applyConfig();
    }

    public void startSuspension(String currentRoomId, Context context, RelativeLayout relativeLayout, TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        try {
            // inRoom is set before the float view is shown, so it stays true even if showing
            // fails; errors are logged and swallowed.
            this.inRoom = true;
            this.videoLayoutManager.setCurrentRoomId(currentRoomId);
            SuspensionUtils.Companion.getInstance().showSuspension(context, relativeLayout, tRTCVideoLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopSuspension() {
        try {
            SuspensionUtils.Companion.getInstance().dismissFloatView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateRoomState(int state) {
        // For example, state 2 (STATE_ROOM) clears inRoom while 3 sets it; the layout manager gets
        // the raw state either way.
        this.inRoom = state == STATE_CALLING;
        this.videoLayoutManager.updateRoomState(state);
    }

    public void setCallback(RoomCallback roomCallback) {
        this.callback = roomCallback;
    }
}
