package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old IM engine's image message: the content is the image block
 * "&$#@~^@[{:" + {"url": ...} + ":}]&$~@#@". The image messages shown so far are kept in one list
 * (for paging through the pictures of a chat) until a screen clears it.
 */
public class ImageMessage extends MessageEntity {

    private static final List<ImageMessage> imageMessageList = new ArrayList<>();

    private String url;

    private ImageMessage(MessageEntity entity) {
        id = entity.getId();
        msgId = entity.getMsgId();
        fromId = entity.getFromId();
        toId = entity.getToId();
        sessionKey = entity.getSessionKey();
        content = entity.getContent();
        msgType = entity.getMsgType();
        displayType = 2;
        status = entity.getStatus();
        created = entity.getCreated();
        updated = entity.getUpdated();
    }

    public static ImageMessage parseFromNet(MessageEntity entity) throws JSONException {
        String content = entity.getContent();
        String json = content.substring("&$#@~^@[{:".length(), content.length() - ":}]&$~@#@".length());
        ImageMessage message = new ImageMessage(entity);
        message.url = new JSONObject(json).optString("url");
        message.setStatus(3);
        return message;
    }

    public static void addToImageMessageList(ImageMessage message) {
        imageMessageList.add(message);
    }

    public static List<ImageMessage> getImageMessageList() {
        return imageMessageList;
    }

    public static void clearImageMessageList() {
        imageMessageList.clear();
    }

    public String getUrl() {
        return url;
    }
}
