package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the old IM engine's link message (custom type 1): the content is
 * "&$#~@&@[{:" + {"type": 1, "msg": ..., "url": ...} + ":}]#$&~@$@", shown as its text with a link.
 */
public class CustomType01Message extends MessageEntity {

    private String url;
    private String msgContent;

    private CustomType01Message(MessageEntity entity) throws JSONException {
        id = entity.getId();
        msgId = entity.getMsgId();
        fromId = entity.getFromId();
        toId = entity.getToId();
        sessionKey = entity.getSessionKey();
        content = entity.getContent();
        msgType = entity.getMsgType();
        status = entity.getStatus();
        created = entity.getCreated();
        updated = entity.getUpdated();
        displayType = 8;
        JSONObject object = new JSONObject(content.substring("&$#~@&@[{:".length(),
                content.length() - ":}]#$&~@$@".length()));
        url = object.optString("url");
        msgContent = object.optString("msg");
    }

    public static CustomType01Message parseFromNet(MessageEntity entity) throws JSONException {
        CustomType01Message message = new CustomType01Message(entity);
        message.setStatus(3);
        return message;
    }

    public static CustomType01Message parseFromDB(MessageEntity entity) throws JSONException {
        return new CustomType01Message(entity);
    }

    public String getUrl() {
        return url;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
