package com.selrero.perfectdoc.app.im.bean;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.UUID;

@Keep
public class MessageInfo {
    public static final String DISPLAY_FOR_ADVISE = "[用药建议]";
    public static final String DISPLAY_FOR_AUDIO = "[语音]";

    public static final String DISPLAY_FOR_ERROR = "[未知消息]";
    public static final String DISPLAY_FOR_IMAGE = "[图片]";
    public static final String DISPLAY_FOR_MIX = "[图文消息]";
    public static final String DISPLAY_FOR_PRESCRIPTION = "[电子处方]";
    public static final String DISPLAY_FOR_UNKNOW_TYPE = "您的版本太低，请升级版本后再查看消息";
    /**
     * Status values live in status, type values in msgType. The numbers overlap across groups (2
     * is both MSG_STATUS_SEND_SUCCESS and MSG_TYPE_CHAT_END), so compare each field only against
     * its own group.
     */
    public static final int MSG_STATUS_DELETE = 274;
    public static final int MSG_STATUS_DOWNLOADED = 6;
    public static final int MSG_STATUS_DOWNLOADING = 4;
    public static final int MSG_STATUS_FILE_UPLOAD_FAIL = 122;
    /**
     * 正常状态
     */
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_READ = 273;
    public static final int MSG_STATUS_REVOKE = 275;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_UN_DOWNLOAD = 5;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_CHAT_END = 2;
    public static final int MSG_TYPE_CUSTOM = 128;
    /**
     * 消息类型自定义表情
     */
    public static final int MSG_TYPE_CUSTOM_FACE = 112;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_GROUP_CREATE = 257;
    /**
     * 解散群组
     */
    public static final int MSG_TYPE_GROUP_DELETE = 258;
    public static final int MSG_TYPE_GROUP_JOIN = 259;
    public static final int MSG_TYPE_GROUP_KICK = 261;
    /**
     * 修改群名称
     */
    public static final int MSG_TYPE_GROUP_MODIFY_NAME = 262;
    /**
     * 修改群消息公告
     */
    public static final int MSG_TYPE_GROUP_MODIFY_NOTICE = 263;
    public static final int MSG_TYPE_GROUP_QUITE = 260;

    public static final int MSG_TYPE_IMAGE = 32;
    /**
     * 图文咨询
     */
    public static final int MSG_TYPE_IMAGE_TEXT_CONSULTATION = 272;
    public static final int MSG_TYPE_LOCATION = 96;
    public static final int MSG_TYPE_MIME = 1;
    /**
     * 教育
     */
    public static final int MSG_TYPE_PATIENT_EDUCATION = 265;
    public static final int MSG_TYPE_PATIENT_REPORT = 297;
    /**
     * 处方
     */
    public static final int MSG_TYPE_RX = 264;
    public static final int MSG_TYPE_RX_REQUEST = 305;
    /**
     * 视频请求
     */
    public static final int MSG_TYPE_SEND_VIDEO = 294;
    public static final int MSG_TYPE_SIMPLE_TIPS = 289;
    public static final int MSG_TYPE_SYSTEM = 291;
    /**
     * msgType is never set in the constructor and defaults to 0, so a message whose type was never
     * assigned reads as MSG_TYPE_TEXT.
     */
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_TIPS = 256;
    public static final int MSG_TYPE_VIDEO = 64;
    /**
     * 取消视频
     */
    public static final int MSG_TYPE_VIDEO_CANCEL = 295;
    public static final int MSG_TYPE_VIDEO_CANCEL_OR_HANG_UP = 65;
    public static final int MSG_TYPE_VIDEO_MSG = 66;
    public static final int MSG_TYPE_VIDEO_TIPS = 292;
    public static final int MSG_TYPE_WAIT_CHAT_NOTIFY = 304;
    /**
     * These two are not message types or statuses. ALBUM_BACK_DATA = 5 equals
     * MSG_STATUS_UN_DOWNLOAD, so never match them against status or msgType.
     */
    public static final int ALBUM_BACK_DATA = 5;
    public static final int CAMERA_WITH_DATA = 3023;
    private String content;
    private CustomInfo customInfo;
    private String dataPath;
    private Uri dataUri;
    private TIMElem element;
    private String extra;
    private String fromUser;
    private boolean group;
    private String groupNameCard;
    private String id;
    private int imgHeight;
    private int imgWidth;
    private int isCanTrtc;
    private long msgTime;
    private int msgType;
    private String orderId;
    private String peer;
    private boolean peerRead;
    private boolean read;
    private String reservationEndTime;
    private long reservationServerTime;
    private String reservationStartTime;
    private boolean self;
    /**
     * This field has the same name as its type. Declarations still resolve to the SDK class, and
     * field reads here go through this.TIMMessage.
     */
    private TIMMessage TIMMessage;
    private int status;
    private long uniqueId;

    /**
     * Every new instance gets a random UUID id, so two messages differ even before setId. Status
     * starts at 0, which is MSG_STATUS_NORMAL.
     */
    public MessageInfo() {
        this.id = UUID.randomUUID().toString();
        this.uniqueId = 0L;
        this.status = 0;
    }

    /**
     * With no TIMMessage attached this reports no match rather than throwing.
     */
    public boolean checkEquals(@NonNull TIMMessageLocator locator) {
        TIMMessage message = this.TIMMessage;
        if (message == null) {
            return false;
        }
        return message.checkEquals(locator);
    }

    public String getContent() {
        return this.content;
    }

    public CustomInfo getCustomInfo() {
        return this.customInfo;
    }

    /**
     * Returns 0 when no TIMMessage is attached, which looks the same as a stored value of 0.
     */
    public int getCustomInt() {
        TIMMessage message = this.TIMMessage;
        return message == null ? 0 : message.getCustomInt();
    }

    public String getDataPath() {
        return this.dataPath;
    }

    public Uri getDataUri() {
        return this.dataUri;
    }

    public TIMElem getElement() {
        return this.element;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getFromUser() {
        return this.fromUser;
    }

    public String getGroupNameCard() {
        return this.groupNameCard;
    }

    public String getId() {
        return this.id;
    }

    public int getImgHeight() {
        return this.imgHeight;
    }

    public int getImgWidth() {
        return this.imgWidth;
    }

    public int getIsCanTrtc() {
        return this.isCanTrtc;
    }

    public long getMsgTime() {
        return this.msgTime;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPeer() {
        return this.peer;
    }

    public String getReservationEndTime() {
        return this.reservationEndTime;
    }

    public long getReservationServerTime() {
        return this.reservationServerTime;
    }

    public String getReservationStartTime() {
        return this.reservationStartTime;
    }

    public int getStatus() {
        return this.status;
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    public boolean isGroup() {
        return this.group;
    }

    public boolean isPeerRead() {
        return this.peerRead;
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isSelf() {
        return this.self;
    }

    /**
     * False when no TIMMessage is attached. Otherwise the SDK message decides the result.
     */
    public boolean remove() {
        TIMMessage message = this.TIMMessage;
        return message == null ? false : message.remove();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * The value is stored only on the TIMMessage, not in this object. Call setTIMMessage first, or
     * the value is silently dropped.
     */
    public void setCustomInt(int customInt) {
        TIMMessage message = this.TIMMessage;
        if (message == null) {
            return;
        }
        message.setCustomInt(customInt);
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public void setElement(TIMElem element) {
        this.element = element;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsCanTrtc(int isCanTrtc) {
        this.isCanTrtc = isCanTrtc;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public void setReservationServerTime(long reservationServerTime) {
        this.reservationServerTime = reservationServerTime;
    }

    public void setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTIMMessage(TIMMessage message) {
        this.TIMMessage = message;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public TIMMessage getTIMMessage() {
        return this.TIMMessage;
    }
}
