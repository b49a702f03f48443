package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the main screen's tabs at their first level. The message tab's conversations
 * ("conversations": uid, conv_type, conv_id, type, title, content, icon, doctorId, is_top,
 * is_unread, is_del, created_at2), top ones first, and their flags; the doctors that served the user
 * (those of the user's paid visit orders), each with its id, name and avatar; the home barrage's service logs
 * ("service_logs": id, type, doctor_id, doctor_name, doctor_keshi_text, avatar, user_id, user_name,
 * created_at "yyyy-MM-dd HH:mm:ss"), newest first.
 */
public class HomeEndpoints {

    static void register(BackendServer server) {
        server.on("yl/conversation/list", HomeEndpoints::conversations);
        server.on("yl/conversation/set", HomeEndpoints::setConversation);
        server.on("yl/patient/mydoctor", HomeEndpoints::servedDoctors);
        server.on("yl/doctor/service-log", HomeEndpoints::serviceLogs);
    }

    static Object serviceLogs(Call call) {
        List<Map<String, Object>> logs = call.records.where("service_logs");
        logs.sort((a, b) -> Records.text(b.get("created_at")).compareTo(Records.text(a.get("created_at"))));
        return logs;
    }

    static Object conversations(Call call) {
        String uid = DoctorEndpoints.loggedIn(call, "uid");
        List<Map<String, Object>> top = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        for (Map<String, Object> row : call.records.where("conversations", "uid", uid)) {
            if (!"1".equals(Records.text(row.get("is_del")))) {
                ("1".equals(Records.text(row.get("is_top"))) ? top : rest).add(row);
            }
        }
        top.addAll(rest);
        return top;
    }

    static Object servedDoctors(Call call) {
        String uid = DoctorEndpoints.loggedIn(call, "user_id");
        Map<String, Map<String, Object>> doctors = new LinkedHashMap<>();
        for (Map<String, Object> order : call.records.where("visit_orders", "uid", uid, "pay_status", "1")) {
            String doctorId = Records.text(order.get("doctor_id"));
            Map<String, Object> doctor = DoctorEndpoints.doctor(call, doctorId);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("doctor_id", doctorId);
            info.put("doctor_name", Records.text(doctor.get("realname")));
            info.put("avatar", Records.text(doctor.get("avatar")));
            doctors.put(doctorId, info);
        }
        return new ArrayList<>(doctors.values());
    }

    static Object setConversation(Call call) {
        String uid = DoctorEndpoints.loggedIn(call, "uid");
        synchronized (call.records) {
            Map<String, Object> row = call.records.first("conversations", "uid", uid,
                    "conv_type", call.param("conv_type"), "conv_id", call.param("conv_id"));
            if (row == null) {
                throw new Reply(404, "会话不存在");
            }
            row.put("is_unread", call.param("is_unread"));
            row.put("is_top", call.param("is_top"));
            row.put("is_del", call.param("is_del"));
        }
        return new ArrayList<>();
    }
}
