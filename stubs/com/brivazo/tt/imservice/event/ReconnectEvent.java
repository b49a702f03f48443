package com.brivazo.tt.imservice.event;

/** Stand-in for the old IM engine's reconnect events, posted over EventBus. */
public enum ReconnectEvent {
    DISABLE
}
