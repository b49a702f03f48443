// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. Makes, sends (stores), revokes and
// lists the messages of the login user's conversations on this device.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    private static V2TIMConversationManager store() {
        return V2TIMManager.getConversationManager();
    }

    public synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Stores the message in the conversation with receiver (or in group groupID) as sent by the login
     * user and reports it sent; a new conversation is reported to the conversation listener as new.
     * Returns the message id, or null when it could not be sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMConversationManager store = store();
        synchronized (store) {
            Map<String, V2TIMConversation> map = store.conversations();
            boolean toGroup = groupID != null && !groupID.isEmpty();
            if (map == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (message == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
                return null;
            }
            String id = V2TIMConversation.idOf(receiver, groupID);
            V2TIMConversation conversation = map.get(id);
            boolean added = conversation == null;
            if (added) {
                conversation = toGroup ? new V2TIMConversation(null, groupID) : new V2TIMConversation(receiver, null);
                map.put(id, conversation);
            }
            message.msgID = UUID.randomUUID().toString();
            message.sender = V2TIMManager.getInstance().getLoginUser();
            message.self = true;
            message.userID = toGroup ? null : receiver;
            message.groupID = toGroup ? groupID : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.seq = conversation.nextSeq++;
            message.offlinePushInfo = offlinePushInfo;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            conversation.messages.add(message);
            store.notifyListener(conversation, added);
            V2TIMManager.succeed(callback, message);
            return message.msgID;
        }
    }

    /** Marks a message the login user sent as revoked. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        V2TIMConversationManager store = store();
        synchronized (store) {
            Map<String, V2TIMConversation> map = store.conversations();
            V2TIMConversation conversation = map == null || message == null ? null
                    : map.get(V2TIMConversation.idOf(message.userID, message.groupID));
            if (map == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (conversation == null || !conversation.messages.contains(message) || !message.self) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a message sent by you");
            } else {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                store.notifyListener(conversation, false);
                V2TIMManager.succeed(callback);
            }
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markAsRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markAsRead("group_" + groupID, callback);
    }

    private void markAsRead(String conversationID, V2TIMCallback callback) {
        V2TIMConversationManager store = store();
        synchronized (store) {
            Map<String, V2TIMConversation> map = store.conversations();
            V2TIMConversation conversation = map == null ? null : map.get(conversationID);
            if (map == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (conversation == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_CONVERSATION, "no conversation " + conversationID);
            } else {
                if (conversation.unreadCount != 0) {
                    conversation.unreadCount = 0;
                    store.notifyListener(conversation, false);
                }
                V2TIMManager.succeed(callback);
            }
        }
    }

    /**
     * The stored messages of the option's conversation after lastMsg (or from the newest) in the
     * option's direction and time range, at most count of them: older ones newest first, newer ones
     * oldest first.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMConversationManager store = store();
        synchronized (store) {
            Map<String, V2TIMConversation> map = store.conversations();
            if (map == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation conversation = map.get(V2TIMConversation.idOf(option.getUserID(), option.getGroupID()));
            List<V2TIMMessage> result = new ArrayList<>();
            if (conversation != null) {
                boolean older = option.getGetType() == 1 || option.getGetType() == 3;
                long begin = option.getGetTimeBegin() == 0 ? System.currentTimeMillis() / 1000 : option.getGetTimeBegin();
                long period = option.getGetTimePeriod();
                List<V2TIMMessage> messages = conversation.messages;
                int start = option.getLastMsg() == null ? (older ? messages.size() : messages.size() - 1)
                        : messages.indexOf(option.getLastMsg());
                if (start >= 0 || option.getLastMsg() == null) {
                    for (int i = older ? start - 1 : start + 1; i >= 0 && i < messages.size() && result.size() < option.getCount(); i += older ? -1 : 1) {
                        V2TIMMessage m = messages.get(i);
                        long t = m.getTimestamp();
                        if (older ? (t <= begin && (period == 0 || t >= begin - period)) : (t >= begin && (period == 0 || t <= begin + period))) {
                            result.add(m);
                        }
                    }
                }
            }
            V2TIMManager.succeed(callback, result);
        }
    }
}
