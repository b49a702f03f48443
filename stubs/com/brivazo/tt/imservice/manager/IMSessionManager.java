package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.DB.entity.PeerEntity;

/**
 * Stand-in for the old IM engine's session manager: a session is named by its key "type_peerId";
 * with no contact server, a peer is known by its id only (its name is its id).
 */
public class IMSessionManager {

    private static final IMSessionManager INSTANCE = new IMSessionManager();

    public static IMSessionManager instance() {
        return INSTANCE;
    }

    /** A key that is not "type_peerId" names no peer: null. */
    public PeerEntity findPeerEntity(String sessionKey) {
        String[] parts = sessionKey == null ? new String[0] : sessionKey.split("_");
        if (parts.length != 2 || !parts[0].matches("\\d+") || !parts[1].matches("\\d+")) {
            return null;
        }
        return new PeerEntity(Integer.parseInt(parts[1]), Integer.parseInt(parts[0]), parts[1]);
    }

    /** The network is back: sessions are read from the local store as asked, nothing to fetch. */
    public void onLocalNetOk() {
    }
}
