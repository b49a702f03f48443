// Stand-in for the Tencent IM SDK's legacy (v1) TIMMessage: a message built on this device from
// elements. It is not yet with anyone (peer ""), its sender is the login user, its time the time it
// was made (seconds); remove() marks it deleted.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final String msgId = UUID.randomUUID().toString();
    private final List<TIMElem> elements = new ArrayList<>();
    private final String sender = TIMManager.getInstance().getLoginUser();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final TIMConversation conversation = new TIMConversation("");
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private int customInt;

    /** Returns 0 when the element was added, 1 when there was none. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMMessageStatus status() {
        return status;
    }

    public String getSender() {
        return sender;
    }

    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Null: this message was not sent in a group. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return null;
    }

    /** Null: only a sender's push settings travel with a message, and this one came from nobody. */
    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return null;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && msgId.equals(locator.getMsgId());
    }

    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        return true;
    }
}
