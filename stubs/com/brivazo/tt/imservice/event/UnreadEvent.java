package com.brivazo.tt.imservice.event;

/** Stand-in for the old IM engine's unread-count event, posted over EventBus. */
public class UnreadEvent {

    public enum Event {
        UNREAD_MSG_LIST_OK, UNREAD_MSG_RECEIVED, SESSION_READED_UNREAD_MSG, UNREAD_MSG_RECEIVED_FROM_PUSH
    }

    public Event event;
}
