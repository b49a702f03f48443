package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: login, code login, the user by login key, device binding (cleared at logout),
 * protocol version, unread counts, the update check and the oldest version's bind phone. Records: "users" (uid, mobile, password,
 * username, realname, nickname, avatar, location, disabled), "codes" (mobile, code),
 * "protocol_versions" (client, version, version_number, type, update_description), "app_versions"
 * (version, version_code, ... as UpdateBean) and "messages" (uid, type, is_read); the WeChat authorization
 * of a user (wechat_code).
 */
public class LoginEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        server.on("papp/public/sendcode", LoginEndpoints::sendCode);
        server.on("papp/public/login", LoginEndpoints::login);
        server.on("papp/public/verificationlogin", LoginEndpoints::userByLoginKey);
        server.on("papp/devicekey/savedevicekey", LoginEndpoints::saveDeviceKey);
        server.on("public/protocol-version", LoginEndpoints::protocolVersion);
        server.on("papp/public/checkupdate", LoginEndpoints::checkUpdate);
        server.on("papp/sys-message/get-unread-count", LoginEndpoints::unreadCount);
        server.on("papp/sys-message/set-message-isread", LoginEndpoints::setMessageRead);
        server.on("user/authorization", LoginEndpoints::authorizeWechat);
        server.on("bind-phone", LoginEndpoints::bindPhone);
    }

    /** Issues a login code for the phone; there is no SMS: a test reads it from "codes". */
    static Object sendCode(Call call) {
        String mobile = call.param("mobile");
        if (mobile.isEmpty()) {
            throw new Reply(400, "手机号不能为空");
        }
        synchronized (call.records) {
            call.records.all("codes").removeAll(call.records.where("codes", "mobile", mobile));
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("mobile", mobile);
            code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            call.records.add("codes", code);
        }
        return new ArrayList<>();
    }

    /**
     * login_type 1 checks the stored password, 2 the issued code (a new phone gets a user). The
     * oldest register screen stores the password as md5("example_salt" + md5(password)), so a
     * password also matches that hash of it.
     */
    static Object login(Call call) {
        String mobile = call.param("mobile");
        synchronized (call.records) {
            Map<String, Object> user = call.records.first("users", "mobile", mobile);
            if ("2".equals(call.param("login_type"))) {
                Map<String, Object> code = call.records.first("codes", "mobile", mobile, "code", call.param("code"));
                if (mobile.isEmpty() || code == null) {
                    throw new Reply(400, "验证码错误");
                }
                call.records.all("codes").remove(code);
                if (user == null) {
                    user = new LinkedHashMap<>();
                    user.put("mobile", mobile);
                    user.put("username", mobile);
                    call.records.add("users", user);
                    user.put("uid", user.get("id"));
                }
            } else if (user == null || !Records.text(user.get("password")).equals(call.param("password"))
                    && !Records.text(user.get("password")).equals(md5("example_salt" + md5(call.param("password"))))) {
                throw new Reply(400, "帐号密码错误");
            }
            if (Boolean.TRUE.equals(user.get("disabled"))) {
                throw new Reply(400, "用户被禁用");
            }
            user.put("loginkey", token());
            user.put("login_token", token());
            return loginInfo(user);
        }
    }

    static Object userByLoginKey(Call call) {
        Map<String, Object> user = call.param("loginkey").isEmpty() ? null
                : call.records.first("users", "loginkey", call.param("loginkey"));
        if (user == null) {
            throw new Reply(400, "登录已失效");
        }
        return loginInfo(user);
    }

    /** Binds the push device to the user; an empty key (at logout) unbinds it. */
    static Object saveDeviceKey(Call call) {
        Map<String, Object> user = call.records.first("users", "uid", call.param("uid"));
        if (user == null) {
            throw new Reply(400, "用户不存在");
        }
        user.put("device_key", call.param("deviceKey"));
        return new ArrayList<>();
    }

    /** The newest protocol version of the client. */
    static Object protocolVersion(Call call) {
        return newest(call.records.where("protocol_versions", "client", call.param("client")), "version_number");
    }

    /** The newest release; with none, an empty one: there is nothing newer to install. */
    static Object checkUpdate(Call call) {
        Object newest = newest(call.records.all("app_versions"), "version_code");
        return newest == null ? new LinkedHashMap<>() : newest;
    }

    /** The oldest version's bind phone: the code issued to the phone binds it to the user (uid). */
    static Object bindPhone(Call call) {
        String mobile = call.param("mobile");
        synchronized (call.records) {
            Map<String, Object> user = call.records.first("users", "uid", call.param("uid"));
            if (user == null) {
                throw new Reply(401, "请先登录");
            }
            Map<String, Object> owner = call.records.first("users", "mobile", mobile);
            if (owner != null && owner != user) {
                throw new Reply(400, "该手机号已被绑定");
            }
            Map<String, Object> code = call.records.first("codes", "mobile", mobile, "code", call.param("code"));
            if (mobile.isEmpty() || code == null) {
                throw new Reply(400, "验证码错误");
            }
            call.records.all("codes").remove(code);
            user.put("mobile", mobile);
        }
        return new ArrayList<>();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object unreadCount(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", call.records.where("messages", "uid", call.param("uid"), "is_read", "0").size());
        return data;
    }

    /** Marks the given message ids (a JSON array), or with is_all=1 all of the user's, read. */
    static Object setMessageRead(Call call) {
        synchronized (call.records) {
            for (Map<String, Object> message : call.records.where("messages", "uid", call.param("uid"))) {
                String id = "\"" + Records.text(message.get("id")) + "\"";
                if ("1".equals(call.param("is_all")) || call.param("message_id").contains(id)) {
                    message.put("is_read", "1");
                }
            }
        }
        return new ArrayList<>();
    }

    /** The user of member_login_token authorizes with the code WeChat gave; the code is kept with the user. */
    static Object authorizeWechat(Call call) {
        synchronized (call.records) {
            Map<String, Object> user = call.param("member_login_token").isEmpty() ? null
                    : call.records.first("users", "loginkey", call.param("member_login_token"));
            if (user == null) {
                throw new Reply(400, "登录已失效");
            }
            if (call.param("code").isEmpty()) {
                throw new Reply(400, "授权失败");
            }
            user.put("wechat_code", call.param("code"));
        }
        return new ArrayList<>();
    }

    private static Map<String, Object> loginInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String field : new String[]{"uid", "username", "realname", "nickname", "mobile", "password",
                "avatar", "location", "loginkey", "login_token"}) {
            info.put(field, Records.text(user.get(field)));
        }
        info.put("is_personality_content_show", "1");
        info.put("is_personality_ad_show", "1");
        return info;
    }

    private static Map<String, Object> newest(List<Map<String, Object>> records, String numberField) {
        Map<String, Object> newest = null;
        for (Map<String, Object> record : records) {
            if (newest == null || Double.parseDouble(Records.text(record.get(numberField)))
                    > Double.parseDouble(Records.text(newest.get(numberField)))) {
                newest = record;
            }
        }
        return newest;
    }

    private static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }
}
