// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. What getHistoryMessageList fetches:
// the conversation, the direction (getType 1/3 older, 2/4 newer), a count, the message to start after
// and a time range (begin 0 = now, period 0 = no limit; seconds).
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    private int getType;
    private String userID;
    private String groupID;
    private int count;
    private V2TIMMessage lastMsg;
    private long getTimeBegin;
    private long getTimePeriod;

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public V2TIMMessage getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public long getGetTimeBegin() {
        return getTimeBegin;
    }

    public void setGetTimeBegin(long getTimeBegin) {
        this.getTimeBegin = getTimeBegin;
    }

    public long getGetTimePeriod() {
        return getTimePeriod;
    }

    public void setGetTimePeriod(long getTimePeriod) {
        this.getTimePeriod = getTimePeriod;
    }
}
