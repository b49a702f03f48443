package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: the oldest version's doctor, medical record and appointment screens (me and
 * order). Records: "keshi" (kid, name, icon: the old department list), "doctors" (doctor_id,
 * realname, title, hospital, kid, keshi_text, good, avatar, profile, area_id, asknum, lastvisit,
 * is_recommend, is_expert, is_order "1" takes appointments, consult_good ...), "my_doctors" (uid,
 * doctor_id, status, is_new), "hospitals" (hospitalId, name), "medical_records" (uid,
 * patient_illness_id, name, gender, birthday, illness_description, visiting_time, doctor_name,
 * hospital, medication_description, images_medication, images_sheet), "consult_dates" (doctor_id,
 * consult_date yyyy-MM-dd, num, use_num), "order_requests" (id, uid, doctor_id, sapp_patient_id,
 * expect_time, rec_code, status, created_time: the appointment requests sent), "health_tools"
 * (name, img, url, description). A medical record is the user's own: changing, deleting or adding
 * a picture to another's is refused (404).
 */
public class OldMeEndpoints {

    static void register(BackendServer server) {
        server.on("departments", call -> call.records.all("keshi"));
        server.on("department-list", call -> call.records.all("keshi"));
        server.on("doctor-list", OldMeEndpoints::doctorList);
        server.on("recommend-doctors", OldMeEndpoints::recommendDoctors);
        server.on("search-doctor", OldMeEndpoints::searchDoctors);
        server.on("my-doctors", OldMeEndpoints::myDoctors);
        server.on("search-hospital-list", OldMeEndpoints::searchHospitals);
        server.on("medical-records", OldMeEndpoints::medicalRecords);
        server.on("doctor-order-date", OldMeEndpoints::orderDates);
        server.on("submit-order", OldMeEndpoints::submitOrder);
        server.on("my-order-doctor-list", OldMeEndpoints::myOrderRequests);
        server.on("health-tools", call -> call.records.all("health_tools"));
        server.on("add-medical-record", OldMeEndpoints::addMedicalRecord);
        server.on("edit-medical-record", OldMeEndpoints::editMedicalRecord);
        server.on("delete-medical-record", OldMeEndpoints::deleteMedicalRecord);
        server.on("upload-medical-pic", OldMeEndpoints::uploadMedicalPicture);
        server.on("delete-record-image", OldMeEndpoints::deleteRecordImage);
    }

    private static final String[] RECORD_FIELDS = {"name", "gender", "birthday", "illness_description",
            "visiting_time", "hospital", "doctor_name", "medication_description"};

    /**
     * A new record of the user: its fields, the uploaded pictures ("images_medication_N",
     * "images_sheet_N") and the urls of pictures carried over ("images_medication_urls", ...).
     */
    static Object addMedicalRecord(Call call) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uid", required(call, "uid"));
        record.put("images_medication", new ArrayList<Map<String, Object>>());
        record.put("images_sheet", new ArrayList<Map<String, Object>>());
        synchronized (call.records) {
            record.put("patient_illness_id", String.valueOf(call.records.add("medical_records", record).get("id")));
            fill(call, record);
        }
        return idOf(record);
    }

    /** Changes the user's record and adds the pictures uploaded with it. */
    static Object editMedicalRecord(Call call) {
        synchronized (call.records) {
            Map<String, Object> record = ownRecord(call);
            fill(call, record);
            return idOf(record);
        }
    }

    static Object deleteMedicalRecord(Call call) {
        synchronized (call.records) {
            call.records.all("medical_records").remove(ownRecord(call));
        }
        return new ArrayList<>();
    }

    /** One picture added to a record: type 2 a medication picture, else a check report. */
    static Object uploadMedicalPicture(Call call) {
        if (call.param("file").isEmpty()) {
            throw new Reply(400, "请选择图片");
        }
        synchronized (call.records) {
            images(ownRecord(call), "2".equals(call.param("type")) ? "images_medication" : "images_sheet")
                    .add(image(call.records, "/uploads/" + call.param("file")));
        }
        return new ArrayList<>();
    }

    /** Removes a picture (its patient_illness_images_id) from the user's records. */
    static Object deleteRecordImage(Call call) {
        synchronized (call.records) {
            for (Map<String, Object> record : call.records.where("medical_records", "uid", required(call, "uid"))) {
                for (String kind : new String[]{"images_medication", "images_sheet"}) {
                    if (images(record, kind).removeIf(i -> call.param("id").equals(Records.text(i.get("patient_illness_images_id"))))) {
                        return new ArrayList<>();
                    }
                }
            }
        }
        throw new Reply(404, "图片不存在");
    }

    private static Map<String, Object> ownRecord(Call call) {
        Map<String, Object> record = call.records.first("medical_records", "uid", required(call, "uid"),
                "patient_illness_id", call.param("patient_illness_id"));
        if (record == null) {
            throw new Reply(404, "病历不存在");
        }
        return record;
    }

    private static void fill(Call call, Map<String, Object> record) {
        for (String field : RECORD_FIELDS) {
            if (call.params.containsKey(field)) {
                record.put(field, call.param(field));
            }
        }
        for (String kind : new String[]{"images_medication", "images_sheet"}) {
            List<Map<String, Object>> images = images(record, kind);
            for (String url : call.param(kind + "_urls").split(",")) {
                if (!url.isEmpty()) {
                    images.add(image(call.records, url));
                }
            }
            for (int i = 0; call.params.containsKey(kind + "_" + i); i++) {
                images.add(image(call.records, "/uploads/" + call.param(kind + "_" + i)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> images(Map<String, Object> record, String kind) {
        Object images = record.get(kind);
        if (!(images instanceof List)) {
            images = new ArrayList<Map<String, Object>>();
            record.put(kind, images);
        }
        return (List<Map<String, Object>>) images;
    }

    private static Map<String, Object> image(Records records, String url) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("patient_illness_images_id", String.valueOf(records.add("record_images", new LinkedHashMap<>()).get("id")));
        image.put("image", url);
        return image;
    }

    private static Map<String, Object> idOf(Map<String, Object> record) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("patient_illness_id", record.get("patient_illness_id"));
        return data;
    }

    /** Doctors of a department (kid), area (area_id, 0 all) and keyword, sorted, a page of "limit" (15). */
    static Object doctorList(Call call) {
        String kid = call.param("kid");
        String area = call.param("area_id");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doctor : matching(call)) {
            if ((kid.isEmpty() || kid.equals(Records.text(doctor.get("kid"))))
                    && (area.isEmpty() || "0".equals(area) || area.equals(Records.text(doctor.get("area_id"))))
                    && (!"1".equals(call.param("is_expert")) || "1".equals(Records.text(doctor.get("is_expert"))))) {
                found.add(doctor);
            }
        }
        String sort = "login_time".equals(call.param("sort_type")) ? "lastvisit"
                : "apply_number".equals(call.param("sort_type")) ? "asknum" : null;
        if (sort != null) {
            found.sort(Comparator.comparing((Map<String, Object> d) -> number(d.get(sort))).reversed());
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("limit", 15));
    }

    /** The doctors marked is_recommend, a page of 15. */
    static Object recommendDoctors(Call call) {
        return Records.page(call.records.where("doctors", "is_recommend", "1"), call.intParam("page", 1), 15);
    }

    /** Doctors whose name, hospital, department or skill holds the keyword; experts only with expert=1. */
    static Object searchDoctors(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doctor : matching(call)) {
            if (!"1".equals(call.param("expert")) || "1".equals(Records.text(doctor.get("is_expert")))) {
                found.add(doctor);
            }
        }
        return found;
    }

    /** The user's doctors (uid), each the doctor's record with the user's status and is_new. */
    static Object myDoctors(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mine : call.records.where("my_doctors", "uid", required(call, "uid"))) {
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", Records.text(mine.get("doctor_id")));
            if (doctor != null) {
                Map<String, Object> row = new LinkedHashMap<>(doctor);
                row.put("status", mine.get("status"));
                row.put("is_new", mine.get("is_new"));
                rows.add(row);
            }
        }
        return Records.page(rows, call.intParam("page", 1), call.intParam("limit", 10));
    }

    static Object searchHospitals(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> hospital : call.records.all("hospitals")) {
            if (Records.text(hospital.get("name")).contains(call.param("keyword"))) {
                found.add(hospital);
            }
        }
        return found;
    }

    static Object medicalRecords(Call call) {
        return Records.page(call.records.where("medical_records", "uid", required(call, "uid")),
                call.intParam("page", 1), call.intParam("limit", 10));
    }

    /** A doctor's appointment page: the doctor, today (sys_time) and the open days (consult_time). */
    static Object orderDates(Call call) {
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>(doctor);
        data.put("sys_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        data.put("consult_time", call.records.where("consult_dates", "doctor_id", call.param("doctor_id")));
        return data;
    }

    /**
     * Sends an appointment request for a day the doctor opened: a place of that day is taken. A
     * day not open, or full, is refused.
     */
    static Object submitOrder(Call call) {
        String uid = required(call, "uid");
        synchronized (call.records) {
            Map<String, Object> day = call.records.first("consult_dates", "doctor_id", call.param("doctor_id"),
                    "consult_date", call.param("expect_time"));
            if (day == null || number(day.get("use_num")) >= number(day.get("num"))) {
                throw new Reply(400, "该日期已约满");
            }
            day.put("use_num", String.valueOf((long) number(day.get("use_num")) + 1));
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("uid", uid);
            request.put("doctor_id", call.param("doctor_id"));
            request.put("sapp_patient_id", call.param("sapp_patient_id"));
            request.put("expect_time", call.param("expect_time"));
            request.put("rec_code", call.param("rec_code"));
            request.put("status", "0");
            request.put("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            return call.records.add("order_requests", request);
        }
    }

    /** The user's appointment requests with the doctor's name and avatar; pages count from 0. */
    static Object myOrderRequests(Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> request : call.records.where("order_requests", "uid", required(call, "uid"))) {
            Map<String, Object> row = new LinkedHashMap<>(request);
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", Records.text(request.get("doctor_id")));
            if (doctor != null) {
                row.put("doctor_name", doctor.get("realname"));
                row.put("doctor_avatar", doctor.get("avatar"));
            }
            rows.add(row);
        }
        return Records.page(rows, call.intParam("page", 0) + 1, call.intParam("limit", 10));
    }

    // ---- helpers

    /** The doctors whose name, hospital, department or skill holds the keyword (all without one). */
    private static List<Map<String, Object>> matching(Call call) {
        String keyword = call.param("keyword").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            if (keyword.isEmpty()) {
                found.add(doctor);
                continue;
            }
            for (String field : new String[]{"realname", "hospital", "keshi_text", "good"}) {
                if (Records.text(doctor.get(field)).contains(keyword)) {
                    found.add(doctor);
                    break;
                }
            }
        }
        return found;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(Records.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String required(Call call, String field) {
        String value = call.param(field);
        if (value.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        return value;
    }
}
