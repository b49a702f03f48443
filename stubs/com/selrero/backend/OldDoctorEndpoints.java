package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: the oldest version's doctor, experience, advice and question screens.
 * Records: "doctors" (doctor_id, realname, title, hospital, keshi_text, good, profile, avatar,
 * online "1" when on line), "experiences" (tid, doctor_id, title, content), "doctor_messages"
 * (uid, doctor_id, message), "reward_kinds" (title, money, checked_pic, unchecked_pic),
 * "medicine_suggestions" (user_id, time, title, content, url, url_title, store_url, store_title),
 * "questions" (tid, mid, uid or uuid, subject, content, kid, keshi_text, gender, age, doctor_id,
 * dateline, postnum, isread), "question_replies" (pid, tid, doctor_id: a doctor's answer),
 * "question_comments" (pid, uid, uuid, content, score), "question_appends" (tid, rpid, doctor_id,
 * uid, uuid, content), "reward_orders" (order_sn, uid, doctor_id, number, price, total, pay_type,
 * paid "0": no payment is made here), "doctor_reports" (uid,
 * doctor_id, name, mobile, description, visiting_time, gender, birthday), "consult_fee_orders"
 * (order_sn, user_id, doctor_id, fee, paid: "1" only for a free one) and the user's age and gender
 * ("users": uid, age, gender).
 */
public class OldDoctorEndpoints {

    static void register(BackendServer server) {
        server.on("doctor-experience-list", OldDoctorEndpoints::doctorExperiences);
        server.on("search-experience", OldDoctorEndpoints::searchExperiences);
        server.on("send-message", OldDoctorEndpoints::sendMessage);
        server.on("reward-doctor-info", OldDoctorEndpoints::rewardDoctorInfo);
        server.on("suggest", OldDoctorEndpoints::suggestions);
        server.on("online-doctors", OldDoctorEndpoints::onlineDoctors);
        server.on("my-questions", OldDoctorEndpoints::myQuestions);
        server.on("delete-question", OldDoctorEndpoints::deleteQuestion);
        server.on("free-consult-submit", OldDoctorEndpoints::submitQuestion);
        server.on("question-comment", OldDoctorEndpoints::commentAnswer);
        server.on("question-append", OldDoctorEndpoints::appendQuestion);
        server.on("reward-order", OldDoctorEndpoints::rewardOrder);
        server.on("user-info", OldDoctorEndpoints::doctorInfo);
        server.on("report-doctor", OldDoctorEndpoints::reportDoctor);
        server.on("url-patient-info", OldDoctorEndpoints::patientInfo);
        server.on("url-create-order", OldDoctorEndpoints::consultFeeOrder);
    }

    private static Map<String, Object> doctor(Call call) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        return doctor;
    }

    /** A doctor's experience articles, 15 a page. */
    static Object doctorExperiences(Call call) {
        doctor(call);
        return Records.page(call.records.where("experiences", "doctor_id", call.param("doctor_id")),
                call.intParam("page", 1), 15);
    }

    /** The experience articles whose title holds the keyword (all for an empty one). */
    static Object searchExperiences(Call call) {
        String keyword = call.param("keyword");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> experience : call.records.all("experiences")) {
            if (Records.text(experience.get("title")).contains(keyword)) {
                found.add(experience);
            }
        }
        return found;
    }

    static Object sendMessage(Call call) {
        if (call.param("uid").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        if (call.param("message").trim().isEmpty()) {
            throw new Reply(400, "请输入留言内容");
        }
        doctor(call);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("uid", call.param("uid"));
        message.put("doctor_id", call.param("doctor_id"));
        message.put("message", call.param("message"));
        return call.records.add("doctor_messages", message);
    }

    static Object rewardDoctorInfo(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("doctor_info", doctor(call));
        data.put("reward_list", call.records.all("reward_kinds"));
        return data;
    }

    /** The user's medication advice, 10 a page. */
    static Object suggestions(Call call) {
        if (call.param("user_id").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        return Records.page(call.records.where("medicine_suggestions", "user_id", call.param("user_id")),
                call.intParam("page", 1), 10);
    }

    /** The doctors on line, 15 a page. */
    static Object onlineDoctors(Call call) {
        return Records.page(call.records.where("doctors", "online", "1"), call.intParam("page", 1), 15);
    }

    /** The questions of the user (uid) or of the guest (uuid), 15 a page. */
    static Object myQuestions(Call call) {
        List<Map<String, Object>> mine = call.param("uid").isEmpty()
                ? call.records.where("questions", "uuid", call.param("uuid"), "uid", "")
                : call.records.where("questions", "uid", call.param("uid"));
        return Records.page(mine, call.intParam("page", 1), 15);
    }

    static Object deleteQuestion(Call call) {
        synchronized (call.records) {
            List<Map<String, Object>> mine = call.param("uid").isEmpty()
                    ? call.records.where("questions", "tid", call.param("tid"), "uuid", call.param("uuid"), "uid", "")
                    : call.records.where("questions", "tid", call.param("tid"), "uid", call.param("uid"));
            if (mine.isEmpty()) {
                throw new Reply(404, "问题不存在");
            }
            call.records.all("questions").remove(mine.get(0));
        }
        return new ArrayList<>();
    }

    /** A free question: stored for the user, or for the guest's uuid (a new one when none is sent). */
    static Object submitQuestion(Call call) {
        if (call.param("content").trim().isEmpty()) {
            throw new Reply(400, "请填写问题内容");
        }
        String uuid = call.param("uuid").isEmpty() ? UUID.randomUUID().toString() : call.param("uuid");
        Map<String, Object> question = new LinkedHashMap<>();
        for (String name : new String[]{"uid", "subject", "content", "gender", "age", "images", "kid",
                "keshi_text", "author", "doctor_id"}) {
            question.put(name, call.param(name));
        }
        question.put("uuid", uuid);
        question.put("dateline", System.currentTimeMillis() / 1000);
        question.put("postnum", "0");
        question.put("isread", "1");
        question = call.records.add("questions", question);
        question.put("tid", question.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uuid", uuid);
        data.put("tid", question.get("tid"));
        return data;
    }

    /** The asker rates a doctor's answer (score 1 to 5) with a comment. */
    static Object commentAnswer(Call call) {
        if (call.records.first("question_replies", "pid", call.param("pid")) == null) {
            throw new Reply(404, "回答不存在");
        }
        int score = call.intParam("score", 0);
        if (score < 1 || score > 5) {
            throw new Reply(400, "请选择评分");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        for (String name : new String[]{"pid", "uid", "uuid", "content"}) {
            comment.put(name, call.param(name));
        }
        comment.put("score", score);
        return call.records.add("question_comments", comment);
    }

    /** The asker of question tid asks the answering doctor again. */
    static Object appendQuestion(Call call) {
        Map<String, Object> question = call.records.first("questions", "tid", call.param("tid"));
        if (question == null || !(call.param("uid").isEmpty()
                ? call.param("uuid").equals(Records.text(question.get("uuid")))
                : call.param("uid").equals(Records.text(question.get("uid"))))) {
            throw new Reply(404, "问题不存在");
        }
        Map<String, Object> append = new LinkedHashMap<>();
        for (String name : new String[]{"tid", "rpid", "doctor_id", "uid", "uuid", "content"}) {
            append.put(name, call.param(name));
        }
        return call.records.add("question_appends", append);
    }

    /** An unpaid tip order of number × price for a doctor, with what the chosen payment client needs. */
    static Object rewardOrder(Call call) {
        if (call.param("uid").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        doctor(call);
        int number = call.intParam("number", 0);
        int price = call.intParam("price", 0);
        if (number < 1 || price < 1) {
            throw new Reply(400, "打赏金额有误");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_sn", "R" + System.nanoTime());
        for (String name : new String[]{"uid", "doctor_id", "pay_type"}) {
            order.put(name, call.param(name));
        }
        order.put("number", number);
        order.put("price", price);
        order.put("total", number * price);
        order.put("paid", "0");
        call.records.add("reward_orders", order);
        Map<String, Object> pay = new LinkedHashMap<>();
        if ("wxpay".equals(call.param("pay_type"))) {
            pay.put("prepayid", order.get("order_sn"));
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
        } else {
            pay.put("order_info", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("total"));
        }
        return pay;
    }

    /** A doctor's (did) name and avatar. */
    static Object doctorInfo(Call call) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("did"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", doctor.get("realname"));
        data.put("avatar", doctor.get("avatar"));
        return data;
    }

    /** A patient reports to a doctor (报到) with who they are and what they are treated for. */
    static Object reportDoctor(Call call) {
        if (call.param("uid").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        doctor(call);
        Map<String, Object> report = new LinkedHashMap<>();
        for (String name : new String[]{"uid", "doctor_id", "name", "mobile", "description", "visiting_time",
                "gender", "birthday"}) {
            report.put(name, call.param(name));
        }
        return call.records.add("doctor_reports", report);
    }

    /** The age and gender the user gave before, to fill a new consultation form. */
    static Object patientInfo(Call call) {
        Map<String, Object> user = call.records.first("users", "uid", call.param("uid"));
        if (user == null) {
            throw new Reply(404, "用户不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("age", Records.text(user.get("age")));
        data.put("gender", Records.text(user.get("gender")));
        return data;
    }

    /** An order for a doctor's consultation fee; a free one is settled at once, else WeChat pays it. */
    static Object consultFeeOrder(Call call) {
        if (call.param("user_id").isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        doctor(call);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_sn", "C" + System.nanoTime());
        order.put("user_id", call.param("user_id"));
        order.put("doctor_id", call.param("doctor_id"));
        order.put("fee", call.param("fee"));
        order.put("paid", "0".equals(call.param("fee")) ? "1" : "0");
        call.records.add("consult_fee_orders", order);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("prepayid", order.get("order_sn"));
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        return pay;
    }
}
