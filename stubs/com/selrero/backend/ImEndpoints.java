package com.selrero.backend;

import com.google.gson.reflect.TypeToken;
import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: the chat side of a consultation. The user's IM signature, the last order with
 * a doctor, the consult messages left, the waiting room of an order, the video queue, closing a
 * consultation, the server's message history, and evaluations.
 * Records: "users" (uid, login_token, loginkey), "consult_orders" (id, order_sn, doctor_id,
 * user_id, kind: consult/call/video, is_directional, status, created_at and doc_first_at (seconds or
 * "yyyy-MM-dd HH:mm:ss": each answer gives them as its screen parses them), patient_name,
 * patient_sex, patient_age, case_description, fee; a phone or video one also consume (seconds talked),
 * start_time (seconds), order_indate (seconds valid from then), consult_duration), "wait_ask_messages" (order_sn, type, content,
 * data), "message_counts" (doctor_id, user_id, consult_num, no_consult_num),
 * "chat_interaction_sets" (platform_name, not_directional_interaction_rounds), "video_waits"
 * (consult_id and the fields of the queue status), "im_messages" (from_id, to_id, type, content,
 * created), "appraise_types" (source_id, appraise_type_id, appraise_type_name, comment_tag: [{id,
 * star, appraise_tag_id, appraise_tag_name}]), "im_groups" (group_id, group, chief_doctor, patient,
 * team_member), "comments" (made here), "images" (pictures sent in a chat: type, name, size, url) and "questionnaire_sends"
 * (the questionnaires a doctor sent).
 */
public class ImEndpoints {
    /** A consultation still going on has status 1 (waiting) or 2 (in progress). */
    private static final List<String> GOING = java.util.Arrays.asList("1", "2");

    static void register(BackendServer server) {
        server.on("v1/getusersig/index", ImEndpoints::userSig);
        server.on("v1/get-last-order-v2", ImEndpoints::lastOrderV2);
        server.on("yl/consult-message/get-message-num", ImEndpoints::messageCount);
        server.on("yl/consult-message/deductions-message-num", ImEndpoints::deductMessageCount);
        server.on("v1/get-wait-ask-msg", ImEndpoints::waitAskMessages);
        server.on("v1/get-consult-strings", ImEndpoints::addWaitAskMessage);
        server.on("v1/consult/chat-interactions-set", call -> call.records.all("chat_interaction_sets"));
        server.on("v1/video/wait-status", ImEndpoints::videoWaitStatus);
        server.on("v1/consult/going-orders", ImEndpoints::goingOrders);
        server.on("v1/consult/close", ImEndpoints::closeConsult);
        server.on("v1/message/getmessagelist", ImEndpoints::historyMessages);
        server.on("v1/consult-order/last-tele-video", ImEndpoints::lastTeleVideo);
        server.on("consult/order-detail", ImEndpoints::teleVideoDetail);
        server.on("v1/im/group-members", ImEndpoints::groupMembers);
        server.on("comment/comment_tag", call -> call.records.where("appraise_types", "source_id", call.param("source_id")));
        server.on("comment/add_comment", ImEndpoints::addComment);
        server.on("comment/my_comment", ImEndpoints::myComment);
        server.on("comment/check_iscomment", ImEndpoints::checkIsComment);
        server.on("v1/doctor/info", call -> DoctorEndpoints.doctor(call, call.param("doctor_id")));
        server.on("v1/upload-im-sig", ImEndpoints::uploadChatImage);
        server.on("v1/doctor/check-doctor", ImEndpoints::doctorShop);
        server.on("v1/get-chat-interaction", ImEndpoints::interactionRounds);
        server.on("yl/questionnaire/get-submit-status", ImEndpoints::questionnaires);
    }

    /** The IM signature of "<uid>_2" for the user whose login token (or key) is given. */
    static Object userSig(Call call) {
        String token = call.param("login_token");
        Map<String, Object> user = token.isEmpty() ? null : call.records.first("users", "login_token", token);
        if (user == null && !token.isEmpty()) {
            user = call.records.first("users", "loginkey", token);
        }
        if (user == null || !call.param("uid").equals(Records.text(user.get("uid")) + "_2")) {
            throw new Reply(400, "登录已失效");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("usersig", "sig-" + token);
        return data;
    }

    /**
     * The newest order of each kind (video, call, consult) the user has with the doctor, its
     * created_at and doc_first_at as "yyyy-MM-dd HH:mm:ss", as the chat parses them.
     */
    @SuppressWarnings("unchecked")
    static Object lastOrderV2(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "doctor_id", call.param("doctorid"),
                "user_id", call.param("formfrom"))) {
            String kind = Records.text(order.get("kind"));
            Object newest = data.get(kind);
            if (newest == null || seconds(order.get("created_at")) >= seconds(((Map<?, ?>) newest).get("created_at"))) {
                data.put(kind, order);
            }
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Map<String, Object> order = new LinkedHashMap<>((Map<String, Object>) entry.getValue());
            order.put("created_at", dateTime(order.get("created_at")));
            order.put("doc_first_at", dateTime(order.get("doc_first_at")));
            entry.setValue(order);
        }
        return data;
    }

    /** A time given in epoch seconds or as "yyyy-MM-dd HH:mm:ss", in seconds (0 when empty). */
    static long seconds(Object time) {
        String text = Records.text(time);
        try {
            return text.matches("\\d+") ? Long.parseLong(text)
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A time given in epoch seconds or as text, as "yyyy-MM-dd HH:mm:ss"; empty stays empty. */
    static String dateTime(Object time) {
        String text = Records.text(time);
        return !text.matches("\\d+") ? text
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(text) * 1000));
    }

    static Object messageCount(Call call) {
        return counts(call);
    }

    /** One consult message is used up. */
    static Object deductMessageCount(Call call) {
        synchronized (call.records) {
            Map<String, Object> count = counts(call);
            long left = Long.parseLong(Records.text(count.get("consult_num")));
            if (left > 0) {
                count.put("consult_num", left - 1);
            }
            return count;
        }
    }

    private static Map<String, Object> counts(Call call) {
        Map<String, Object> count = call.records.first("message_counts", "doctor_id", call.param("doctor_id"),
                "user_id", call.param("user_id"));
        if (count == null) {
            count = new LinkedHashMap<>();
            count.put("doctor_id", call.param("doctor_id"));
            count.put("user_id", call.param("user_id"));
            count.put("consult_num", 0);
            count.put("no_consult_num", 0);
            call.records.add("message_counts", count);
        }
        return count;
    }

    /** The messages of an order's waiting room; the app sends the order number as uid. */
    static Object waitAskMessages(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", call.records.where("wait_ask_messages", "order_sn", call.param("uid")));
        return data;
    }

    /**
     * A message the patient adds while waiting: the app sends the user as form_from, the text as
     * order_type and the order number as uid.
     */
    static Object addWaitAskMessage(Call call) {
        if (call.param("order_type").trim().isEmpty()) {
            throw new Reply(400, "请填写内容");
        }
        if (call.records.first("consult_orders", "order_sn", call.param("uid"), "user_id", call.param("form_from")) == null) {
            throw new Reply(400, "订单不存在");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("order_sn", call.param("uid"));
        message.put("type", "0");
        message.put("content", call.param("order_type"));
        call.records.add("wait_ask_messages", message);
        List<String> data = new ArrayList<>();
        data.add(Records.text(message.get("id")));
        return data;
    }

    static Object videoWaitStatus(Call call) {
        Map<String, Object> wait = call.records.first("video_waits", "consult_id", call.param("consult_id"));
        if (wait == null) {
            throw new Reply(400, "订单不存在");
        }
        return wait;
    }

    /** The user's consultations with the doctor that are still going on, created_at in seconds. */
    static Object goingOrders(Call call) {
        Map<String, Object> user = userByLoginKey(call);
        List<Map<String, Object>> going = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "doctor_id", call.param("doctor_id"),
                "user_id", user.get("uid"))) {
            if (GOING.contains(Records.text(order.get("status")))) {
                Map<String, Object> item = new LinkedHashMap<>(order);
                item.put("consult_id", order.get("id"));
                item.put("created_at", String.valueOf(seconds(order.get("created_at"))));
                going.add(item);
            }
        }
        return going;
    }

    /** Ends one of the user's going consultations (status 3). */
    static Object closeConsult(Call call) {
        Map<String, Object> user = userByLoginKey(call);
        synchronized (call.records) {
            Map<String, Object> order = call.records.first("consult_orders", "id", call.param("consult_id"), "user_id", user.get("uid"));
            if (order == null || !GOING.contains(Records.text(order.get("status")))) {
                throw new Reply(400, "订单已结束");
            }
            order.put("status", "3");
        }
        return new ArrayList<>();
    }

    private static Map<String, Object> userByLoginKey(Call call) {
        Map<String, Object> user = call.param("login_key").isEmpty() ? null
                : call.records.first("users", "loginkey", call.param("login_key"));
        if (user == null) {
            throw new Reply(400, "登录已失效");
        }
        return user;
    }

    /**
     * A page of the messages between from_id and to_id (both ways) sent between start_time and
     * end_time (seconds), newest first (sort 1: oldest first); offset counts pages from 1.
     */
    static Object historyMessages(Call call) {
        String from = call.param("from_id");
        String to = call.param("to_id");
        long start = call.intParam("start_time", 0);
        long end = Long.parseLong(call.param("end_time").isEmpty() ? String.valueOf(Long.MAX_VALUE) : call.param("end_time"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : call.records.all("im_messages")) {
            String mFrom = Records.text(message.get("from_id"));
            String mTo = Records.text(message.get("to_id"));
            long created = Long.parseLong(Records.text(message.get("created")));
            if (((mFrom.equals(from) && mTo.equals(to)) || (mFrom.equals(to) && mTo.equals(from)))
                    && created >= start && created <= end) {
                found.add(message);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(Records.text(b.get("created"))), Long.parseLong(Records.text(a.get("created")))));
        if ("1".equals(call.param("sort"))) {
            java.util.Collections.reverse(found);
        }
        return Records.page(found, Math.max(1, call.intParam("offset", 1)), call.intParam("size", 20));
    }

    /**
     * The user's newest phone (type 1) or video (type 2) consultation still going on, and the newest
     * one that has ended. user_id names a party of the order: the user (all their orders) or a
     * doctor (TeleBeforeActivity.launch sends the doctor's id under it): the orders with that doctor.
     */
    static Object lastTeleVideo(Call call) {
        String token = call.param("login_token");
        Map<String, Object> user = token.isEmpty() ? null : call.records.first("users", "loginkey", token);
        if (user == null) {
            throw new Reply(400, "登录已失效");
        }
        String party = call.param("user_id");
        String kind = "1".equals(call.param("type")) ? "call" : "video";
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", user.get("uid"), "kind", kind)) {
            if (!party.equals(Records.text(user.get("uid"))) && !party.equals(Records.text(order.get("doctor_id")))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(order);
            item.put("consult_id", order.get("id"));
            String slot = GOING.contains(Records.text(order.get("status"))) ? "ongoing" : "history";
            Object newest = data.get(slot);
            if (newest == null || Records.text(order.get("created_at")).compareTo(Records.text(((Map<?, ?>) newest).get("created_at"))) >= 0) {
                data.put(slot, item);
            }
        }
        return data;
    }

    /**
     * One phone or video consultation of the user whose login token is user_access_token: the time
     * talked (call_info or video_info), how long it stays valid from its start, the doctor's avatar.
     */
    static Object teleVideoDetail(Call call) {
        String token = call.param("user_access_token");
        Map<String, Object> user = token.isEmpty() ? null : call.records.first("users", "login_token", token);
        if (user == null) {
            throw new Reply(400, "登录已失效");
        }
        Map<String, Object> order = call.records.first("consult_orders", "id", call.param("consult_id"), "user_id", user.get("uid"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        Map<String, Object> talk = new LinkedHashMap<>();
        talk.put("consume", Records.text(order.get("consume")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("call".equals(Records.text(order.get("kind"))) ? "call_info" : "video_info", talk);
        data.put("order_indate", Records.text(order.get("order_indate")));
        data.put("start_time", Records.text(order.get("start_time")));
        data.put("consult_duration", order.get("consult_duration"));
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", order.get("doctor_id"));
        if (doctor != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("doctor_avatar", doctor.get("avatar"));
            data.put("doctor_info", info);
        }
        return data;
    }

    /** A picture sent in a chat ("file", its size under "file.size") is kept in "images"; its address goes to IM. */
    static Object uploadChatImage(Call call) {
        if (call.intParam("file.size", 0) == 0) {
            throw new Reply(400, "请选择图片");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("type", call.param("type"));
        image.put("name", call.param("file"));
        image.put("size", call.param("file.size"));
        call.records.add("images", image);
        image.put("url", System.getProperty(BackendServer.HOST_SETTING) + "uploads/" + image.get("id") + ".jpg");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", image.get("url"));
        return data;
    }

    /** The doctor's preferred-products page (youxuan_url, doc_youxuan_url) and whether the doctor has a service pack. */
    static Object doctorShop(Call call) {
        Map<String, Object> doctor = DoctorEndpoints.doctor(call, call.param("doctor_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("youxuan_url", Records.text(doctor.get("youxuan_url")));
        data.put("doc_youxuan_url", Records.text(doctor.get("doc_youxuan_url")));
        data.put("hasProduct", call.records.where("service_packs", "doctor_id", doctor.get("doctor_id")).isEmpty() ? 0 : 1);
        return data;
    }

    /**
     * The rounds of an order (the app sends its id as uid): num, those the patient used
     * (patient_reply_num), and setNum, those the platform ("妙手") allows for a directional
     * (is_directional 0) or other consultation.
     */
    static Object interactionRounds(Call call) {
        Map<String, Object> order = call.records.first("consult_orders", "id", call.param("uid"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        Map<String, Object> set = call.records.first("chat_interaction_sets", "platform_name", "妙手");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", DoctorEndpoints.number(order.get("patient_reply_num")));
        data.put("setNum", set == null ? 0 : DoctorEndpoints.number(set.get("0".equals(Records.text(order.get("is_directional")))
                ? "directional_interaction_rounds" : "not_directional_interaction_rounds")));
        return data;
    }

    /**
     * The questionnaires the doctor sent the patient ("questionnaire_sends": sendlog_id, doctor_id,
     * patient_id, questionnaire_title, submit_status, submit_time), those of send_id (a JSON array) when given.
     */
    static Object questionnaires(Call call) {
        List<Map<String, Object>> sent = call.records.where("questionnaire_sends",
                "doctor_id", call.param("doctor_id"), "patient_id", call.param("patient_id"));
        if (!call.param("send_id").isEmpty()) {
            List<?> ids = Records.GSON.fromJson(call.param("send_id"), List.class);
            sent.removeIf(form -> !ids.contains(Records.text(form.get("sendlog_id"))));
        }
        return sent;
    }

    /**
     * The members of a consultation's IM group ("2_<doctor>_<user>"): the stored group, else the
     * doctor (chief) and the user of the group's id, from their records.
     */
    static Object groupMembers(Call call) {
        String id = call.param("group_id");
        Map<String, Object> group = call.records.first("im_groups", "group_id", id);
        String[] parts = id.split("_");
        Map<String, Object> doctor = parts.length == 3 ? call.records.first("doctors", "doctor_id", parts[1]) : null;
        Map<String, Object> user = parts.length == 3 ? call.records.first("users", "uid", parts[2]) : null;
        if (group == null && doctor != null && user != null) {
            group = new LinkedHashMap<>();
            Map<String, Object> chief = new LinkedHashMap<>();
            chief.put("doctor_id", parts[1]);
            chief.put("doctor_name", Records.text(doctor.get("realname")));
            chief.put("doctor_title", Records.text(doctor.get("title")));
            chief.put("doctor_avatar", Records.text(doctor.get("avatar")));
            Map<String, Object> patient = new LinkedHashMap<>();
            for (String field : new String[]{"uid", "nickname", "realname", "mobile", "avatar"}) {
                patient.put(field, Records.text(user.get(field)));
            }
            group.put("group", java.util.Collections.singletonMap("group_id", id));
            group.put("chief_doctor", chief);
            group.put("patient", patient);
        }
        if (group == null) {
            throw new Reply(400, "群不存在");
        }
        return group;
    }

    /**
     * Stores an evaluation of a consultation (subject_id is its order number); category_data holds
     * the rated items, each with its chosen star (on its first tag) and tags.
     */
    static Object addComment(Call call) {
        if (call.records.first("comments", "user_id", call.param("user_id"), "subject_id", call.param("subject_id")) != null) {
            throw new Reply(400, "已评价");
        }
        List<Map<String, Object>> items = Records.GSON.fromJson(call.param("category_data"),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        if (items == null || items.isEmpty()) {
            throw new Reply(400, "请评价");
        }
        List<Map<String, Object>> rated = new ArrayList<>();
        long starSum = 0;
        for (Map<String, Object> item : items) {
            List<Map<String, Object>> tags = tags(item.get("comment_tag"));
            long star = tags.isEmpty() ? 5 : Long.parseLong(Records.text(tags.get(0).get("star")));
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Map<String, Object> tag : tags) {
                if (!Records.text(tag.get("appraise_tag_name")).isEmpty()) {
                    Map<String, Object> picked = new LinkedHashMap<>();
                    picked.put("appraise_tag_id", tag.get("appraise_tag_id"));
                    picked.put("appraise_tag_name", tag.get("appraise_tag_name"));
                    picked.put("star", String.valueOf(star));
                    chosen.add(picked);
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("appraise_type_name", item.get("appraise_type_name"));
            group.put("star", star);
            group.put("patientCommentTag", chosen);
            rated.add(group);
            starSum += star;
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("user_id", call.param("user_id"));
        comment.put("user_name", call.param("user_name"));
        comment.put("doctor_id", call.param("doctor_id"));
        comment.put("subject_id", call.param("subject_id"));
        comment.put("content", call.param("content"));
        comment.put("star", String.valueOf(starSum / rated.size()));
        comment.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        comment.put("comment_tag", rated);
        call.records.add("comments", comment);
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tags(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    /** The user's evaluation of one consultation. */
    static Object myComment(Call call) {
        Map<String, Object> comment = call.records.first("comments", "user_id", call.param("user_id"), "subject_id", call.param("subject_id"));
        if (comment == null) {
            throw new Reply(400, "暂无评价");
        }
        return comment;
    }

    static Object checkIsComment(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", call.records.first("comments", "user_id", call.param("user_id"),
                "subject_id", call.param("subject_id")) == null ? "0" : "1");
        return data;
    }
}
