package com.brivazo.tt.imservice.manager;

import android.os.Handler;
import android.os.Looper;

import com.brivazo.tt.DB.DBInterface;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.imservice.event.HistoryDateEvent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the old IM engine's message manager. There is no IM server: a message sent is
 * stored on this device as sent; a request for older history finds nothing beyond the local store
 * (no answer comes); the day list of a chat is read
 * from the local store and answered on the main thread with a HistoryDateEvent, newest day first.
 */
public class IMMessageManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void sendMessage(MessageEntity message) {
        message.setStatus(3);
        List<MessageEntity> one = new ArrayList<>();
        one.add(message);
        DBInterface.instance().batchInsertOrUpdateMessage(one);
    }

    public void reqTimeMsgList(int peerId, int sessionType, int startTime, int endTime, int offset, int count) {
    }

    public void reqMsgDayList(int sessionType, int peerId) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (MessageEntity message : DBInterface.instance().sessionMessages(sessionType + "_" + peerId)) {
            String day = format.format(new Date(message.getCreated() * 1000L));
            if (!days.contains(day)) {
                days.add(0, day);
            }
        }
        handler.post(() -> EventBus.getDefault().post(new HistoryDateEvent(peerId, days)));
    }
}
