package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the oldest version's chats with a doctor ("chats": chat_id, uid, doctor_id,
 * content, create_time, end_time, rewarded), asked through the consultation form, and a doctor's
 * record with its name ("doctors": doctor_id, realname); a pushed message marked read ("messages").
 */
public class OldChatEndpoints {

    static void register(BackendServer server) {
        server.on("consulting-list", OldChatEndpoints::consultingList);
        server.on("doctor-detail", OldChatEndpoints::doctorDetail);
        server.on("chat-status", OldChatEndpoints::chatStatus);
        server.on("url-submit-consult", OldChatEndpoints::submitConsult);
        server.on("message-read", OldChatEndpoints::messageRead);
    }

    /** A user's chats, with one doctor when doctor_id is given, newest first, paged (page from 1). */
    static Object consultingList(Call call) {
        List<Map<String, Object>> chats = call.param("doctor_id").isEmpty()
                ? call.records.where("chats", "uid", call.param("uid"))
                : call.records.where("chats", "uid", call.param("uid"), "doctor_id", call.param("doctor_id"));
        chats.sort((a, b) -> Long.compare(number(b.get("create_time")), number(a.get("create_time"))));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> chat : Records.page(chats, call.intParam("page", 1), call.intParam("limit", 10))) {
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", chat.get("doctor_id"));
            Map<String, Object> item = new HashMap<>(chat);
            item.put("doctor_name", doctor == null ? "" : doctor.get("realname"));
            items.add(item);
        }
        return items;
    }

    static Object doctorDetail(Call call) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        Map<String, Object> data = new HashMap<>(doctor);
        data.put("name", doctor.get("realname"));
        return data;
    }

    /** Whether the user's latest chat with the doctor has been rewarded. */
    static Object chatStatus(Call call) {
        Map<String, Object> latest = null;
        for (Map<String, Object> chat : call.records.where("chats", "uid", call.param("uid"),
                "doctor_id", call.param("doctor_id"))) {
            if (latest == null || number(chat.get("create_time")) >= number(latest.get("create_time"))) {
                latest = chat;
            }
        }
        if (latest == null) {
            throw new Reply(404, "咨询不存在");
        }
        return Boolean.TRUE.equals(latest.get("rewarded"));
    }

    /** A consultation asked of a doctor: a new chat of the user, its question (sent URL-encoded) and pictures. */
    static Object submitConsult(Call call) {
        if (call.param("uid").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        if (call.records.first("doctors", "doctor_id", call.param("doctor_id")) == null) {
            throw new Reply(404, "医生不存在");
        }
        String message;
        try {
            message = java.net.URLDecoder.decode(call.param("message"), "UTF-8").trim();
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            message = call.param("message").trim();
        }
        if (message.isEmpty()) {
            throw new Reply(400, "请描述您的病情");
        }
        int images = 0;
        while (!call.param("image" + images).isEmpty()) {
            images++;
        }
        Map<String, Object> chat = new HashMap<>();
        chat.put("chat_id", "c" + System.nanoTime());
        chat.put("uid", call.param("uid"));
        chat.put("doctor_id", call.param("doctor_id"));
        chat.put("content", message);
        chat.put("gender", call.param("gender"));
        chat.put("age", call.param("age"));
        chat.put("images", images);
        chat.put("create_time", System.currentTimeMillis() / 1000);
        call.records.add("chats", chat);
        Map<String, Object> data = new HashMap<>();
        data.put("chat_id", chat.get("chat_id"));
        return data;
    }

    /** A pushed message ("messages": id, uid, is_read) the user has received is marked read. */
    static Object messageRead(Call call) {
        synchronized (call.records) {
            Map<String, Object> message = call.records.first("messages", "id", call.param("message_id"));
            if (message == null) {
                throw new Reply(404, "消息不存在");
            }
            message.put("is_read", "1");
        }
        return new ArrayList<>();
    }

    private static long number(Object value) {
        String text = Records.text(value);
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }
}
