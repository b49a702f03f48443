package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;

import java.util.List;

/**
 * Stand-in for the old IM engine's mixed message: one received message that held text and image
 * blocks, kept as its parts in order; its content is the parts' contents joined again.
 */
public class MixMessage extends MessageEntity {

    private final List<MessageEntity> msgList;

    public MixMessage(List<MessageEntity> msgList) {
        this.msgList = msgList;
        MessageEntity first = msgList.get(0);
        id = first.getId();
        msgId = first.getMsgId();
        fromId = first.getFromId();
        toId = first.getToId();
        sessionKey = first.getSessionKey();
        msgType = first.getMsgType();
        displayType = 4;
        status = first.getStatus();
        created = first.getCreated();
        updated = first.getUpdated();
        StringBuilder all = new StringBuilder();
        for (MessageEntity part : msgList) {
            all.append(part.getContent());
        }
        content = all.toString();
    }

    public List<MessageEntity> getMsgList() {
        return msgList;
    }
}
