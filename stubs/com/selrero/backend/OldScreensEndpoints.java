package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the oldest version's (Volley) video interview, baby vaccine and scan screens.
 * Video interview works on VideoEndpoints' records ("doctors", "video_schedulings", "video_orders")
 * and answers in the old names: a slot's id is its scheduling_id, appoint_status "0" free; an
 * order's order_status is "0" unpaid, "1" to serve, "3" serving, "4" done, "5" cancelled.
 * "customer_services" (service_name, scope_duty, wechat_id, head_portrait). Paying hands out
 * WeChat's parameters and pays nothing. Babies: "babies" (id, uid, name, birthday, gender, avatar,
 * next_vaccine_id, next_vaccine_date), "vaccines" (id, name, month_age, target, agent, agent_total,
 * disease, taboo, side_effects, cycle, is_free), "baby_vaccines" (id, baby_id, vaccine_id, status
 * "0" not given, "1" given, "3" not planned, status_date), "baby_notices" (uid, type "0"
 * appointment, "1" vaccine setting, baby_id, vaccine_id, vaccine_name, msg, taboo), "articles"
 * (id, category, title), "areas" (provinces: areaid, name, citys [{areaid, name}]). Scans: a
 * doctor's "qrcode_url" finds the doctor. Uploads: "images".
 */
public class OldScreensEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long PAY_SECONDS = 30 * 60;
    private static final long LOCK_SECONDS = 20 * 60;

    static void register(BackendServer server) {
        server.on("online-customer-list", call -> call.records.all("customer_services"));
        server.on("area-list", call -> call.records.all("areas"));
        server.on("scheduling-list", OldScreensEndpoints::slots);
        server.on("check-scheduling", OldScreensEndpoints::checkSlot);
        server.on("cancel-appoint", OldScreensEndpoints::releaseSlot);
        server.on("create-order", OldScreensEndpoints::createOrder);
        server.on("order-detail", OldScreensEndpoints::orderDetail);
        server.on("video-order-detail", OldScreensEndpoints::orderDetail);
        server.on("video-order-list", OldScreensEndpoints::orders);
        server.on("video-order-pay", OldScreensEndpoints::pay);
        server.on("check-doctor-qrcode", OldScreensEndpoints::doctorOfQrCode);
        server.on("upload-image", OldScreensEndpoints::uploadImage);
        server.on("babies-info", OldScreensEndpoints::babies);
        server.on("save-baby", OldScreensEndpoints::saveBaby);
        server.on("delete-baby", OldScreensEndpoints::deleteBaby);
        server.on("next-vaccines", call -> byAge(call.records.all("vaccines")));
        server.on("set-next-vaccine", OldScreensEndpoints::setNextVaccine);
        server.on("inoculation-plan", OldScreensEndpoints::plan);
        server.on("vaccine-detail", OldScreensEndpoints::vaccineDetail);
        server.on("update-vaccine-status", OldScreensEndpoints::updateVaccineStatus);
        server.on("baby-appointment-notice.html", call -> call.records.where("baby_notices", "uid", call.param("uid"), "type", "0"));
        server.on("baby-vaccine-notice.html", call -> call.records.where("baby_notices", "uid", call.param("uid"), "type", "1"));
        server.on("baby-articles", call -> Records.page(call.records.where("articles", "category", call.param("category")),
                call.intParam("page", 1), 10));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long number(Object value) {
        String text = Records.text(value);
        return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
    }

    /** A slot held longer than the lock lasts is free again. */
    private static Map<String, Object> fresh(Map<String, Object> slot) {
        if ("1".equals(Records.text(slot.get("status"))) && now() - number(slot.get("lock_at")) > LOCK_SECONDS) {
            slot.put("status", "0");
            slot.remove("locked_by");
        }
        return slot;
    }

    private static Map<String, Object> oldSlot(Map<String, Object> slot) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", slot.get("scheduling_id"));
        data.put("doctor_id", slot.get("doctor_id"));
        data.put("appoint_status", "0".equals(Records.text(slot.get("status"))) ? "0" : "1");
        data.put("sl_start_time", number(slot.get("start_time")));
        data.put("sl_end_time", number(slot.get("end_time")));
        return data;
    }

    /** The doctor's slots still to come, by time, ten a page. */
    static Object slots(Call call) {
        List<Map<String, Object>> slots = new ArrayList<>();
        synchronized (call.records) {
            for (Map<String, Object> slot : call.records.where("video_schedulings", "doctor_id", call.param("doctor_id"))) {
                if (number(slot.get("start_time")) > now()) {
                    slots.add(oldSlot(fresh(slot)));
                }
            }
        }
        slots.sort((a, b) -> Long.compare(number(a.get("sl_start_time")), number(b.get("sl_start_time"))));
        return Records.page(slots, call.intParam("page", 1), 10);
    }

    private static String doctorPrice(Call call, Object doctorId) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", doctorId);
        return doctor == null ? "" : Records.text(doctor.get("video_fee"));
    }

    /**
     * Whether the user can book the slot: an unpaid order of theirs comes first ("unorder"), then a
     * slot they still hold ("user_locking"); a slot begun is "scheduling_overdue", one someone else
     * holds or booked "1"; else the slot is held for the user ("success").
     */
    static Object checkSlot(Call call) {
        String user = call.param("user_id");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (call.records) {
            for (Map<String, Object> order : call.records.where("video_orders", "user_id", user, "status", "1")) {
                if (number(order.get("created_at")) + PAY_SECONDS > now()) {
                    data.put("status", "unorder");
                    data.put("order_id", order.get("id"));
                    return data;
                }
            }
            for (Map<String, Object> held : call.records.where("video_schedulings", "locked_by", user)) {
                if ("1".equals(Records.text(fresh(held).get("status")))
                        && !call.param("sch_id").equals(Records.text(held.get("scheduling_id")))) {
                    data.putAll(oldSlot(held));
                    data.put("status", "user_locking");
                    data.put("appoint_status", "2");
                    data.put("sch_id", held.get("scheduling_id"));
                    data.put("locking_time", number(held.get("lock_at")));
                    data.put("now_time", now());
                    data.put("doctor_price", doctorPrice(call, held.get("doctor_id")));
                    return data;
                }
            }
            Map<String, Object> slot = call.records.first("video_schedulings", "scheduling_id", call.param("sch_id"));
            if (slot == null) {
                throw new Reply(400, "排班不存在");
            }
            fresh(slot);
            boolean mine = user.equals(Records.text(slot.get("locked_by")));
            if (number(slot.get("start_time")) <= now()) {
                data.put("status", "scheduling_overdue");
            } else if (!"0".equals(Records.text(slot.get("status"))) && !mine) {
                data.put("status", "1");
            } else {
                slot.put("status", "1");
                slot.put("locked_by", user);
                slot.put("lock_at", String.valueOf(now()));
                slot.put("lock_price", doctorPrice(call, slot.get("doctor_id")));
                data.put("status", "success");
                data.put("doctor_price", slot.get("lock_price"));
            }
            return data;
        }
    }

    /** Gives back the slot the user holds. */
    static Object releaseSlot(Call call) {
        synchronized (call.records) {
            Map<String, Object> slot = call.records.first("video_schedulings", "scheduling_id", call.param("sch_id"),
                    "locked_by", call.param("user_id"));
            if (slot == null || !"1".equals(Records.text(slot.get("status")))) {
                throw new Reply(400, "预约已失效");
            }
            slot.put("status", "0");
            slot.remove("locked_by");
            return new ArrayList<>();
        }
    }

    /** Books the slot the user holds: an unpaid video order of the slot's time and price. */
    static Object createOrder(Call call) {
        synchronized (call.records) {
            Map<String, Object> slot = call.records.first("video_schedulings", "scheduling_id", call.param("scheduling_id"));
            if (slot == null || !"1".equals(Records.text(fresh(slot).get("status")))
                    || !call.param("uid").equals(Records.text(slot.get("locked_by")))) {
                throw new Reply(400, "预约时间已失效，请重新选择");
            }
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", slot.get("doctor_id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_sn", "V" + now() + RANDOM.nextInt(1000));
            order.put("user_id", call.param("uid"));
            order.put("doctor_id", slot.get("doctor_id"));
            order.put("scheduling_id", slot.get("scheduling_id"));
            order.put("name", call.param("name"));
            order.put("patient_type", call.param("patient_type"));
            order.put("case_description", call.param("illness_description"));
            order.put("video_purpose", call.param("vi_aims"));
            order.put("start_time", Records.text(slot.get("start_time")));
            order.put("end_time", Records.text(slot.get("end_time")));
            order.put("fee", Records.text(slot.get("lock_price")));
            order.put("real_pay_fee", Records.text(slot.get("lock_price")));
            order.put("status", "1");
            order.put("created_at", String.valueOf(now()));
            order.put("doctor_info", doctor);
            call.records.add("video_orders", order);
            slot.put("status", "2");
            return oldOrder(call, order);
        }
    }

    private static final String[] OLD_STATUS = {"1", "0", "2", "1", "3", "3", "4", "4", "99", "5"};

    /** An order in the old names. */
    private static Map<String, Object> oldOrder(Call call, Map<String, Object> order) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", order.get("doctor_id"));
        if (doctor == null) {
            doctor = new LinkedHashMap<>();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.get("id"));
        data.put("order_sn", order.get("order_sn"));
        data.put("doctor_id", order.get("doctor_id"));
        data.put("doctor_name", doctor.get("realname"));
        data.put("doctor_title", doctor.get("title"));
        data.put("kname", doctor.get("keshi_text"));
        data.put("hospital", doctor.get("hospital"));
        data.put("avatar", doctor.get("avatar"));
        data.put("appoint_start_time", number(order.get("start_time")));
        data.put("appoint_end_time", number(order.get("end_time")));
        data.put("create_time", number(order.get("created_at")));
        data.put("time", now());
        data.put("order_fee", order.get("fee"));
        data.put("pay_fee", "1".equals(Records.text(order.get("status"))) ? "0" : order.get("real_pay_fee"));
        data.put("pay_way", order.get("pay_way"));
        data.put("patient_name", order.get("name"));
        data.put("patient_type", order.get("patient_type"));
        data.put("vi_aims", order.get("video_purpose"));
        String status = Records.text(order.get("status"));
        for (int i = 0; i < OLD_STATUS.length; i += 2) {
            if (OLD_STATUS[i].equals(status)) {
                data.put("order_status", OLD_STATUS[i + 1]);
            }
        }
        return data;
    }

    static Object orderDetail(Call call) {
        Map<String, Object> order = call.records.first("video_orders", "id", call.param("order_id"));
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        return oldOrder(call, order);
    }

    /** The user's video orders, newest first. */
    static Object orders(Call call) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("video_orders", "user_id", call.param("uid"))) {
            orders.add(oldOrder(call, order));
        }
        orders.sort((a, b) -> Long.compare(number(b.get("create_time")), number(a.get("create_time"))));
        return orders;
    }

    /**
     * Pays an unpaid order of the user ("pay_type" 1 Alipay, 2 WeChat): Alipay's order string and
     * WeChat's parameters; the order stays unpaid. An order past its half hour or whose slot has begun is refused with the
     * status saying which.
     */
    static Object pay(Call call) {
        synchronized (call.records) {
            Map<String, Object> order = call.records.first("video_orders", "id", call.param("order_id"),
                    "user_id", call.param("uid"));
            if (order == null || !"1".equals(Records.text(order.get("status")))) {
                throw new Reply(400, "订单不存在");
            }
            Map<String, Object> refused = new LinkedHashMap<>();
            if (number(order.get("created_at")) + PAY_SECONDS <= now()) {
                refused.put("status", "order_overdue");
                throw new Reply(400, "订单已超时", refused);
            }
            if (number(order.get("start_time")) <= now()) {
                refused.put("status", "scheduling_overdue");
                throw new Reply(400, "预约时间已过", refused);
            }
            order.put("pay_way", call.param("pay_type"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appid", "wx-stand-in");
            data.put("partnerid", "stand-in");
            data.put("prepayid", "prepay-" + Records.text(order.get("id")));
            data.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            data.put("package", "Sign=WXPay");
            data.put("timestamp", String.valueOf(now()));
            data.put("sign", "unsigned");
            data.put("order_string", "out_trade_no=" + Records.text(order.get("order_sn")) + "&total_amount="
                    + Records.text(order.get("fee")));
            return data;
        }
    }

    static Object doctorOfQrCode(Call call) {
        Map<String, Object> doctor = call.records.first("doctors", "qrcode_url", call.param("qrcode_url"));
        if (call.param("qrcode_url").isEmpty() || doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("doctor_id", doctor.get("doctor_id"));
        return data;
    }

    /** Keeps an uploaded image (the multipart "file") and answers the address it is kept at. */
    static Object uploadImage(Call call) {
        if (call.param("file").isEmpty()) {
            throw new Reply(400, "请选择图片");
        }
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("uid", call.param("uid"));
        image.put("type", call.param("type"));
        image.put("file", call.param("file"));
        image.put("size", call.param("file.size"));
        call.records.add("images", image);
        return "http://127.0.0.1/images/" + image.get("id") + "/" + call.param("file");
    }

    private static List<Map<String, Object>> byAge(List<Map<String, Object>> vaccines) {
        List<Map<String, Object>> sorted = new ArrayList<>(vaccines);
        sorted.sort((a, b) -> Long.compare(number(a.get("month_age")), number(b.get("month_age"))));
        return sorted;
    }

    private static Map<String, Object> babyOf(Call call) {
        Map<String, Object> baby = call.records.first("babies", "id", call.param("baby_id"), "uid", call.param("uid"));
        if (baby == null) {
            throw new Reply(400, "宝宝不存在");
        }
        return baby;
    }

    /** The baby's record of the vaccine, made when there is none yet. */
    private static Map<String, Object> babyVaccine(Call call, Object babyId, Object vaccineId) {
        Map<String, Object> record = call.records.first("baby_vaccines", "baby_id", babyId, "vaccine_id", vaccineId);
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("baby_id", Records.text(babyId));
            record.put("vaccine_id", Records.text(vaccineId));
            record.put("status", "0");
            record.put("status_date", "");
            call.records.add("baby_vaccines", record);
        }
        return record;
    }

    private static long daysUntil(String date) {
        String[] parts = date.split("-");
        if (parts.length != 3) {
            return 0;
        }
        Calendar day = Calendar.getInstance();
        day.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), 0, 0, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
    }

    /** The user's babies, each with its next vaccine (dose, date, days left) and that vaccine's taboo. */
    static Object babies(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (call.records) {
            for (Map<String, Object> baby : call.records.where("babies", "uid", call.param("uid"))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                Map<String, Object> info = new LinkedHashMap<>(baby);
                info.put("ageLevel", -daysUntil(Records.text(baby.get("birthday"))) / 30 + "月龄");
                entry.put("baby", info);
                Map<String, Object> vaccine = call.records.first("vaccines", "id", baby.get("next_vaccine_id"));
                Map<String, Object> next = new LinkedHashMap<>();
                Map<String, Object> note = new LinkedHashMap<>();
                if (vaccine != null) {
                    next.put("vaccine_id", vaccine.get("id"));
                    next.put("baby_vaccine_id", babyVaccine(call, baby.get("id"), vaccine.get("id")).get("id"));
                    next.put("name", vaccine.get("name"));
                    next.put("agent_total", Records.text(vaccine.get("agent_total")));
                    next.put("agent", Records.text(vaccine.get("agent")));
                    next.put("date", baby.get("next_vaccine_date"));
                    next.put("days", String.valueOf(daysUntil(Records.text(baby.get("next_vaccine_date")))));
                    note.put("title", vaccine.get("name") + "接种禁忌");
                    note.put("content", vaccine.get("taboo"));
                }
                entry.put("vaccine", next);
                entry.put("note", note);
                list.add(entry);
            }
        }
        return list;
    }

    /** Adds a baby (with its next vaccine and date), or changes the one named by baby_id. */
    static Object saveBaby(Call call) {
        synchronized (call.records) {
            if (call.param("name").isEmpty() || call.param("birthday").isEmpty()) {
                throw new Reply(400, "请填写宝宝信息");
            }
            Map<String, Object> baby;
            if (call.param("baby_id").isEmpty()) {
                if (call.records.first("vaccines", "id", call.param("next_vaccine_id")) == null) {
                    throw new Reply(400, "请选择下次接种疫苗");
                }
                baby = new LinkedHashMap<>();
                baby.put("uid", call.param("uid"));
                baby.put("next_vaccine_id", call.param("next_vaccine_id"));
                baby.put("next_vaccine_date", call.param("next_vaccine_date"));
                call.records.add("babies", baby);
            } else {
                baby = babyOf(call);
            }
            baby.put("name", call.param("name"));
            baby.put("birthday", call.param("birthday"));
            baby.put("gender", call.param("gender"));
            if (!call.param("avatar").isEmpty()) {
                baby.put("avatar", call.param("avatar"));
            }
            return baby;
        }
    }

    static Object deleteBaby(Call call) {
        synchronized (call.records) {
            call.records.all("babies").remove(babyOf(call));
            return new ArrayList<>();
        }
    }

    static Object setNextVaccine(Call call) {
        synchronized (call.records) {
            Map<String, Object> baby = babyOf(call);
            if (call.records.first("vaccines", "id", call.param("next_vaccine_id")) == null) {
                throw new Reply(400, "疫苗不存在");
            }
            baby.put("next_vaccine_id", call.param("next_vaccine_id"));
            baby.put("next_vaccine_date", call.param("next_vaccine_date"));
            return baby;
        }
    }

    /** The baby's vaccines by age group ("target"), each with the baby's status of it. */
    static Object plan(Call call) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        synchronized (call.records) {
            Map<String, Object> baby = babyOf(call);
            for (Map<String, Object> vaccine : byAge(call.records.all("vaccines"))) {
                Map<String, Object> record = babyVaccine(call, baby.get("id"), vaccine.get("id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("baby_id", baby.get("id"));
                row.put("baby_vaccine_id", record.get("id"));
                row.put("vaccine_id", vaccine.get("id"));
                row.put("vaccine_name", vaccine.get("name"));
                row.put("status", record.get("status"));
                row.put("status_date", record.get("status_date"));
                row.put("is_free", vaccine.get("is_free"));
                row.put("agent", Records.text(vaccine.get("agent")));
                row.put("agent_total", Records.text(vaccine.get("agent_total")));
                groups.computeIfAbsent(Records.text(vaccine.get("target")), t -> new ArrayList<>()).add(row);
            }
        }
        List<Map<String, Object>> plan = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("target", group.getKey());
            entry.put("vaccineList", group.getValue());
            plan.add(entry);
        }
        return plan;
    }

    /** The vaccine after this one by age, or null. */
    private static Map<String, Object> following(Call call, Map<String, Object> vaccine) {
        List<Map<String, Object>> vaccines = byAge(call.records.all("vaccines"));
        int index = vaccines.indexOf(vaccine);
        return index >= 0 && index + 1 < vaccines.size() ? vaccines.get(index + 1) : null;
    }

    static Object vaccineDetail(Call call) {
        synchronized (call.records) {
            Map<String, Object> vaccine = call.records.first("vaccines", "id", call.param("vaccine_id"));
            Map<String, Object> record = call.records.first("baby_vaccines", "id", call.param("baby_vaccine_id"));
            if (vaccine == null || record == null) {
                throw new Reply(400, "疫苗不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(vaccine);
            data.put("agent", Records.text(vaccine.get("agent")));
            data.put("agent_total", Records.text(vaccine.get("agent_total")));
            data.put("status", record.get("status"));
            data.put("status_date", record.get("status_date"));
            data.put("next_vaccine", following(call, vaccine) == null ? "0" : "1");
            return data;
        }
    }

    /** Sets the baby's status of a vaccine and answers the vaccine that follows it. */
    static Object updateVaccineStatus(Call call) {
        synchronized (call.records) {
            babyOf(call);
            Map<String, Object> record = call.records.first("baby_vaccines", "id", call.param("baby_vaccine_id"),
                    "baby_id", call.param("baby_id"));
            if (record == null) {
                throw new Reply(400, "疫苗不存在");
            }
            record.put("status", call.param("status"));
            record.put("status_date", "1".equals(call.param("status")) ? call.param("status_date") : "");
            Map<String, Object> next = following(call, call.records.first("vaccines", "id", record.get("vaccine_id")));
            Map<String, Object> vaccine = new LinkedHashMap<>();
            vaccine.put("vaccine_id", next == null ? "" : next.get("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vaccine", vaccine);
            return data;
        }
    }
}
