package ucloud.rtc.callback;

import rtc.model.RtcStatus;
import rtc.model.StreamInfo;

/**
 * 事件回调适配器, 默认不实现任何回调
 */
public class RtcEventAdapter implements RtcEventListener {

    /**
     * 异常回调
     * @param error 错误码
     */
    @Override
    public void onError(int error) {
    }

    /**
     * 告警回调
     * @param warning 告警码
     */
    @Override
    public void onWarning(int warning) {
    }

    /**
     * 加入房间回调
     * @param result 结果指示
     * @param roomName 房间名
     * @param uid 自己的id
     * @param address 媒体服务地址
     */
    @Override
    public void onJoinRoomResult(int result, String roomName, String uid, String address) {
    }

    /**
     * 退出房间回调
     * @param result 结果
     * @param uid 自己的id
     * @param roomName 房间名
     */
    @Override
    public void onLeaveRoomResult(int result, String uid, String roomName) {
    }

    /**
     * 流推送结果
     * @param result 结果
     * @param uid 自己的id
     * @param info 流信息
     */
    @Override
    public void onLocalPublish(int result, String uid, StreamInfo info) {
    }

    /**
     * 流取消推送结果
     * @param result 结果
     * @param uid 自己的id
     * @param info 流信息
     */
    @Override
    public void onLocalUnPublishOnly(int result, String uid, StreamInfo info) {
    }

    /**
     * 本地取消推流回调
     * @param code 状态码
     * @param result 结果
     * @param info 流信息
     */
    @Override
    public void onLocalUnPublish(int code, String result, StreamInfo info) {
    }

    /**
     * 本地音频等级回调
     * @param micStatus 麦克风状态
     */
    @Override
    public void onLocalAudioLevel(int micStatus) {
    }

    /**
     * 远端用户推送流通知
     * @param streams 流信息
     */
    @Override
    public void onRemotePublish(StreamInfo streams) {
    }

    /**
     * 远端用户加入房间回调
     * @param peerUid 用户id
     */
    @Override
    public void onRemoteUserJoin(String peerUid) {
    }

    /**
     * 远端用户离开房间回调
     * @param peerUid 用户id
     * @param result 离开状态
     */
    @Override
    public void onRemoteUserLeave(String peerUid, int result) {
    }

    /**
     * 远端流取消推送通知
     * @param streams 流信息
     */
    @Override
    public void onRemoteUnPublish(StreamInfo streams) {
    }

    /**
     * 本地发送状态回调
     * @param status 状态
     */
    @Override
    public void onSendRTCStatus(RtcStatus status) {
    }

    /**
     * 订阅结果回调
     * @param result 结果
     * @param uid 自己的id
     * @param info 流信息
     */
    @Override
    public void onSubscribeResult(int result, String uid, StreamInfo info) {
    }

    /**
     * 取消订阅结果回调
     * @param result 结果
     * @param uid 自己的id
     * @param info 流信息
     */
    @Override
    public void onUnSubscribeResult(int result, String uid, StreamInfo info) {
    }

    /**
     * 网络质量回调
     * @param peerId 目标用户id
     * @param rate 质量等级
     * @param delay 延时
     * @param lost 丢包情况
     */
    @Override
    public void onNetWorkQuality(String peerId, int rate, int delay, int lost) {
    }

    /**
     * 连接断开回调
     * @param code 状态码
     * @param info 流信息
     */
    @Override
    public void onPeerLostConnection(int code, StreamInfo info) {
    }

    /**
     * 服务器消息通知
     * @param type 类型
     * @param message 消息内容
     */
    @Override
    public void onMessageNotify(int type, String message) {
    }

    /**
     * 被踢下房间通知
     *
     * @param code 原因码
     */
    @Override
    public void onKickoff(int code) {
    }

    /**
     * 转推状态通知
     */
    @Override
    public void onRelayStatusNotify(int status, int type, String roomId, String taskId, String userId, String streamId, String[] pushUrls) {
    }

    /**
     * 合图状态回调
     *
     * @param state 状态
     * @param roomName 房间名
     * @param mixId 合图Id
     * @param streamName 合图流名
     * @param addrs 推流地址
     */
    @Override
    public void onQueryMix(int state, String roomName, int mixId, String streamName, String addrs) {
    }

    /**
     * 开始录制回调
     * @param state 状态
     * @param roomId 房间Id
     */
    @Override
    public void onRecordStart(int state, String roomId) {
    }

    /**
     * 停止录制回调
     * @param state 状态
     */
    @Override
    public void onRecordStop(int state) {
    }

    /**
     * 收到服务器广播消息回调
     * @param roomId 房间id
     * @param message 消息
     */
    @Override
    public void onServerBroadcastMessage(String roomId, String message) {
    }

    /**
     * 与服务器断开连接回调
     */
    @Override
    public void onServerDisconnect() {
    }

    /**
     * 录制状态上报回调
     * @param status 状态码
     * @param streamType 流类型
     * @param roomId 房间id
     * @param recordId 录制id
     * @param audioUrl 音轨地址
     * @param videoUrl 视轨地址
     * @param mixUrl 合图地址
     */
    @Override
    public void onRecordStatusNotify(int status, int streamType, String roomId, String recordId, String audioUrl, String videoUrl, String mixUrl) {
    }

    /**
     * 下线通知回调
     * @param errCode 错误码
     * @param message 错误信息
     */
    @Override
    public void onLogOffNotify(int errCode, String message) {
    }

    /**
     * 被踢下线回调
     * @param errCode 错误码
     * @param message 错误信息
     */
    @Override
    public void onLogOffUsers(int errCode, String message) {
    }

    /**
     * 开始尝试重连房间
     * @param roomName 房间名
     */
    @Override
    public void onRejoiningRoom(String roomName) {
    }

    /**
     * 重连房间结果回调
     * @param roomName 房间名
     */
    @Override
    public void onRejoinRoomResult(String roomName) {
    }

    /**
     * 本地声音文件播放结束回调
     */
    @Override
    public void onAudioFileFinish() {
    }

    /**
     * 语音设备切换回调
     * @param callBackType 设备类型
     */

    @Override
    public void onAudioDeviceChanged(int callBackType) {
    }

    /**
     * 远端音频等级回调
     * @param streamName 流名
     * @param level 等级
     */
    @Override
    public void onRemoteAudioLevel(String streamName, int level) {
    }

    /**
     * 远端流静音结果回调
     * @param uid 用户id
     * @param streamName 流名
     * @param audmute 音频静音状态
     * @param vidmute 视频静音状态
     */
    @Override
    public void onRemoteStreamMuteRsp(int ret, String uid, String streamName, int audmute, int vidmute, boolean flag) {
    }

    /**
     * 本地推流媒体静音回调
     * @param audmute 音频
     * @param vidmute 视频
     */
    @Override
    public void onLocalStreamMuteRsp(int ret, String roomName, int audmute, int vidmute, boolean flag) {
    }

    /**
     * 远端音视频轨道通知
     * @param mediatype 媒体类型
     * @param uid 用户id
     * @param avalible 是否可用
     */
    @Override
    public void onRemoteTrackNotify(String uid, int mediatype, int avalible, boolean flag) {
    }

    /**
     * 远端RTC状态回调
     * @param status 状态
     */
    @Override
    public void onRemoteRTCStatus(RtcStatus status) {
    }

    /**
     * 添加流回调
     * @param result 结果
     * @param message 消息
     */
    @Override
    public void onAddStreams(int result, String message) {
    }

    /**
     * 删除流回调
     * @param result 结果
     * @param message 消息
     */
    @Override
    public void onDelStreams(int result, String message) {
    }
}
