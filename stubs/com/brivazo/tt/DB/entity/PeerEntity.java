package com.brivazo.tt.DB.entity;

/**
 * Stand-in for the old IM engine's chat partner record: a user (type 1) or a group (type 2) by
 * its id, with the name shown for it.
 */
public class PeerEntity {

    public static final int TYPE_USER = 1;
    public static final int TYPE_GROUP = 2;

    protected int peerId;
    protected int type;
    protected String mainName;

    public PeerEntity(int peerId, int type, String mainName) {
        this.peerId = peerId;
        this.type = type;
        this.mainName = mainName;
    }

    public int getPeerId() {
        return peerId;
    }

    public int getType() {
        return type;
    }

    public String getMainName() {
        return mainName;
    }

    /** The session key of a chat with this peer: "type_peerId". */
    public String getSessionKey() {
        return type + "_" + peerId;
    }
}
