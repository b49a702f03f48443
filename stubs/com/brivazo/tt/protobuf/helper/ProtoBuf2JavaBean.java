package com.brivazo.tt.protobuf.helper;

import com.brivazo.tt.protobuf.IMBaseDefine;

/**
 * Stand-in for the old IM engine's protocol-to-entity helper: a wire message type as the number
 * the stored message keeps (1 single text, 17 group text ...).
 */
public final class ProtoBuf2JavaBean {

    private ProtoBuf2JavaBean() {
    }

    public static int getJavaMsgType(IMBaseDefine.MsgType msgType) {
        return msgType.getNumber();
    }
}
