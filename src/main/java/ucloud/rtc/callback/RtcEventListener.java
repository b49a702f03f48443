package ucloud.rtc.callback;

import rtc.model.RtcStatus;
import rtc.model.StreamInfo;

/**
 * The RTC engine's events; RtcEventAdapter implements each with an empty body.
 */
public interface RtcEventListener {
    void onError(int error);
    void onWarning(int warning);
    void onJoinRoomResult(int result, String roomName, String uid, String address);
    void onLeaveRoomResult(int result, String uid, String roomName);
    void onLocalPublish(int result, String uid, StreamInfo info);
    void onLocalUnPublishOnly(int result, String uid, StreamInfo info);
    void onLocalUnPublish(int code, String result, StreamInfo info);
    void onLocalAudioLevel(int micStatus);
    void onRemotePublish(StreamInfo streams);
    void onRemoteUserJoin(String peerUid);
    void onRemoteUserLeave(String peerUid, int result);
    void onRemoteUnPublish(StreamInfo streams);
    void onSendRTCStatus(RtcStatus status);
    void onSubscribeResult(int result, String uid, StreamInfo info);
    void onUnSubscribeResult(int result, String uid, StreamInfo info);
    void onNetWorkQuality(String peerId, int rate, int delay, int lost);
    void onPeerLostConnection(int code, StreamInfo info);
    void onMessageNotify(int type, String message);
    void onKickoff(int code);
    void onRelayStatusNotify(int status, int type, String roomId, String taskId, String userId, String streamId, String[] pushUrls);
    void onQueryMix(int state, String roomName, int mixId, String streamName, String addrs);
    void onRecordStart(int state, String roomId);
    void onRecordStop(int state);
    void onServerBroadcastMessage(String roomId, String message);
    void onServerDisconnect();
    void onRecordStatusNotify(int status, int streamType, String roomId, String recordId, String audioUrl, String videoUrl, String mixUrl);
    void onLogOffNotify(int errCode, String message);
    void onLogOffUsers(int errCode, String message);
    void onRejoiningRoom(String roomName);
    void onRejoinRoomResult(String roomName);
    void onAudioFileFinish();
    void onAudioDeviceChanged(int callBackType);
    void onRemoteAudioLevel(String streamName, int level);
    void onRemoteStreamMuteRsp(int ret, String uid, String streamName, int audmute, int vidmute, boolean flag);
    void onLocalStreamMuteRsp(int ret, String roomName, int audmute, int vidmute, boolean flag);
    void onRemoteTrackNotify(String uid, int mediatype, int avalible, boolean flag);
    void onRemoteRTCStatus(RtcStatus status);
    void onAddStreams(int result, String message);
    void onDelStreams(int result, String message);
}
