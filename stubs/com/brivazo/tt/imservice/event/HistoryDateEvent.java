package com.brivazo.tt.imservice.event;

import java.util.List;

/** Stand-in for the old IM engine's answer to a day list: the days ("yyyy-MM-dd") a chat has messages on. */
public class HistoryDateEvent {

    public int sessionId;
    public List<String> dateList;

    public HistoryDateEvent(int sessionId, List<String> dateList) {
        this.sessionId = sessionId;
        this.dateList = dateList;
    }
}
