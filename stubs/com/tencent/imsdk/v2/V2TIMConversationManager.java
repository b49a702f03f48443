// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. Holds each login user's
// conversations on this device.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    /** The login user's conversations by id, or null when nobody is logged in. */
    Map<String, V2TIMConversation> conversations() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            return null;
        }
        Map<String, V2TIMConversation> map = byUser.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            byUser.put(user, map);
        }
        return map;
    }

    /** Tells the listener that the conversation was added or changed. */
    void notifyListener(V2TIMConversation conversation, boolean added) {
        V2TIMConversationListener l = listener;
        if (l != null) {
            List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(conversation));
            V2TIMManager.post(() -> {
                if (added) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            });
        }
    }

    public synchronized void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Pages through the conversations, newest last message first; nextSeq is the index to go on at. */
    public synchronized void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        Map<String, V2TIMConversation> map = conversations();
        if (map == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(map.values());
        all.sort((a, b) -> Long.compare(timeOf(b), timeOf(a)));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMManager.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    private static long timeOf(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getTimestamp();
    }

    public synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        Map<String, V2TIMConversation> map = conversations();
        if (map == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (!map.containsKey(conversationID)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_CONVERSATION, "no conversation " + conversationID);
        } else {
            V2TIMManager.succeed(callback, map.get(conversationID));
        }
    }

    public synchronized void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        Map<String, V2TIMConversation> map = conversations();
        if (map == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (!map.containsKey(conversationID)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_CONVERSATION, "no conversation " + conversationID);
        } else {
            V2TIMConversation conversation = map.get(conversationID);
            conversation.draftText = draftText == null || draftText.isEmpty() ? null : draftText;
            notifyListener(conversation, false);
            V2TIMManager.succeed(callback);
        }
    }

    /** Deletes the conversation and the messages it holds. */
    public synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        Map<String, V2TIMConversation> map = conversations();
        if (map == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (map.remove(conversationID) == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_CONVERSATION, "no conversation " + conversationID);
        } else {
            V2TIMManager.succeed(callback);
        }
    }
}
