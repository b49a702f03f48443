package com.brivazo.tt.imservice.service;

import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMMessageManager;
import com.brivazo.tt.imservice.manager.IMSessionManager;

/**
 * Stand-in for the old IM engine's service: there is no IM server, so it runs on this device
 * only; it hands out its managers (login, sessions, messages) over the local message store.
 */
public class IMService {

    private static final IMService INSTANCE = new IMService();

    private final IMLoginManager loginManager = new IMLoginManager();
    private final IMMessageManager messageManager = new IMMessageManager();

    public static IMService instance() {
        return INSTANCE;
    }

    public IMLoginManager getLoginManager() {
        return loginManager;
    }

    public IMSessionManager getSessionManager() {
        return IMSessionManager.instance();
    }

    public IMMessageManager getMessageManager() {
        return messageManager;
    }
}
