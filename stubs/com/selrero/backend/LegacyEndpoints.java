package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.Map;

/**
 * Backend stand-in: the oldest version's (Volley) screens. A chat ("chats": chat_id, uid,
 * doctor_id, status) the doctor left unanswered is forwarded to other doctors, or kept waiting.
 */
public class LegacyEndpoints {

    static void register(BackendServer server) {
        server.on("chat-forward", LegacyEndpoints::forwardChat);
    }

    static Object forwardChat(Call call) {
        synchronized (call.records) {
            Map<String, Object> chat = call.records.first("chats", "chat_id", call.param("chat_id"),
                    "uid", call.param("uid"));
            if (chat == null) {
                throw new Reply(404, "咨询不存在");
            }
            chat.put("status", "1".equals(call.param("is_wait")) ? "waiting" : "forwarded");
        }
        return new ArrayList<>();
    }
}
