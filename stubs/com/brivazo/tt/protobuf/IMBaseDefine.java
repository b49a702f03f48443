package com.brivazo.tt.protobuf;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the old IM protocol's message record (generated from the engine's .proto, not
 * served): one message as it comes from the server, its data still encrypted.
 */
public final class IMBaseDefine {

    private IMBaseDefine() {
    }

    /** Message types on the wire: single and group, text and audio. */
    public enum MsgType {
        MSG_TYPE_SINGLE_TEXT(1), MSG_TYPE_SINGLE_AUDIO(2), MSG_TYPE_GROUP_TEXT(17), MSG_TYPE_GROUP_AUDIO(18);

        private final int number;

        MsgType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public static final class MsgInfo {
        private final int msgId;
        private final int fromSessionId;
        private final int createTime;
        private final MsgType msgType;
        private final ByteString msgData;

        public MsgInfo(int msgId, int fromSessionId, int createTime, MsgType msgType, ByteString msgData) {
            this.msgId = msgId;
            this.fromSessionId = fromSessionId;
            this.createTime = createTime;
            this.msgType = msgType;
            this.msgData = msgData;
        }

        public int getMsgId() {
            return msgId;
        }

        public int getFromSessionId() {
            return fromSessionId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public MsgType getMsgType() {
            return msgType;
        }

        public ByteString getMsgData() {
            return msgData;
        }
    }
}
