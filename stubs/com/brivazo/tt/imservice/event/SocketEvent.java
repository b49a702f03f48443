package com.brivazo.tt.imservice.event;

/** Stand-in for the old IM engine's connection events, posted over EventBus. */
public enum SocketEvent {
    REQ_MSG_SERVER_ADDRS_FAILED, CONNECT_MSG_SERVER_FAILED, MSG_SERVER_DISCONNECTED
}
