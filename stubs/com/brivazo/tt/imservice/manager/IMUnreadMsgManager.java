package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.imservice.event.UnreadEvent;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the old IM engine's unread counter: with no server, the unread list is the local
 * one and is ready as soon as the network is back, which it tells over EventBus.
 */
public class IMUnreadMsgManager {

    private static final IMUnreadMsgManager INSTANCE = new IMUnreadMsgManager();

    public static IMUnreadMsgManager instance() {
        return INSTANCE;
    }

    public void onLocalNetOk() {
        UnreadEvent event = new UnreadEvent();
        event.event = UnreadEvent.Event.UNREAD_MSG_LIST_OK;
        EventBus.getDefault().post(event);
    }
}
