package com.brivazo.tt.imservice.event;

/** Stand-in for the old IM engine's message event: history of a session arrived and is stored. */
public class MessageEvent {

    public enum Event {
        HISTORY_MSG_OBTAIN
    }

    private final Event event;

    public MessageEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
