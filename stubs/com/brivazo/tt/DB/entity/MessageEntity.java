package com.brivazo.tt.DB.entity;

/**
 * Stand-in for the old IM engine's stored message: ids, session, content, type, display type
 * (1 text, 2 image, 4 mixed, 7 custom, 8 link), status (1 sending, 2 failed, 3 done) and times in
 * seconds. The session key is "type_peerId" of the other side.
 */
public class MessageEntity {

    protected Long id;
    protected int msgId;
    protected int fromId;
    protected int toId;
    protected String sessionKey;
    protected String content;
    protected int msgType;
    protected int displayType;
    protected int status;
    protected int created;
    protected int updated;
    protected boolean isGIfEmo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public void setGIfEmo(boolean isGIfEmo) {
        this.isGIfEmo = isGIfEmo;
    }

    /** Group messages (type 17, 18) belong to a group session, all others to a single chat. */
    public int getSessionType() {
        return msgType == 17 || msgType == 18 ? PeerEntity.TYPE_GROUP : PeerEntity.TYPE_USER;
    }

    /**
     * Sets the session key from the other side of the chat: the receiver of a message sent
     * from here, the sender of one received (for a group, always its id: toId).
     */
    public String buildSessionKey(boolean isSend) {
        int peerId = isSend || getSessionType() == PeerEntity.TYPE_GROUP ? toId : fromId;
        sessionKey = getSessionType() + "_" + peerId;
        return sessionKey;
    }

    /** The bytes sent to the server; each message kind says how its content goes. */
    public byte[] getSendContent() {
        return null;
    }
}
