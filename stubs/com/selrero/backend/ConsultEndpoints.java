package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: quick consultation (question types, the recent patient, creating consult orders,
 * paying again, image upload) and video consultation calls (order view, call start, accept, end);
 * the patient list and its edits and the pay request are MeEndpoints'. Records: "question_types"
 * (id, issue_type, no_directional_fee, ...), "consult_settings" (one record: question_type_title),
 * "health_records" (the patients: user_id, realname, sex, age, ...), "consult_orders"
 * (user_id, order_sn, fee, status "1" unpaid, "2" paid and waiting, "3" answering, "4" done, "99"
 * expired), "images" and "video_orders" (user_id, status 1 unpaid, 2 to serve, 3 serving, 4 done, 99 cancelled,
 * start_time/end_time in seconds, time_balance, doctor_info). Paying is WeChat's: no payment is
 * made here, so an order stays unpaid until a test marks it paid.
 */
public class ConsultEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        server.on("v1/consult-order/question-types-two", ConsultEndpoints::questionTypes);
        server.on("v1/consult-order/no-pay-order", ConsultEndpoints::unpaidOrder);
        server.on("v1/interrogation/recent", ConsultEndpoints::recentPatient);
        server.on("v1/consult-order/create", ConsultEndpoints::createOrder);
        server.on("v1/consult/toaskquestions", ConsultEndpoints::askQuestion);
        server.on("yl/get-question-types", ConsultEndpoints::consultServices);
        server.on("yl/get-service-visit-orders", call -> call.records.all("service_visit_orders"));
        server.on("yl/get-doctor-list", ConsultEndpoints::dutyDoctors);
        server.on("v1/consult-order/pay-again", ConsultEndpoints::payAgain);
        server.on("v1/consult/getconsultorderinfo", ConsultEndpoints::orderBySn);
        server.on("v1/public/image", ConsultEndpoints::uploadImage);
        server.on("papp/consult-video-order/view", ConsultEndpoints::videoOrder);
        server.on("papp/consult-video-order/trtc", ConsultEndpoints::startCall);
        server.on("papp/consult-video-order/accept-video", ConsultEndpoints::acceptCall);
        server.on("papp/consult-video-order/end-video", ConsultEndpoints::endCall);
        server.on("papp/consult-video-order/end-order", ConsultEndpoints::endVideoOrder);
        server.on("v1/get-consultations", ConsultEndpoints::consultations);
        server.on("v1/patient/mydoctor", ConsultEndpoints::consultedDoctors);
    }

    /** The user's (uid) consult orders, newest first, ten a page (offset is the page), each with its doctor and question. */
    static Object consultations(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", DoctorEndpoints.loggedIn(call, "uid"))) {
            Map<String, Object> row = new LinkedHashMap<>(order);
            String doctorId = Records.text(order.get("doctor_id"));
            row.put("doctor_info", doctorId.isEmpty() ? null : call.records.first("doctors", "doctor_id", doctorId));
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("case_description", order.get("case_description"));
            row.put("question_info", question);
            list.add(0, row);
        }
        return Records.page(list, call.intParam("offset", 1), 10);
    }

    /** The doctors of the user's paid consult orders, each once. */
    static Object consultedDoctors(Call call) {
        List<Object> doctors = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", DoctorEndpoints.loggedIn(call, "user_id"))) {
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", Records.text(order.get("doctor_id")));
            if (doctor != null && !"1".equals(Records.text(order.get("status"))) && !doctors.contains(doctor)) {
                doctors.add(doctor);
            }
        }
        return doctors;
    }

    static Object questionTypes(Call call) {
        Map<String, Object> settings = call.records.first("consult_settings");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", settings == null ? "" : Records.text(settings.get("question_type_title")));
        data.put("list", call.records.all("question_types"));
        return data;
    }

    /** The user's unpaid order (an object), or an empty list when there is none; is_directional 3 asks for a quick video one. */
    static Object unpaidOrder(Call call) {
        boolean video = "3".equals(call.param("is_directional"));
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", call.param("user_id"), "status", "1")) {
            if (video == "video".equals(Records.text(order.get("order_type")))) {
                return order;
            }
        }
        return new ArrayList<>();
    }

    /** The patient the user added last, or none. */
    static Object recentPatient(Call call) {
        List<Map<String, Object>> patients = call.records.where("health_records", "user_id", call.param("user_id"));
        return patients.isEmpty() ? null : patients.get(patients.size() - 1);
    }

    /**
     * A consult order for the user's patient, at the question type's fee, or to a chosen doctor at
     * the doctor's consult_fee (telephone_fee for a phone one); free (fee 0) orders start waiting at once.
     */
    static Object createOrder(Call call) {
        String userId = call.param("user_id");
        synchronized (call.records) {
            if (call.records.first("consult_orders", "user_id", userId, "status", "1") != null) {
                throw new Reply(400, "您有未支付的订单");
            }
            if (call.records.first("health_records", "id", call.param("interrogation_id"), "user_id", userId) == null) {
                throw new Reply(400, "请选择问诊人");
            }
            if (call.param("case_description").isEmpty()) {
                throw new Reply(400, "请输入病情描述");
            }
            Map<String, Object> type = call.records.first("question_types", "id", call.param("question_type"));
            if (type == null) {
                throw new Reply(400, "请选择服务类型");
            }
            // to a chosen doctor: the doctor's fee for the service (phone or image-text)
            boolean phone = call.path.endsWith("create-call");
            String fee = call.param("doctor_id").isEmpty() ? Records.text(type.get("no_directional_fee"))
                    : Records.text(DoctorEndpoints.doctor(call, call.param("doctor_id")).get(phone ? "telephone_fee" : "consult_fee"));
            Map<String, Object> order = newOrder(call, userId);
            order.put("kind", phone ? "call" : "consult");
            order.put("initiator", call.param("initiator"));
            order.put("new_source", call.param("new_source"));
            order.put("question_type", call.param("question_type"));
            order.put("fee", fee);
            order.put("real_pay_fee", fee);
            order.put("status", Double.parseDouble(fee.isEmpty() ? "0" : fee) > 0 ? "1" : "2");
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            order.put("created_at", now);
            order.put("server_time", now);
            return call.records.add("consult_orders", order);
        }
    }

    /** A new consult order of the user: its number, doctor, patient, description and pictures. */
    private static Map<String, Object> newOrder(Call call, String userId) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_sn", "Q" + System.currentTimeMillis() + RANDOM.nextInt(1000));
        order.put("user_id", userId);
        for (String field : new String[] {"doctor_id", "interrogation_id", "case_description", "cases_img", "is_directional"}) {
            order.put(field, call.param(field));
        }
        return order;
    }

    /**
     * The older ask screen's question: a consult order for the user's patient, to the chosen doctor
     * (at the doctor's consult_fee, unpaid) or to any doctor (free, waiting at once).
     */
    static Object askQuestion(Call call) {
        String userId = call.param("user_id");
        synchronized (call.records) {
            if (call.records.first("health_records", "id", call.param("interrogation_id"), "user_id", userId) == null) {
                throw new Reply(400, "请选择问诊人");
            }
            if (call.param("case_description").length() < 10) {
                throw new Reply(400, "病情描述不少于10个字");
            }
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
            String fee = doctor == null ? "" : Records.text(doctor.get("consult_fee"));
            boolean free = fee.isEmpty() || Double.parseDouble(fee) == 0;
            Map<String, Object> order = newOrder(call, userId);
            order.put("fee", free ? "0" : fee);
            order.put("real_pay_fee", free ? "0" : fee);
            order.put("status", free ? "2" : "1");
            order.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            call.records.add("consult_orders", order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", free ? 2 : 1);
            data.put("order_id", order.get("id"));
            data.put("order_sn", order.get("order_sn"));
            data.put("out_trade_no", order.get("order_sn"));
            return data;
        }
    }

    /**
     * The services of the quick-consult page ("consult_services": question_type_id, question_desc,
     * remark, consult_price, reward, consult_type 1 text, 3 video, 5 phone) with the membership of
     * the user of the login key (users: is_vip, vip_end_time) and its price (consult_settings: vip_price).
     */
    static Object consultServices(Call call) {
        Map<String, Object> user = ClinicEndpoints.user(call);
        boolean vip = "1".equals(Records.text(user.get("is_vip")));
        Map<String, Object> settings = call.records.first("consult_settings");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_vip", vip ? 1 : 0);
        data.put("end_time", vip ? Records.text(user.get("vip_end_time")) : "");
        data.put("vip_price", settings == null ? "" : Records.text(settings.get("vip_price")));
        data.put("list", call.records.all("consult_services"));
        return data;
    }

    /** The doctors on duty (doctors with on_duty "1"), as the quick-consult page shows them. */
    static Object dutyDoctors(Call call) {
        ClinicEndpoints.user(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> doctor : call.records.where("doctors", "on_duty", "1")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", doctor.get("doctor_id"));
            row.put("name", doctor.get("realname"));
            row.put("avatar", doctor.get("avatar"));
            row.put("title", doctor.get("title"));
            row.put("hospital_name", doctor.get("hospital"));
            row.put("keshi_text", doctor.get("keshi_text"));
            list.add(row);
        }
        return list;
    }

    private static Map<String, Object> unpaid(Call call) {
        Map<String, Object> order = call.records.first("consult_orders", "id", call.param("order_id"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        if (!"1".equals(Records.text(order.get("status")))) {
            throw new Reply(400, "订单无需支付");
        }
        return order;
    }

    /** An unpaid order again, with its question and service type. */
    static Object payAgain(Call call) {
        Map<String, Object> order = unpaid(call);
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question_id", order.get("id"));
        question.put("order_sn", order.get("order_sn"));
        question.put("case_description", order.get("case_description"));
        question.put("cases_img", order.get("cases_img"));
        Map<String, Object> patient = call.records.first("health_records", "id", order.get("interrogation_id"));
        if (patient != null) {
            question.put("name", patient.get("realname"));
            question.put("sex", patient.get("sex"));
            question.put("age", patient.get("age"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", order);
        data.put("question", question);
        data.put("type", call.records.where("video".equals(order.get("order_type")) ? "video_question_types" : "question_types",
                "id", order.get("question_type")));
        return data;
    }

    /** The order with its question (description, patient), its service type and the server's time. */
    static Object orderBySn(Call call) {
        Map<String, Object> order = call.records.first("consult_orders", "order_sn", call.param("order_sn"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>(order);
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("case_description", order.get("case_description"));
        Map<String, Object> patient = call.records.first("health_records", "id", order.get("interrogation_id"));
        if (patient != null) {
            question.put("name", patient.get("realname"));
            question.put("sex", patient.get("sex"));
            question.put("age", patient.get("age"));
        }
        data.put("question_info", question);
        data.put("question_type_info", call.records.first("video".equals(order.get("order_type")) ? "video_question_types"
                : "question_types", "id", order.get("question_type")));
        data.put("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        return data;
    }

    /** Keeps a record of the upload and answers its address. */
    static Object uploadImage(Call call) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("type", call.param("type"));
        call.records.add("images", image);
        image.put("img", System.getProperty(BackendServer.HOST_SETTING) + "uploads/" + image.get("id") + ".jpg");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", image.get("img"));
        return data;
    }

    private static Map<String, Object> videoOrderOf(Call call) {
        Map<String, Object> order = call.records.first("video_orders", "id", call.param("order_id"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        return order;
    }

    static Object videoOrder(Call call) {
        Map<String, Object> order = videoOrderOf(call);
        order.put("server_time", System.currentTimeMillis() / 1000);
        return order;
    }

    /** Opens the call room of a paid order whose time has come. */
    static Object startCall(Call call) {
        Map<String, Object> order = videoOrderOf(call);
        long now = System.currentTimeMillis() / 1000;
        int status = (int) Double.parseDouble(Records.text(order.get("status")));
        if (status < 2 || status > 3) {
            throw new Reply(400, "订单不可发起视频");
        }
        if (now < Long.parseLong(Records.text(order.get("start_time")))) {
            throw new Reply(400, "未到预约时间");
        }
        synchronized (call.records) {
            order.put("status", 3);
            order.putIfAbsent("room_id", String.valueOf(100000 + RANDOM.nextInt(900000)));
            boolean first = !"1".equals(Records.text(order.get("called")));
            order.put("called", "1");
            Map<String, Object> trtc = new LinkedHashMap<>();
            trtc.put("roomid", Long.parseLong(Records.text(order.get("room_id"))));
            trtc.put("userId", order.get("user_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", order.get("id"));
            data.put("order_sn", order.get("order_sn"));
            data.put("is_first_call", first ? "1" : "0");
            data.put("time_balance", Records.text(order.get("time_balance")));
            data.put("order_status", "3");
            data.put("trtc", trtc);
            data.put("doctor_info", order.get("doctor_info"));
            return data;
        }
    }

    /** The patient answers the doctor's call: the room and the seconds left. */
    static Object acceptCall(Call call) {
        Map<String, Object> order = videoOrderOf(call);
        if (order.get("room_id") == null) {
            throw new Reply(400, "通话已结束");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_id", Long.parseLong(Records.text(order.get("room_id"))));
        data.put("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("time_balance", Records.text(order.get("time_balance")));
        return data;
    }

    /** Ends a call: the seconds used come off the balance; with none left the order is done. */
    static Object endCall(Call call) {
        synchronized (call.records) {
            Map<String, Object> order = videoOrderOf(call);
            order.remove("room_id");
            order.put("stop_way", call.param("stop_way"));
            String left = Records.text(order.get("time_balance"));
            int balance = Math.max(0, (left.isEmpty() ? 0 : (int) Double.parseDouble(left))
                    - Math.max(0, call.intParam("time_expend", 0)));
            order.put("time_balance", String.valueOf(balance));
            if (balance == 0) {
                order.put("status", 4);
            }
            return new ArrayList<>();
        }
    }

    /** The patient ends the consultation of an order of his. */
    static Object endVideoOrder(Call call) {
        synchronized (call.records) {
            Map<String, Object> order = videoOrderOf(call);
            if (!Records.text(order.get("user_id")).equals(call.param("user_id"))) {
                throw new Reply(400, "订单不存在");
            }
            order.remove("room_id");
            order.put("status", 4);
            return new ArrayList<>();
        }
    }
}
