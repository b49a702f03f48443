package com.brivazo.tt.DB;

import android.app.ActivityThread;
import android.content.Context;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.imservice.entity.CustomType01Message;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.entity.UnknownTypeMessage;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the old IM engine's message store (a database of this device): messages kept as
 * plain rows for as long as the running application lives, one row per session and message id;
 * read back as the message kind their display type names.
 */
public class DBInterface {

    private static final DBInterface INSTANCE = new DBInterface();

    private final List<MessageEntity> rows = new ArrayList<>();
    private Context owner;
    private long nextId = 1;

    public static DBInterface instance() {
        return INSTANCE;
    }

    private List<MessageEntity> rows() {
        Context app = ActivityThread.currentApplication();
        if (app != owner) {
            owner = app;
            rows.clear();
            nextId = 1;
        }
        return rows;
    }

    public synchronized void batchInsertOrUpdateMessage(List<MessageEntity> messages) {
        List<MessageEntity> all = rows();
        for (MessageEntity message : messages) {
            MessageEntity row = new MessageEntity();
            row.setMsgId(message.getMsgId());
            row.setFromId(message.getFromId());
            row.setToId(message.getToId());
            row.setSessionKey(message.getSessionKey());
            row.setContent(message.getContent());
            row.setMsgType(message.getMsgType());
            row.setDisplayType(message.getDisplayType());
            row.setStatus(message.getStatus());
            row.setCreated(message.getCreated());
            row.setUpdated(message.getUpdated());
            int at = indexOf(all, row.getSessionKey(), row.getMsgId());
            if (at >= 0) {
                row.setId(all.get(at).getId());
                all.set(at, row);
            } else {
                row.setId(nextId++);
                all.add(row);
            }
            message.setId(row.getId());
        }
    }

    private static int indexOf(List<MessageEntity> all, String sessionKey, int msgId) {
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getMsgId() == msgId && all.get(i).getSessionKey().equals(sessionKey)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The messages of a session created from startTime to endTime (seconds), a page of pageSize
     * counted back from the newest (page 0 the latest), in the order they were written.
     */
    public synchronized List<MessageEntity> getHistoryMsgByDate(String sessionKey, int startTime, int endTime,
                                                                int pageIndex, int pageSize) {
        List<MessageEntity> found = new ArrayList<>();
        for (MessageEntity row : sessionMessages(sessionKey)) {
            if (row.getCreated() >= startTime && row.getCreated() <= endTime) {
                found.add(row);
            }
        }
        int end = Math.max(0, found.size() - pageIndex * pageSize);
        int start = Math.max(0, end - pageSize);
        List<MessageEntity> page = new ArrayList<>();
        for (MessageEntity row : new ArrayList<>(found.subList(start, end))) {
            page.add(parse(row));
        }
        return page;
    }

    /** All rows of a session, oldest first. */
    public synchronized List<MessageEntity> sessionMessages(String sessionKey) {
        List<MessageEntity> found = new ArrayList<>();
        for (MessageEntity row : rows()) {
            if (row.getSessionKey().equals(sessionKey)) {
                found.add(row);
            }
        }
        Collections.sort(found, (a, b) -> a.getCreated() != b.getCreated()
                ? Integer.compare(a.getCreated(), b.getCreated()) : Long.compare(a.getId(), b.getId()));
        return found;
    }

    private static MessageEntity parse(MessageEntity row) {
        try {
            switch (row.getDisplayType()) {
                case 1:
                    return TextMessage.parseFromDB(row);
                case 2:
                    return ImageMessage.parseFromNet(row);
                case 7:
                    return UnknownTypeMessage.parseFromDB(row);
                case 8:
                    return CustomType01Message.parseFromDB(row);
                default:
                    return row;
            }
        } catch (JSONException e) {
            return row;
        }
    }
}
