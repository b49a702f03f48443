package com.brivazo.tt.imservice.event;

/** Stand-in for the old IM engine's login events, posted over EventBus. */
public enum LoginEvent {
    LOCAL_LOGIN_SUCCESS, LOGINING, LOCAL_LOGIN_MSG_SERVICE, LOGIN_OK, LOGIN_AUTH_FAILED, LOGIN_INNER_FAILED,
    LOGIN_OUT, PC_ONLINE, PC_OFFLINE, KICK_PC_SUCCESS, KICK_PC_FAILED
}
