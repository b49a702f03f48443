package com.selrero.yx_im_trtc.trtc.model.sdk.remoteuser;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The remote users of a call and the views their streams are drawn in. attachVideoView and
 * detachVideoView collect changes; notifyChanged hands them to TRTCCloud (start or stop drawing a
 * stream). The own user id is never drawn as a remote stream.
 */
public class RemoteUserManager {
    private final TRTCCloud trtcCloud;
    private final boolean customRender;
    private final Map<String, TXCloudVideoView> views = new HashMap<>();
    private final Map<String, TXCloudVideoView> pending = new HashMap<>();
    private final Set<String> started = new HashSet<>();
    private String selfUserId;

    public RemoteUserManager(TRTCCloud trtcCloud, boolean customRender) {
        this.trtcCloud = trtcCloud;
        this.customRender = customRender;
    }

    public void setSelfUserId(String selfUserId) {
        this.selfUserId = selfUserId;
    }

    private static String key(String userId, int streamType) {
        return userId + "/" + streamType;
    }

    public void attachVideoView(String userId, int streamType, TXCloudVideoView view) {
        if (userId == null || userId.equals(selfUserId)) {
            return;
        }
        views.put(key(userId, streamType), view);
        pending.put(key(userId, streamType), view);
    }

    public void detachVideoView(String userId, int streamType) {
        views.remove(key(userId, streamType));
        pending.put(key(userId, streamType), null);
    }

    public void removeUser(String userId) {
        detachVideoView(userId, 0);
        detachVideoView(userId, 2);
    }

    /** Starts the streams attached and stops those detached since the last call. */
    public void notifyChanged() {
        for (Map.Entry<String, TXCloudVideoView> change : pending.entrySet()) {
            String[] parts = change.getKey().split("/");
            int streamType = Integer.parseInt(parts[1]);
            if (change.getValue() != null && !customRender) {
                trtcCloud.startRemoteView(parts[0], streamType, change.getValue());
                started.add(change.getKey());
            } else if (started.remove(change.getKey())) {
                trtcCloud.stopRemoteView(parts[0], streamType);
            }
        }
        pending.clear();
    }

    /** Stops every stream and forgets the users. */
    public void clear() {
        for (Iterator<String> it = started.iterator(); it.hasNext(); ) {
            String[] parts = it.next().split("/");
            trtcCloud.stopRemoteView(parts[0], Integer.parseInt(parts[1]));
            it.remove();
        }
        views.clear();
        pending.clear();
    }
}
