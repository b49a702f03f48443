package com.brivazo.tt.DB.entity;

/**
 * Stand-in for the old IM engine's user record (the signed-in user or a contact).
 */
public class UserEntity extends PeerEntity {

    public UserEntity(int peerId, String mainName) {
        super(peerId, TYPE_USER, mainName);
    }
}
