package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in: the oldest version's register screen and the user's circle topics. Records:
 * "users" (uid, mobile, password ...), "codes" (mobile, code, issued by papp/public/sendcode),
 * "topics" (tid, uid, circle_id, content, post_count, created_time, vote_count, avatar, zanStatus).
 */
public class OldCoreEndpoints {
    static final int TOPIC_PAGE_SIZE = 10;

    static void register(BackendServer server) {
        server.on("register", OldCoreEndpoints::registerUser);
        server.on("my-topic-list", OldCoreEndpoints::myTopics);
    }

    /** A new phone with the code issued to it gets a user; its code is used up. */
    static Object registerUser(Call call) {
        String mobile = call.param("mobile");
        synchronized (call.records) {
            if (call.records.first("users", "mobile", mobile) != null) {
                throw new Reply(300, "此手机号已注册，请直接登录");
            }
            Map<String, Object> code = call.records.first("codes", "mobile", mobile, "code", call.param("verify_code"));
            if (mobile.isEmpty() || code == null) {
                throw new Reply(400, "验证码错误");
            }
            call.records.all("codes").remove(code);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("mobile", mobile);
            user.put("username", mobile);
            user.put("password", call.param("password"));
            user.put("invited_by", call.param("invited_by"));
            user.put("status", 1);
            call.records.add("users", user);
            user.put("uid", user.get("id"));
            return user;
        }
    }

    /** The user's topics, page by page (from 1). */
    static Object myTopics(Call call) {
        return Records.page(call.records.where("topics", "uid", call.param("uid")),
                call.intParam("page", 1), TOPIC_PAGE_SIZE);
    }
}
