package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: finding doctors, the doctor homepage and its lists, following, pennants,
 * letters of thanks, reviews, leave messages, appointment registration and its order.
 * Records: "doctors" (the fields of the homepage bean: doctor_id, hash_doctor_id, realname, title,
 * hospital, kid, skid, keshi_text, province_id, city_id, district_id, good, profile,
 * is_consult_fee, consult_fee, is_free_prescribing ... as the seed gives them), "follows" (uid, doctor_id),
 * "keshi" (id, name, skeshi: [{id, name, parentid}]), "cities" (id, name, city: [{id, name}]),
 * "hot_cities" (city_id, name, province_id), "expert_ads" (img), "hot_departments" (kid, skid, name, icon), "diseases" (name), "expert_departments" (icon,
 * introduce, kid, name, skid), "comments" (doctor_id, star, content, comment_tags, type ...),
 * "comment_tags" (tag_id, tag_name), "pennant_kinds" (type, title, price, img_url, min_img_url),
 * "pennants" (doctor_id, patient_id, pennant_type, pennant_name, paid ...), "thanks_letters"
 * (doctor_id, patient_id, content ...), "leave_messages" (doctor_id, patient_id, type, content),
 * "kepu" (hash_doctor_id, title, url, origin_type ...; also the older homepage's channels by kind), "visits" (doctor_id, visit_id, charge_type,
 * desc, hospitalInfo), "schedulings" (visit_id, scheduling_id, time (day, seconds), noon (1
 * morning, 2 afternoon, 3 night), start_time, end_time, form, count, pay_count, cost),
 * "visit_orders" (made here, unpaid), "users" (uid, nickname ...), "consult_orders" (ConsultEndpoints'
 * records, looked up for a doctor's ongoing order) and "prescription_applies" (made here).
 */
public class DoctorEndpoints {

    static void register(BackendServer server) {
        server.on("yl/doctor/expert-list", DoctorEndpoints::expertList);
        server.on("yl/doctor/list", DoctorEndpoints::doctorList);
        server.on("yl/doctor/expert-list-v2", DoctorEndpoints::expertListV2);
        server.on("yl/public/hot-department", call -> call.records.all("hot_departments"));
        server.on("v1/public/hotkeshi", call -> call.records.all("hot_departments"));
        server.on("v1/search/doctor", DoctorEndpoints::searchDoctors);
        server.on("v1/public/getkeshi", call -> call.records.all("keshi"));
        server.on("v1/public/getcity", call -> call.records.all("cities"));
        server.on("yl/public/hot-city", call -> call.records.all("hot_cities"));
        server.on("yl/doctor/info", DoctorEndpoints::doctorInfo);
        server.on("yl/patient/follow-doctor", DoctorEndpoints::follow);
        server.on("yl/patient/un-follow-doctor", DoctorEndpoints::unfollow);
        server.on("yl/patient/my-doctor-new", DoctorEndpoints::myDoctors);
        server.on("kepu/get-list-by-doctorid", DoctorEndpoints::popularScience);
        server.on("yl/leave-message/create", DoctorEndpoints::createLeaveMessage);
        server.on("yl/leave-message/get-today-last", DoctorEndpoints::todayLastLeaveMessage);
        server.on("yl/leave-message/list", DoctorEndpoints::leaveMessages);
        server.on("yl/gifts-pennant/index", call -> call.records.all("pennant_kinds"));
        server.on("yl/gifts-pennant/gifts-pennant-count", DoctorEndpoints::pennantCount);
        server.on("yl/gifts-pennant/gifts-pennant-list", DoctorEndpoints::pennantList);
        server.on("yl/gifts-pennant/gifts-pennant", DoctorEndpoints::givePennant);
        server.on("yl/thanks-letter/create", DoctorEndpoints::createLetter);
        server.on("yl/thanks-letter/list", DoctorEndpoints::letters);
        server.on("yl/comment/count-comment", DoctorEndpoints::commentCount);
        server.on("yl/comment/get-comment-list", DoctorEndpoints::commentList);
        server.on("yl/visit/hospital", DoctorEndpoints::visitHospitals);
        server.on("yl/visit/scheduling", DoctorEndpoints::scheduling);
        server.on("yl/visit/scheduling-detail", DoctorEndpoints::schedulingDetail);
        server.on("yl/visit/reservation", DoctorEndpoints::reservation);
        server.on("yl/visit-order/create", DoctorEndpoints::createVisitOrder);
        server.on("v1/consult-order/order-query", DoctorEndpoints::ongoingConsultOrders);
        server.on("v1/consult-order/create-call", ConsultEndpoints::createOrder);
        server.on("yl/prescription-apply/create", DoctorEndpoints::createPrescriptionApply);
        server.on("live/fetch-live-banner", DoctorEndpoints::liveBanner);
        server.on("doctor/home", DoctorEndpoints::olderHome);
        server.on("so/doctor-line-nums", DoctorEndpoints::contentChannels);
        server.on("so/doctor-content", DoctorEndpoints::content);
    }

    // ---- finding doctors

    static Object expertList(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("diseaseData", call.records.all("diseases"));
        List<Map<String, Object>> experts = new ArrayList<>();
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            if ("1".equals(Records.text(doctor.get("is_expert"))) || "1".equals(Records.text(doctor.get("is_famous")))) {
                experts.add(doctor);
            }
        }
        data.put("doctorData", experts);
        data.put("ksdata", call.records.all("expert_departments"));
        return data;
    }

    /**
     * The doctors matching every filter given (kid, skid, province_id, city_id, district_id, a
     * keyword in name, hospital, department or speciality), sorted by sort (1 most served, 2 best
     * praised, 3 quickest to answer, else as stored), one page of pagesize.
     */
    static Object doctorList(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        String keyword = call.param("keyword");
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            if (matches(call, doctor, "kid") && matches(call, doctor, "skid") && matches(call, doctor, "province_id")
                    && matches(call, doctor, "city_id") && matches(call, doctor, "district_id")
                    && (keyword.isEmpty() || contains(doctor, keyword, "realname", "hospital", "keshi_text", "skeshi_text", "good"))) {
                found.add(doctor);
            }
        }
        String sort = call.param("sort");
        if ("1".equals(sort)) {
            found.sort(Comparator.comparingLong((Map<String, Object> d) -> number(d.get("service_count"))).reversed());
        } else if ("2".equals(sort)) {
            found.sort(Comparator.comparingLong((Map<String, Object> d) -> number(d.get("high_praise_rate"))).reversed());
        } else if ("3".equals(sort)) {
            found.sort(Comparator.comparingLong((Map<String, Object> d) -> number(d.get("service_response_time"))));
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10));
    }

    /**
     * The same search as doctorList, each doctor as a list entry of type 1. Page 1 begins with the
     * speed-inquiry ads ("expert_ads": img) as entries of type 2 and, when the person's city
     * (city_name, else province_name, as "cities" names it) is given but the list is not narrowed to
     * an area, the strip of that area's doctors as an entry of type 3.
     */
    @SuppressWarnings("unchecked")
    static Object expertListV2(Call call) {
        List<Object> entries = new ArrayList<>();
        if (call.intParam("page", 1) == 1) {
            for (Map<String, Object> ad : call.records.all("expert_ads")) {
                entries.add(entry(2, "image", ad, 0, 0));
            }
            if (number(call.param("province_id")) == 0 && number(call.param("city_id")) == 0) {
                String provinceId = "";
                String cityId = "";
                for (Map<String, Object> province : call.records.all("cities")) {
                    if (cityId.isEmpty() && !call.param("province_name").isEmpty() && call.param("province_name").equals(province.get("name"))) {
                        provinceId = Records.text(province.get("id"));
                    }
                    for (Map<String, Object> city : (List<Map<String, Object>>) province.get("city")) {
                        if (!call.param("city_name").isEmpty() && call.param("city_name").equals(city.get("name"))) {
                            provinceId = Records.text(province.get("id"));
                            cityId = Records.text(city.get("id"));
                        }
                    }
                }
                List<Map<String, Object>> local = cityId.isEmpty() ? call.records.where("doctors", "province_id", provinceId)
                        : call.records.where("doctors", "city_id", cityId);
                if (!provinceId.isEmpty() && !local.isEmpty()) {
                    entries.add(entry(3, "local", local, number(provinceId), number(cityId)));
                }
            }
        }
        for (Map<String, Object> doctor : (List<Map<String, Object>>) doctorList(call)) {
            entries.add(entry(1, "doctor", doctor, number(doctor.get("province_id")), number(doctor.get("city_id"))));
        }
        return entries;
    }

    private static Map<String, Object> entry(int type, String field, Object value, long provinceId, long cityId) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", type);
        entry.put(field, value);
        entry.put("province_id", provinceId);
        entry.put("city_id", cityId);
        return entry;
    }

    /**
     * The older screens' search: the doctors in the area (area_id, a province or a city), of the
     * department (kid, skid), with the keyword in name, hospital, department or speciality, and,
     * when asked with "1", who take consult fees (is_consult_fee) or prescribe for free
     * (is_free_prescribing); one page of pagesize, each with is_full as the video lists read it.
     */
    static Object searchDoctors(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        String area = call.param("area_id");
        String keyword = call.param("keyword");
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            if ((area.isEmpty() || area.equals(Records.text(doctor.get("province_id"))) || area.equals(Records.text(doctor.get("city_id"))))
                    && matches(call, doctor, "kid") && matches(call, doctor, "skid")
                    && (!"1".equals(call.param("is_consult_fee")) || "1".equals(Records.text(doctor.get("is_consult_fee"))))
                    && (!"1".equals(call.param("is_free_prescribing")) || "1".equals(Records.text(doctor.get("is_free_prescribing"))))
                    && (keyword.isEmpty() || contains(doctor, keyword, "realname", "hospital", "keshi_text", "skeshi_text", "good"))) {
                found.add(VideoEndpoints.withFullness(call, doctor));
            }
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10));
    }

    private static boolean matches(Call call, Map<String, Object> record, String field) {
        String wanted = call.param(field);
        return wanted.isEmpty() || "0".equals(wanted) || wanted.equals(Records.text(record.get(field)));
    }

    private static boolean contains(Map<String, Object> record, String keyword, String... fields) {
        for (String field : fields) {
            if (Records.text(record.get(field)).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    // ---- the homepage

    static Map<String, Object> doctor(Call call, String doctorId) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", doctorId);
        if (doctor == null) {
            doctor = call.records.first("doctors", "hash_doctor_id", doctorId);
        }
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        return doctor;
    }

    /**
     * The doctor with the user's follow state, the newest two reviews, pennants and letters with
     * their counts, the number of leave messages of each service type and whether the user has
     * left one of each type today (is_leave_send).
     */
    static Object doctorInfo(Call call) {
        Map<String, Object> doctor = doctor(call, call.param("doctor_id"));
        String doctorId = Records.text(doctor.get("doctor_id"));
        Map<String, Object> info = new LinkedHashMap<>(doctor);
        String uid = call.param("user_id");
        info.put("follow_status", !uid.isEmpty() && call.records.first("follows", "uid", uid, "doctor_id", doctorId) != null ? 1 : 0);
        info.put("follow_count", String.valueOf(call.records.where("follows", "doctor_id", doctorId).size()));
        List<Map<String, Object>> comments = newest(call.records.where("comments", "doctor_id", doctorId));
        info.put("comment_count", comments.size());
        info.put("comment_list", Records.page(comments, 1, 2));
        List<Map<String, Object>> pennants = newest(paidPennants(call, doctorId));
        info.put("pennants_count", pennants.size());
        info.put("gifts_pennant_list", Records.page(pennants, 1, 3));
        List<Map<String, Object>> letters = newest(call.records.where("thanks_letters", "doctor_id", doctorId));
        info.put("thank_letter_count", letters.size());
        info.put("thanks_letter", Records.page(letters, 1, 2));
        Map<String, Object> leaveCounts = new LinkedHashMap<>();
        for (String type : new String[]{"1", "2", "3"}) {
            leaveCounts.put(type, call.records.where("leave_messages", "doctor_id", doctorId, "type", type).size());
        }
        info.put("service_type_count", leaveCounts);
        Map<String, Object> sentToday = new LinkedHashMap<>();
        for (String type : new String[]{"1", "2", "3"}) {
            sentToday.put(type, !uid.isEmpty() && sentToday(call, doctorId, uid, type) != null ? 1 : 0);
        }
        info.put("is_leave_send", sentToday);
        return info;
    }

    static Object follow(Call call) {
        String uid = loggedIn(call, "uid");
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        synchronized (call.records) {
            if (call.records.first("follows", "uid", uid, "doctor_id", doctorId) == null) {
                Map<String, Object> follow = new LinkedHashMap<>();
                follow.put("uid", uid);
                follow.put("doctor_id", doctorId);
                call.records.add("follows", follow);
            }
        }
        return new ArrayList<>();
    }

    static Object unfollow(Call call) {
        String uid = loggedIn(call, "uid");
        synchronized (call.records) {
            call.records.all("follows").removeAll(call.records.where("follows", "uid", uid, "doctor_id", call.param("doctor_id")));
        }
        return new ArrayList<>();
    }

    /**
     * type 2: the doctors the user follows (homepage beans); else the doctors who served the user,
     * those of the user's paid visit orders (pay_status 1), each as {doctor_id, doctorInfo, ...};
     * without any, the list is left out.
     */
    static Object myDoctors(Call call) {
        String uid = loggedIn(call, "user_id");
        List<Object> list = new ArrayList<>();
        if ("2".equals(call.param("type"))) {
            for (Map<String, Object> follow : call.records.where("follows", "uid", uid)) {
                list.add(doctor(call, Records.text(follow.get("doctor_id"))));
            }
        } else {
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> order : call.records.where("visit_orders", "uid", uid, "pay_status", "1")) {
                String doctorId = Records.text(order.get("doctor_id"));
                if (!seen.contains(doctorId)) {
                    seen.add(doctorId);
                    Map<String, Object> doctor = doctor(call, doctorId);
                    Map<String, Object> served = new LinkedHashMap<>();
                    served.put("doctor_id", doctorId);
                    served.put("doctorInfo", doctor);
                    served.put("live_status", Records.text(doctor.get("live_status")));
                    served.put("live_id", Records.text(doctor.get("live_id")));
                    served.put("unReadMsg", 0);
                    list.add(served);
                }
            }
        }
        int pagesize = call.intParam("pagesize", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalcount", String.valueOf(list.size()));
        data.put("pagesize", String.valueOf(pagesize));
        data.put("totalpage", String.valueOf((list.size() + pagesize - 1) / pagesize));
        data.put("currentpage", String.valueOf(call.intParam("page", 1)));
        // no doctors: no list, which is what the followed tab reads as empty
        data.put("list", list.isEmpty() ? null : Records.page(list, call.intParam("page", 1), pagesize));
        return data;
    }

    /**
     * The homepage's live banner: the doctor's (id) live ("lives", doctor_id) on now or to come
     * (live_status 2 or 1); an empty banner when there is none.
     */
    static Object liveBanner(Call call) {
        for (Map<String, Object> live : call.records.where("lives", "doctor_id", call.param("id"))) {
            String status = Records.text(live.get("live_status"));
            if ("1".equals(status) || "2".equals(status)) {
                return live;
            }
        }
        return new LinkedHashMap<>();
    }

    /**
     * The older homepage's view of a doctor record: name, title, department, hospital, praise rate,
     * served count, speciality, fees and which services are open (text 1 = is_consult_fee, phone =
     * is_telephone_diagnosis, video = is_video_power); the record's own share_info, guahao_url.
     */
    static Object olderHome(Call call) {
        Map<String, Object> doctor = doctor(call, call.param("doctor_id"));
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("doctor_id", Records.text(doctor.get("doctor_id")));
        home.put("doctor_name", Records.text(doctor.get("realname")));
        home.put("doctor_avatar", Records.text(doctor.get("avatar")));
        home.put("doctor_title", Records.text(doctor.get("title")));
        home.put("hospital", Records.text(doctor.get("hospital")));
        home.put("keshi_name", Records.text(doctor.get("skeshi_text")).isEmpty()
                ? Records.text(doctor.get("keshi_text")) : Records.text(doctor.get("skeshi_text")));
        home.put("profile", Records.text(doctor.get("profile")));
        home.put("good_at", Records.text(doctor.get("good")));
        home.put("is_consult_power", Records.text(doctor.get("is_consult_fee")));
        home.put("dc_consult_fee", Records.text(doctor.get("consult_fee")));
        home.put("is_call", Records.text(doctor.get("is_telephone_diagnosis")));
        home.put("is_live_power", Records.text(doctor.get("is_video_power")));
        home.put("svp_doctor_viprice_num", Records.text(doctor.get("video_fee")));
        home.put("comment_rate", number(doctor.get("high_praise_rate")) + "%");
        home.put("doctor_replay_total", Records.text(doctor.get("service_count")));
        home.put("response_time", Records.text(doctor.get("service_response_time")));
        home.put("doctor_fans", String.valueOf(call.records.where("follows", "doctor_id", home.get("doctor_id")).size()));
        for (String field : new String[] {"guahao_url", "doctor_info_url", "hoslevel_name", "optimization"}) {
            home.put(field, Records.text(doctor.get(field)));
        }
        home.put("share_info", doctor.get("share_info"));
        return home;
    }

    private static final String[] CONTENT_KINDS = {"", "文章", "语音", "视频", "问答", "实录"};

    /** The doctor's science articles ("kepu") grouped by kind (origin_type), each kind with its count. */
    static Object contentChannels(Call call) {
        String hash = Records.text(doctor(call, call.param("doctor_id")).get("hash_doctor_id"));
        Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
        for (Map<String, Object> kepu : call.records.where("kepu", "hash_doctor_id", hash)) {
            String type = Records.text(kepu.get("origin_type"));
            Map<String, Object> channel = channels.get(type);
            if (channel == null) {
                int kind = (int) number(type);
                channel = new LinkedHashMap<>();
                channel.put("type_id", type);
                channel.put("type_name", kind > 0 && kind < CONTENT_KINDS.length ? CONTENT_KINDS[kind] : "");
                channel.put("doc_count", 0L);
                channel.put("more_link", Records.text(kepu.get("more_link")));
                channels.put(type, channel);
            }
            channel.put("doc_count", (Long) channel.get("doc_count") + 1);
        }
        return new ArrayList<>(channels.values());
    }

    /** One page of the doctor's science articles of one kind (type_id). */
    static Object content(Call call) {
        String hash = Records.text(doctor(call, call.param("doctor_id")).get("hash_doctor_id"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> kepu : call.records.where("kepu", "hash_doctor_id", hash, "origin_type", call.param("type_id"))) {
            Map<String, Object> item = new LinkedHashMap<>(kepu);
            item.put("typeid", Records.text(kepu.get("origin_type")));
            item.put("detail_url", Records.text(kepu.get("url")));
            item.put("filter_content", Records.text(kepu.get("intro")));
            item.put("viewnums", String.valueOf(number(kepu.get("viewnums"))));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Records.page(items, call.intParam("page", 1), call.intParam("pagesize", 3)));
        data.put("total", String.valueOf(items.size()));
        return data;
    }

    /** The doctor's science articles (by hash_doctor_id or doctor_id), a page of them. */
    static Object popularScience(Call call) {
        String hash = call.param("hash_doctor_id");
        if (hash.isEmpty()) {
            hash = Records.text(doctor(call, call.param("doctor_id")).get("hash_doctor_id"));
        }
        List<Map<String, Object>> all = call.records.where("kepu", "hash_doctor_id", hash);
        int page = call.intParam("page", 1);
        int pagesize = call.intParam("pagesize", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentpage", page);
        data.put("pagesize", pagesize);
        data.put("totalcount", all.size());
        data.put("totalpage", (all.size() + pagesize - 1) / pagesize);
        data.put("list", Records.page(all, page, pagesize));
        return data;
    }

    // ---- leave messages

    static Object createLeaveMessage(Call call) {
        String uid = loggedIn(call, "patient_id");
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new Reply(400, "留言内容不能为空");
        }
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("doctor_id", doctorId);
        message.put("patient_id", uid);
        message.put("type", call.param("type"));
        message.put("content", content);
        message.put("nickname", nickname(call, uid));
        message.put("location", "");
        message.put("created_at", now());
        return call.records.add("leave_messages", message);
    }

    /** The user's leave message of today to this doctor and service type, or nothing. */
    static Object todayLastLeaveMessage(Call call) {
        return sentToday(call, call.param("doctor_id"), call.param("patient_id"), call.param("type"));
    }

    private static Map<String, Object> sentToday(Call call, String doctorId, String uid, String type) {
        String today = day(now());
        List<Map<String, Object>> mine = call.records.where("leave_messages", "doctor_id", doctorId,
                "patient_id", uid, "type", type);
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (day(Records.text(mine.get(i).get("created_at"))).equals(today)) {
                return mine.get(i);
            }
        }
        return null;
    }

    static Object leaveMessages(Call call) {
        List<Map<String, Object>> all = newest(call.records.where("leave_messages", "doctor_id", call.param("doctor_id"), "type", call.param("type")));
        return pageOf(all, call.intParam("page", 1), call.intParam("page_size", 20));
    }

    // ---- pennants

    private static List<Map<String, Object>> paidPennants(Call call, String doctorId) {
        return call.records.where("pennants", "doctor_id", doctorId, "paid", "1");
    }

    /** Each kind of pennant with how many of it the doctor has received; title: the doctor's name, as the list's title reads it. */
    static Object pennantCount(Call call) {
        Map<String, Object> doctor = doctor(call, call.param("doctor_id"));
        String doctorId = Records.text(doctor.get("doctor_id"));
        List<Map<String, Object>> kinds = new ArrayList<>();
        for (Map<String, Object> kind : call.records.all("pennant_kinds")) {
            Map<String, Object> counted = new LinkedHashMap<>(kind);
            int count = call.records.where("pennants", "doctor_id", doctorId, "paid", "1", "pennant_type", Records.text(kind.get("type"))).size();
            counted.put("total", count);
            kinds.add(counted);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", kinds);
        data.put("title", Records.text(doctor.get("realname")));
        return data;
    }

    /** The pennants the doctor received, of one kind (type; 0 all), newest first, 20 a page. */
    static Object pennantList(Call call) {
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> pennant : paidPennants(call, doctorId)) {
            if (call.param("type").isEmpty() || "0".equals(call.param("type"))
                    || call.param("type").equals(Records.text(pennant.get("pennant_type")))) {
                found.add(pennant);
            }
        }
        return Records.page(newest(found), call.intParam("page", 1), 20);
    }

    /**
     * Orders a pennant of the given kind: it is recorded unpaid and the WeChat payment parameters
     * are returned; it shows on the doctor's page only once paid (no payment is made here).
     */
    static Object givePennant(Call call) {
        String uid = loggedIn(call, "patient_id");
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        Map<String, Object> kind = call.records.first("pennant_kinds", "type", call.param("type"));
        if (kind == null) {
            throw new Reply(400, "请选择锦旗");
        }
        Map<String, Object> pennant = new LinkedHashMap<>();
        pennant.put("doctor_id", doctorId);
        pennant.put("patient_id", uid);
        pennant.put("nickname", nickname(call, uid));
        pennant.put("patient_name", nickname(call, uid));
        pennant.put("pennant_type", Records.text(kind.get("type")));
        pennant.put("pennant_name", Records.text(kind.get("title")));
        pennant.put("pennant_img_url", Records.text(kind.get("img_url")));
        pennant.put("mobile_located_province", "");
        pennant.put("mobile_located_city", "");
        pennant.put("paid", "0");
        pennant.put("created_at", now());
        call.records.add("pennants", pennant);
        return payment(Records.text(pennant.get("id")), Records.text(kind.get("price")));
    }

    /** WeChat payment parameters of an order; the pay stand-in never completes them. */
    static Map<String, Object> payment(String orderId, String amount) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", "wx-stand-in");
        pay.put("partnerid", "stand-in");
        pay.put("prepayid", "prepay-" + orderId);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", orderId);
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", "unsigned");
        pay.put("order_id", orderId);
        pay.put("amount", amount);
        return pay;
    }

    // ---- letters of thanks

    static Object createLetter(Call call) {
        String uid = loggedIn(call, "patient_id");
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new Reply(400, "感谢信内容不能为空");
        }
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        Map<String, Object> letter = new LinkedHashMap<>();
        letter.put("doctor_id", doctorId);
        letter.put("patient_id", uid);
        letter.put("content", content);
        letter.put("image", call.param("image"));
        letter.put("nickname", nickname(call, uid));
        letter.put("username", nickname(call, uid));
        letter.put("province", "");
        letter.put("city", "");
        letter.put("location", "");
        letter.put("created_at", now());
        return call.records.add("thanks_letters", letter);
    }

    static Object letters(Call call) {
        List<Map<String, Object>> all = newest(call.records.where("thanks_letters", "doctor_id", call.param("doctor_id")));
        return pageOf(all, call.intParam("page", 1), call.intParam("page_size", 20));
    }

    // ---- reviews

    /** The review tags with how many of the doctor's reviews carry each; tag 0 counts them all. */
    static Object commentCount(Call call) {
        Map<String, Object> doctor = doctor(call, call.param("doctor_id"));
        List<Map<String, Object>> comments = call.records.where("comments", "doctor_id", Records.text(doctor.get("doctor_id")));
        List<Map<String, Object>> counts = new ArrayList<>();
        counts.add(tagCount(0, "全部", comments.size()));
        for (Map<String, Object> tag : call.records.all("comment_tags")) {
            int n = 0;
            for (Map<String, Object> comment : comments) {
                if (hasTag(comment, Records.text(tag.get("tag_id")))) {
                    n++;
                }
            }
            counts.add(tagCount(number(tag.get("tag_id")), Records.text(tag.get("tag_name")), n));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("doctor_id", Records.text(doctor.get("doctor_id")));
        data.put("doctor_name", Records.text(doctor.get("realname")));
        data.put("count_total", counts);
        return data;
    }

    private static Map<String, Object> tagCount(long id, String name, int total) {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("tag_id", id);
        count.put("tag_name", name);
        count.put("tag_total", String.valueOf(total));
        return count;
    }

    @SuppressWarnings("unchecked")
    private static boolean hasTag(Map<String, Object> comment, String tagId) {
        Object tags = comment.get("comment_tags");
        if (tags instanceof List) {
            for (Object tag : (List<Object>) tags) {
                if (tag instanceof Map && tagId.equals(Records.text(((Map<String, Object>) tag).get("appraise_tag_id")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The doctor's reviews with the tag (0 or none: all), newest first, 10 a page. */
    static Object commentList(Call call) {
        String tagId = call.param("tag_id");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : call.records.where("comments", "doctor_id", call.param("doctor_id"))) {
            if (tagId.isEmpty() || "0".equals(tagId) || hasTag(comment, tagId)) {
                found.add(comment);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count_total", String.valueOf(found.size()));
        data.put("comment_list", Records.page(newest(found), call.intParam("page", 1), 10));
        return data;
    }

    // ---- appointment registration

    private static Map<String, Object> shortDoctor(Map<String, Object> doctor) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", number(doctor.get("doctor_id")));
        info.put("name", Records.text(doctor.get("realname")));
        info.put("avatar", Records.text(doctor.get("avatar")));
        info.put("title", Records.text(doctor.get("title")));
        info.put("keshi_text", Records.text(doctor.get("keshi_text")));
        info.put("skeshi_text", Records.text(doctor.get("skeshi_text")));
        info.put("hospital_name", Records.text(doctor.get("hospital")));
        info.put("high_praise_rate", number(doctor.get("high_praise_rate")));
        info.put("service_count", number(doctor.get("service_count")));
        return info;
    }

    /** The doctor and the hospitals where the doctor sees patients (visits). */
    static Object visitHospitals(Call call) {
        Map<String, Object> doctor = doctor(call, call.param("doctor_id"));
        List<Map<String, Object>> visits = call.records.where("visits", "doctor_id", Records.text(doctor.get("doctor_id")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", visits.size());
        data.put("doctorInfo", shortDoctor(doctor));
        data.put("visit", visits);
        return data;
    }

    /**
     * The days between start_time and end_time (seconds) on which the visit has slots: each day
     * with the summed count and pay_count, status 1 while a slot is open, 3 when all are taken;
     * is_day 1 marks today.
     */
    static Object scheduling(Call call) {
        long start = number(call.param("start_time"));
        long end = number(call.param("end_time"));
        Map<Long, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> slot : call.records.where("schedulings", "visit_id", call.param("visit_id"))) {
            long time = number(slot.get("time"));
            if ((start > 0 && time < start) || (end > 0 && time > end)) {
                continue;
            }
            Map<String, Object> day = days.get(time);
            if (day == null) {
                day = new LinkedHashMap<>();
                Map<String, Object> scheduling = new LinkedHashMap<>();
                scheduling.put("count", 0L);
                scheduling.put("pay_count", 0L);
                scheduling.put("form", number(slot.get("form")));
                scheduling.put("status", 3L);
                day.put("is_day", day(String.valueOf(time)).equals(day(now())) ? 1 : 0);
                day.put("time", time);
                day.put("scheduling", scheduling);
                days.put(time, day);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> scheduling = (Map<String, Object>) day.get("scheduling");
            scheduling.put("count", (Long) scheduling.get("count") + number(slot.get("count")));
            scheduling.put("pay_count", (Long) scheduling.get("pay_count") + number(slot.get("pay_count")));
            if (number(slot.get("pay_count")) < number(slot.get("count"))) {
                scheduling.put("status", 1L);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(days.values());
        list.sort(Comparator.comparingLong(d -> (Long) d.get("time")));
        return list;
    }

    /** The morning, afternoon and night slots of the visit on the day stime. */
    static Object schedulingDetail(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("time", number(call.param("stime")));
        String[] noons = {"morning", "afternoon", "night"};
        for (Map<String, Object> slot : call.records.where("schedulings", "visit_id", call.param("visit_id"), "time", call.param("stime"))) {
            int noon = (int) number(slot.get("noon"));
            if (noon >= 1 && noon <= 3) {
                Map<String, Object> detail = new LinkedHashMap<>(slot);
                detail.put("status", number(slot.get("pay_count")) < number(slot.get("count")) ? 1 : 3);
                data.put(noons[noon - 1], detail);
            }
        }
        return data;
    }

    private static Map<String, Object> slot(Call call) {
        Map<String, Object> slot = call.records.first("schedulings", "visit_id", call.param("visit_id"), "scheduling_id", call.param("scheduling_id"));
        if (slot == null) {
            throw new Reply(404, "号源不存在");
        }
        return slot;
    }

    /** What the confirmation page shows of a slot: doctor, hospital, day, time (HH:mm) and cost. */
    static Object reservation(Call call) {
        Map<String, Object> slot = slot(call);
        Map<String, Object> visit = call.records.first("visits", "visit_id", call.param("visit_id"));
        Map<String, Object> doctor = doctor(call, visit == null ? call.param("doctor_id") : Records.text(visit.get("doctor_id")));
        Map<String, Object> doctorInfo = new LinkedHashMap<>();
        doctorInfo.put("id", Records.text(doctor.get("doctor_id")));
        doctorInfo.put("name", Records.text(doctor.get("realname")));
        doctorInfo.put("title", Records.text(doctor.get("title")));
        doctorInfo.put("keshi_text", Records.text(doctor.get("keshi_text")));
        doctorInfo.put("skeshi_text", Records.text(doctor.get("skeshi_text")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("charge_type", visit == null ? 1 : number(visit.get("charge_type")));
        data.put("cost", Records.text(slot.get("cost")));
        data.put("desc", visit == null ? "" : Records.text(visit.get("desc")));
        data.put("doctorInfo", doctorInfo);
        data.put("hospitalInfo", visit == null ? new LinkedHashMap<>() : visit.get("hospitalInfo"));
        data.put("start_time", hourMinute(slot.get("start_time")));
        data.put("end_time", hourMinute(slot.get("end_time")));
        data.put("noon", number(slot.get("noon")));
        data.put("time", Records.text(slot.get("time")));
        return data;
    }

    /** Books the slot for the patient: an unpaid visit order; a full slot is refused. */
    static Object createVisitOrder(Call call) {
        String uid = loggedIn(call, "user_id");
        synchronized (call.records) {
            Map<String, Object> slot = slot(call);
            if (number(slot.get("pay_count")) >= number(slot.get("count"))) {
                throw new Reply(400, "该时段已约满");
            }
            Map<String, Object> visit = call.records.first("visits", "visit_id", call.param("visit_id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("uid", uid);
            order.put("doctor_id", visit == null ? call.param("doctor_id") : Records.text(visit.get("doctor_id")));
            order.put("visit_id", call.param("visit_id"));
            order.put("scheduling_id", call.param("scheduling_id"));
            order.put("interrogation_id", call.param("interrogation_id"));
            order.put("cost", Records.text(slot.get("cost")));
            order.put("pay_status", 0);
            order.put("status", 0);
            order.put("created_at", now());
            call.records.add("visit_orders", order);
            order.put("order_id", order.get("id"));
            return order;
        }
    }

    // ---- consulting a doctor

    /**
     * The user's orders with the doctor in one of the statuses given ("2,3") and of the kind
     * is_directional names; no data when there is none.
     */
    static Object ongoingConsultOrders(Call call) {
        String uid = loggedIn(call, "user_id");
        List<String> statuses = Arrays.asList(call.param("status").split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", uid,
                "doctor_id", call.param("doctor_id"), "is_directional", call.param("is_directional"))) {
            if (statuses.contains(Records.text(order.get("status")))) {
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", String.valueOf(found.size()));
        data.put("list", found);
        return data;
    }

    /** A revisit prescription application to a known doctor, with the patient and a description. */
    static Object createPrescriptionApply(Call call) {
        String uid = loggedIn(call, "user_id");
        String doctorId = Records.text(doctor(call, call.param("doctor_id")).get("doctor_id"));
        if (call.param("name").isEmpty()) {
            throw new Reply(400, "请选择为谁申请");
        }
        if (call.param("description").trim().isEmpty()) {
            throw new Reply(400, "请描述患者当前的疾病症状");
        }
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("user_id", uid);
        apply.put("doctor_id", doctorId);
        for (String field : new String[] {"name", "gender", "age", "mobile", "description", "img"}) {
            apply.put(field, call.param(field));
        }
        apply.put("created_at", now());
        return call.records.add("prescription_applies", apply);
    }

    // ---- helpers

    /** The user id sent under the given name; an empty one is refused as not logged in. */
    static String loggedIn(Call call, String field) {
        String uid = call.param(field);
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        return uid;
    }

    private static String nickname(Call call, String uid) {
        Map<String, Object> user = call.records.first("users", "uid", uid);
        if (user == null) {
            return "";
        }
        String nickname = Records.text(user.get("nickname"));
        return nickname.isEmpty() ? Records.text(user.get("username")) : nickname;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> records) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparing((Map<String, Object> r) -> Records.text(r.get("created_at"))).reversed());
        return sorted;
    }

    private static Map<String, Object> pageOf(List<Map<String, Object>> all, int page, int size) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", all.size());
        data.put("page", page);
        data.put("page_size", size);
        data.put("page_count", (all.size() + size - 1) / size);
        data.put("list", Records.page(all, page, size));
        return data;
    }

    static long number(Object value) {
        try {
            return (long) Double.parseDouble(Records.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Now in epoch seconds, as the beans of letters, leave messages, pennants and orders parse created_at. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The clock time (HH:mm) of a time in epoch seconds, as the confirmation page shows it. */
    private static String hourMinute(Object seconds) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(number(seconds) * 1000));
    }

    /** The day (yyyy-MM-dd) of a time in epoch seconds. */
    private static String day(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(number(seconds) * 1000));
    }
}
