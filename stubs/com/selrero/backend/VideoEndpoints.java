package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Backend stand-in: booked video consultation (doctors with video slots, a doctor's slots by day,
 * locking a slot, the booking and its cancel, purposes, coupons, paying) and the video order lists.
 * Records: "doctors" (doctor_id, realname, title, hospital, keshi_text, avatar, video_fee, kid,
 * skid, city_id), "video_schedulings" (scheduling_id, doctor_id, start_time, end_time (seconds),
 * time_text, status "0" free, "1" locked (locked_by, lock_at), "2" booked), "video_purposes"
 * (text1, text2), "coupons" (code, coupon_id, coupon_fee, user_id, used), "video_orders" (see
 * ConsultEndpoints) and "consult_orders" with order_type "video" (quick video). Payment is
 * WeChat's: adjustorderpayment answers the pay parameters of an unpaid order and pays nothing.
 */
public class VideoEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long LOCK_SECONDS = 20 * 60;

    static void register(BackendServer server) {
        server.on("papp/search/doctor", VideoEndpoints::searchDoctors);
        server.on("papp/videoscheduling/lists", VideoEndpoints::scheduleDays);
        server.on("papp/videoscheduling/details", VideoEndpoints::daySlots);
        server.on("papp/videoscheduling/lock", VideoEndpoints::lockSlot);
        server.on("papp/videoscheduling/locked", VideoEndpoints::lockedSlot);
        server.on("papp/videoscheduling/detailinfo", VideoEndpoints::slotInfo);
        server.on("papp/videoscheduling/savelock", VideoEndpoints::releaseSlot);
        server.on("papp/reservation/purpose", call -> call.records.all("video_purposes"));
        server.on("papp/reservation/create", VideoEndpoints::book);
        server.on("papp/reservation/ordercancel", VideoEndpoints::cancel);
        server.on("v1/coupon/checkcouponcode", VideoEndpoints::checkCoupon);
        server.on("v1/consult/adjustorderpayment", VideoEndpoints::payParams);
        server.on("papp/consult-video-order/index", VideoEndpoints::videoOrders);
        server.on("v1/video/list", VideoEndpoints::quickVideoOrders);
        server.on("v1/video/question-types", call -> call.records.all("video_question_types"));
        server.on("v1/video/create", VideoEndpoints::createQuickVideo);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long number(Object value) {
        String text = Records.text(value);
        return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
    }

    /** Doctors who see video patients, by area, department and keyword, a page of them. */
    static Object searchDoctors(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            if ("1".equals(call.param("is_scheduling"))
                    && call.records.first("video_schedulings", "doctor_id", doctor.get("doctor_id")) == null) {
                continue;
            }
            if (!matches(call.param("area_id"), doctor.get("city_id")) || !matches(call.param("kid"), doctor.get("kid"))
                    || !matches(call.param("skid"), doctor.get("skid"))) {
                continue;
            }
            String keyword = call.param("keyword");
            if (!keyword.isEmpty() && !(Records.text(doctor.get("realname")) + Records.text(doctor.get("hospital"))
                    + Records.text(doctor.get("keshi_text"))).contains(keyword)) {
                continue;
            }
            found.add(withFullness(call, doctor));
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 20));
    }

    /** The doctor with is_full: "0" while one of the doctor's slots to come is free, else "1". */
    static Map<String, Object> withFullness(Call call, Map<String, Object> doctor) {
        Map<String, Object> row = new LinkedHashMap<>(doctor);
        row.put("is_full", "1");
        synchronized (call.records) {
            for (Map<String, Object> slot : call.records.where("video_schedulings", "doctor_id", doctor.get("doctor_id"))) {
                if (number(slot.get("end_time")) >= now() && "0".equals(Records.text(fresh(slot).get("status")))) {
                    row.put("is_full", "0");
                }
            }
        }
        return row;
    }

    private static boolean matches(String wanted, Object value) {
        return wanted.isEmpty() || "0".equals(wanted) || wanted.equals(Records.text(value));
    }

    private static long dayOf(long seconds) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        day.setTimeInMillis(seconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    /** A slot locked longer ago than the lock lasts is free again. */
    private static Map<String, Object> fresh(Map<String, Object> slot) {
        if ("1".equals(Records.text(slot.get("status"))) && now() - number(slot.get("lock_at")) > LOCK_SECONDS) {
            slot.put("status", "0");
            slot.remove("locked_by");
        }
        return slot;
    }

    /**
     * The days from today to the last with slots, a week at least: status "1" when one of the day's
     * slots is free, "2" when all are taken, "0" when it has none.
     */
    static Object scheduleDays(Call call) {
        TreeMap<Long, Map<String, Object>> days = new TreeMap<>();
        synchronized (call.records) {
            for (Map<String, Object> slot : call.records.where("video_schedulings", "doctor_id", call.param("doctor_id"))) {
                if (number(slot.get("end_time")) < now()) {
                    continue;
                }
                long day = dayOf(number(slot.get("start_time")));
                Map<String, Object> entry = days.computeIfAbsent(day, d -> scheduleDay(d, "2"));
                if ("0".equals(Records.text(fresh(slot).get("status")))) {
                    entry.put("status", "1");
                }
            }
        }
        long today = dayOf(now());
        for (long day = today; day <= Math.max(today + 6 * 24 * 3600, days.isEmpty() ? 0 : days.lastKey()); day += 24 * 3600) {
            days.putIfAbsent(day, scheduleDay(day, "0"));
        }
        return new ArrayList<>(days.values());
    }

    private static Map<String, Object> scheduleDay(long day, String status) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("time", String.valueOf(day));
        entry.put("status", status);
        return entry;
    }

    /** The doctor's slots of the day; a day without slots (today may be one) has none, which the screen shows as 暂无排班. */
    static Object daySlots(Call call) {
        long day = dayOf(number(call.param("scheduling_timestamp")));
        List<Map<String, Object>> slots = new ArrayList<>();
        synchronized (call.records) {
            for (Map<String, Object> slot : call.records.where("video_schedulings", "doctor_id", call.param("doctor_id"))) {
                if (dayOf(number(slot.get("start_time"))) == day) {
                    slots.add(fresh(slot));
                }
            }
        }
        return slots;
    }

    private static Map<String, Object> slot(Call call) {
        Map<String, Object> slot = call.records.first("video_schedulings", "scheduling_id", call.param("scheduling_id"));
        if (slot == null) {
            throw new Reply(400, "排班不存在");
        }
        return fresh(slot);
    }

    /** The slot with its doctor, and the booking made on it if there is one. */
    private static Map<String, Object> slotView(Call call, Map<String, Object> slot) {
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> order = call.records.first("video_orders", "scheduling_id", slot.get("scheduling_id"),
                "user_id", slot.get("locked_by"));
        if (order != null && number(order.get("status")) < 5) {
            data.put("reservation_id", order.get("id"));
            data.put("order_sn", order.get("order_sn"));
            data.put("fee", order.get("fee"));
            data.put("real_pay_fee", order.get("real_pay_fee"));
            data.put("status", Records.text(order.get("status")));
            data.put("coupon_id", order.get("coupon_id"));
            data.put("created_at", number(order.get("created_at")));
        }
        data.put("doctor_id", slot.get("doctor_id"));
        data.put("now_time", now());
        Map<String, Object> scheduling = new LinkedHashMap<>(slot);
        scheduling.remove("locked_by");
        data.put("scheduling", scheduling);
        data.put("doctor_info", call.records.first("doctors", "doctor_id", slot.get("doctor_id")));
        return data;
    }

    /** Locks a free slot for the user for 20 minutes; a slot another user holds is refused. */
    static Object lockSlot(Call call) {
        synchronized (call.records) {
            Map<String, Object> slot = slot(call);
            String status = Records.text(slot.get("status"));
            boolean mine = call.param("user_id").equals(Records.text(slot.get("locked_by")));
            if (!"0".equals(status) && !("1".equals(status) && mine)) {
                throw new Reply(400, "该时间段已被预约");
            }
            slot.put("status", "1");
            slot.put("locked_by", call.param("user_id"));
            slot.put("lock_at", String.valueOf(now()));
            slot.put("lock_price", call.param("lock_price"));
            return slotView(call, slot);
        }
    }

    /** The other slot of this doctor that the user still holds, if any. */
    static Object lockedSlot(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (call.records) {
            for (Map<String, Object> slot : call.records.where("video_schedulings", "doctor_id", call.param("doctor_id"),
                    "locked_by", call.param("user_id"))) {
                if (!"0".equals(Records.text(fresh(slot).get("status")))
                        && !call.param("scheduling_id").equals(Records.text(slot.get("scheduling_id")))) {
                    data.put("scheduling_id", slot.get("scheduling_id"));
                }
            }
        }
        return data;
    }

    static Object slotInfo(Call call) {
        synchronized (call.records) {
            return slotView(call, slot(call));
        }
    }

    /** status 0 gives a locked slot back. */
    static Object releaseSlot(Call call) {
        synchronized (call.records) {
            Map<String, Object> slot = slot(call);
            if ("0".equals(call.param("status")) && "1".equals(Records.text(slot.get("status")))) {
                slot.put("status", "0");
                slot.remove("locked_by");
            }
            return new ArrayList<>();
        }
    }

    /** Books the slot the user holds: an unpaid video order of the slot's time and price. */
    static Object book(Call call) {
        synchronized (call.records) {
            Map<String, Object> slot = slot(call);
            if (!"1".equals(Records.text(slot.get("status"))) || !call.param("user_id").equals(Records.text(slot.get("locked_by")))) {
                throw new Reply(400, "预约时间已失效，请重新选择");
            }
            Map<String, Object> patient = call.records.first("health_records", "id", call.param("interrogation_id"),
                    "user_id", call.param("user_id"));
            if (patient == null) {
                throw new Reply(400, "请选择问诊人");
            }
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", slot.get("doctor_id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_sn", "V" + now() + RANDOM.nextInt(1000));
            order.put("user_id", call.param("user_id"));
            order.put("doctor_id", slot.get("doctor_id"));
            order.put("scheduling_id", slot.get("scheduling_id"));
            order.put("interrogation_id", patient.get("id"));
            order.put("name", patient.get("realname"));
            order.put("sex", patient.get("sex"));
            order.put("age", patient.get("age"));
            order.put("case_description", call.param("description"));
            List<String> images = new ArrayList<>();
            for (String image : call.param("img_url").split(",")) {
                if (!image.isEmpty()) {
                    images.add(image);
                }
            }
            order.put("cases_img", images);
            order.put("video_purpose", call.param("video_purpose"));
            order.put("start_time", Records.text(slot.get("start_time")));
            order.put("end_time", Records.text(slot.get("end_time")));
            order.put("schedue_time_text", slot.get("time_text"));
            order.put("fee", Records.text(slot.get("lock_price")));
            order.put("real_pay_fee", Records.text(slot.get("lock_price")));
            order.put("time_balance", String.valueOf(number(slot.get("end_time")) - number(slot.get("start_time"))));
            order.put("status", 1);
            order.put("created_at", now());
            order.put("doctor_info", doctor);
            call.records.add("video_orders", order);
            slot.put("status", "2");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", order.get("id"));
            data.put("order_sn", order.get("order_sn"));
            data.put("fee", order.get("fee"));
            data.put("created_at", String.valueOf(order.get("created_at")));
            data.put("doctor_id", order.get("doctor_id"));
            data.put("doctor_name", doctor == null ? "" : doctor.get("realname"));
            return data;
        }
    }

    /** Cancels the user's unpaid or not yet started booking and frees its slot; an unpaid quick video order is cancelled too (status 5). */
    static Object cancel(Call call) {
        synchronized (call.records) {
            Map<String, Object> quick = call.records.first("consult_orders", "order_sn", call.param("order_sn"), "order_type", "video");
            if (quick != null && !call.param("order_sn").isEmpty() && Records.text(quick.get("user_id")).equals(call.param("user_id"))) {
                if (!"1".equals(Records.text(quick.get("status")))) {
                    throw new Reply(400, "订单不可取消");
                }
                quick.put("status", "5");
                return new ArrayList<>();
            }
            Map<String, Object> order = call.param("order_id").isEmpty()
                    ? call.records.first("video_orders", "order_sn", call.param("order_sn"))
                    : call.records.first("video_orders", "id", call.param("order_id"));
            if (order == null || !Records.text(order.get("user_id")).equals(call.param("user_id"))) {
                throw new Reply(400, "订单不存在");
            }
            if (number(order.get("status")) > 2) {
                throw new Reply(400, "订单不可取消");
            }
            order.put("status", 99);
            Map<String, Object> slot = call.records.first("video_schedulings", "scheduling_id", order.get("scheduling_id"));
            if (slot != null) {
                slot.put("status", "0");
                slot.remove("locked_by");
            }
            return new ArrayList<>();
        }
    }

    /** A coupon of the user, not used yet: its id and value. */
    static Object checkCoupon(Call call) {
        Map<String, Object> coupon = call.records.first("coupons", "code", call.param("code"));
        if (coupon == null || "1".equals(Records.text(coupon.get("used")))
                || !Records.text(coupon.get("user_id")).equals(call.param("patient_id"))) {
            throw new Reply(400, "优惠码无效");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupon_id", coupon.get("coupon_id"));
        data.put("coupon_fee", coupon.get("coupon_fee"));
        data.put("status", "1");
        return data;
    }

    /** The WeChat pay parameters of an unpaid order; a paid one answers its status 2 instead. */
    static Object payParams(Call call) {
        Map<String, Object> order = call.records.first("video_orders", "order_sn", call.param("order_sn"));
        if (order == null) {
            order = call.records.first("consult_orders", "order_sn", call.param("order_sn"));
        }
        if (order == null) {
            throw new Reply(400, "订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", order.get("id"));
        data.put("order_sn", order.get("order_sn"));
        data.put("out_trade_no", order.get("order_sn"));
        long status = number(order.get("status"));
        data.put("status", status == 1 ? 1 : 2);
        if (status == 1) {
            data.put("appid", "wx-stand-in");
            data.put("partnerid", "stand-in");
            data.put("prepayid", "prepay-" + Records.text(order.get("id")));
            data.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            data.put("package", "Sign=WXPay");
            data.put("timestamp", String.valueOf(now()));
            data.put("sign", "unsigned");
            if (!call.param("patient_coupon_id").isEmpty()) {
                order.put("coupon_id", call.param("patient_coupon_id"));
            }
        }
        return data;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> orders) {
        List<Map<String, Object>> sorted = new ArrayList<>(orders);
        sorted.sort((a, b) -> Long.compare(number(b.get("created_at")), number(a.get("created_at"))));
        for (Map<String, Object> order : sorted) {
            order.put("server_time", now());
        }
        return sorted;
    }

    static Object videoOrders(Call call) {
        return Records.page(newestFirst(call.records.where("video_orders", "user_id", call.param("user_id"))),
                call.intParam("page", 1), call.intParam("pagesize", 20));
    }

    static Object quickVideoOrders(Call call) {
        return Records.page(newestFirst(call.records.where("consult_orders", "user_id", call.param("user_id"),
                "order_type", "video")), call.intParam("page", 1), call.intParam("pagesize", 20));
    }

    /** A quick video order (no doctor chosen) for the user's patient, unpaid. */
    static Object createQuickVideo(Call call) {
        synchronized (call.records) {
            Map<String, Object> patient = call.records.first("health_records", "id", call.param("interrogation_id"),
                    "user_id", call.param("user_id"));
            if (patient == null) {
                throw new Reply(400, "请选择问诊人");
            }
            Map<String, Object> type = call.records.first("video_question_types", "id", call.param("question_type"));
            if (type == null) {
                throw new Reply(400, "请选择服务类型");
            }
            Map<String, Object> order = new LinkedHashMap<>(call.params);
            order.put("order_type", "video");
            order.put("order_sn", "QV" + now() + RANDOM.nextInt(1000));
            order.put("fee", Records.text(type.get("no_directional_fee")));
            order.put("real_pay_fee", Records.text(type.get("no_directional_fee")));
            order.put("status", "1");
            order.put("created_at", String.valueOf(now()));
            order.put("server_time", String.valueOf(now()));
            return call.records.add("consult_orders", order);
        }
    }
}
