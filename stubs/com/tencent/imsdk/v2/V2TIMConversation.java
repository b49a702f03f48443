// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. A one-to-one ("c2c_" + userID) or
// group ("group_" + groupID) conversation with the messages it holds on this device.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    private final String userID;
    private final String groupID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();
    String draftText;
    int unreadCount;
    long nextSeq = 1;

    V2TIMConversation(String userID, String groupID) {
        this.userID = userID;
        this.groupID = groupID;
    }

    static String idOf(String userID, String groupID) {
        return groupID != null && !groupID.isEmpty() ? "group_" + groupID : "c2c_" + userID;
    }

    public String getConversationID() {
        return idOf(userID, groupID);
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The group's id, or the peer's id: no profile server gives names. */
    public String getShowName() {
        return groupID != null ? groupID : userID;
    }

    public String getDraftText() {
        return draftText;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
