package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the clinic part (consult ordering, consultation guidance). Records:
 * "departments" (id, name, child: [{id, name, keywords: [..]}]), "doctors" (doctor_id, realname,
 * title, hospital, kid, skid, keshi_text, consult_fee, ... as GuidanceBaseDoctorBean),
 * "question_types" (question_type_id, question_desc, consult_price, consult_type),
 * "guidance_steps" (step, text), "consult_modes" (status), "credentials" (user_id, doctor_id,
 * is_activity "1" going / "0" history, order: {..}, certificate: {..}); the patients are MeEndpoints'
 * "health_records" (is_auth_patients 1: may be consulted for on the clinic visit page) and the clinic orders go with the other "consult_orders"; "service_packs" (id,
 * doctor_id, name, price, store_id, medicines: [..] as ServicePackBean); prescription orders are
 * "recipe_orders"; the user's past prescriptions are "prescriptions" (user_id, recipe_id, doctor_id,
 * doctor_name, diagnosis_json, medicines_list ... as PatientApplyListBean). A user is found by its login key
 * (login_key or user_access_token). The pharmacy: "store_classes" (store_id, id, name, children: [{id, name}]),
 * "store_drugs" (store_id, category_id, category_id_2, product_id, product_name, store_price, quantity,
 * chufang_type ... as DrugInfoBean); a doctor's "recipe_status" is the right to prescribe ("1": not certified).
 * A request to renew a prescription is kept in "recipe_requests", the patient of an application in "recipe_applicants".
 * The diagnoses to pick from are "icd_diseases".
 */
public class ClinicEndpoints {

    static void register(BackendServer server) {
        server.on("yl/guidance/consult-mode", ClinicEndpoints::consultMode);
        server.on("yl/guidance/departments", ClinicEndpoints::departments);
        server.on("yl/guidance/question-types", ClinicEndpoints::questionTypes);
        server.on("yl/guidance/guidance-chat", ClinicEndpoints::guidanceChat);
        server.on("yl/guidance/match-person-by-department", ClinicEndpoints::matchDepartment);
        server.on("yl/guidance/base-doctors", ClinicEndpoints::baseDoctors);
        server.on("yl/get-activity-credentials", ClinicEndpoints::activityCredentials);
        server.on("yl/get-health-record-list", ClinicEndpoints::healthRecordList);
        server.on("yl/clinic/create-visits-order", ClinicEndpoints::createVisitsOrder);
        server.on("service-pack/get-service-pack", ClinicEndpoints::servicePack);
        server.on("yl/create-visit-prescribe", ClinicEndpoints::createPrescription);
        server.on("yl/get-patient-apply-page", ClinicEndpoints::prescriptions);
        server.on("yl/get-patient-apply-list", ClinicEndpoints::revisitCheck);
        server.on("yl/get-history-cases", ClinicEndpoints::historyCases);
        server.on("yl/get-health-records", ClinicEndpoints::historyPatients);
        server.on("yl/get-interrogation-history-cases", ClinicEndpoints::historyPictures);
        server.on("yl/get-drugs-classes", ClinicEndpoints::storeClasses);
        server.on("yl/get-drug-info-list", ClinicEndpoints::storeDrugs);
        server.on("yl/get-drug-info", ClinicEndpoints::recipeRight);
        server.on("yl/get-doctor-info", ClinicEndpoints::doctorInfo);
        server.on("yl/get-server-doctor-page", ClinicEndpoints::revisitDoctors);
        server.on("yl/submit-recipe", ClinicEndpoints::revisitRequest);
        server.on("yl/get-drug-info-by-ids", ClinicEndpoints::drugsByIds);
        server.on("yl/get-medicines", ClinicEndpoints::shortMedicines);
        server.on("yl/submit-drug-order", ClinicEndpoints::applicant);
        server.on("yl/search-drug-info", ClinicEndpoints::searchDrugs);
        server.on("yl/get-drug-detail", ClinicEndpoints::drugDetail);
        server.on("yl/get-credentials", ClinicEndpoints::uploadCredentials);
        server.on("yl/get-patient-apply", ClinicEndpoints::doctorsPrescriptions);
        server.on("yl/get-icd-search-data", ClinicEndpoints::searchDiseases);
        server.on("yl/get-drug-names", ClinicEndpoints::diagnosesOfDrugs);
    }

    /**
     * The diagnoses ("icd_diseases": id, main_code, disease_name, disease_name_alias ...) whose name
     * or alias holds disease_name, that part marked in the colour asked; up to pagesize of them.
     */
    static Object searchDiseases(Call call) {
        user(call);
        String keyword = call.param("disease_name").trim();
        String marked = "<font color='" + call.param("color") + "'>" + keyword + "</font>";
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> disease : call.records.all("icd_diseases")) {
            String name = Records.text(disease.get("disease_name"));
            String alias = Records.text(disease.get("disease_name_alias"));
            if (!keyword.isEmpty() && (name.contains(keyword) || alias.contains(keyword))) {
                Map<String, Object> row = new LinkedHashMap<>(disease);
                row.put("disease_name_highlight", name.replace(keyword, marked));
                row.put("disease_name_alias_highlight", alias.replace(keyword, marked));
                found.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", "1");
        data.put("pagesize", call.param("pagesize"));
        data.put("total", String.valueOf(found.size()));
        data.put("list", Records.page(found, 1, call.intParam("pagesize", 100)));
        return data;
    }

    /** The diagnoses the store's drugs are given for ("store_drugs": diagnoses), for the drugs asked (login_key, comma-joined product ids). */
    static Object diagnosesOfDrugs(Call call) {
        if (call.records.first("users", "loginkey", call.param("token")) == null) {
            throw new Reply(401, "请先登录");
        }
        List<String> ids = Arrays.asList(call.param("login_key").split(","));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> drug : call.records.all("store_drugs")) {
            if (ids.contains(Records.text(drug.get("product_id"))) && drug.get("diagnoses") instanceof List) {
                for (Object name : (List<?>) drug.get("diagnoses")) {
                    if (!names.contains(Records.text(name))) {
                        names.add(Records.text(name));
                    }
                }
            }
        }
        return names;
    }

    /** The user whose login key the call carries, or a 401 answer. */
    static Map<String, Object> user(Call call) {
        String key = call.param("login_key").isEmpty() ? call.param("user_access_token") : call.param("login_key");
        Map<String, Object> user = key.isEmpty() ? null : call.records.first("users", "loginkey", key);
        if (user == null) {
            throw new Reply(401, "请先登录");
        }
        return user;
    }

    static Object consultMode(Call call) {
        Map<String, Object> mode = call.records.first("consult_modes");
        if (mode == null) {
            throw new Reply(404, "暂无咨询方式");
        }
        return mode;
    }

    static Object departments(Call call) {
        return call.records.all("departments");
    }

    static Object questionTypes(Call call) {
        user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_vip", 0);
        data.put("end_time", "");
        data.put("vip_price", "");
        data.put("list", call.records.all("question_types"));
        return data;
    }

    /** The guide's prompts of the three steps, in seed order. */
    static Object guidanceChat(Call call) {
        user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        for (int step = 1; step <= 3; step++) {
            List<String> texts = new ArrayList<>();
            for (Map<String, Object> prompt : call.records.where("guidance_steps", "step", step)) {
                texts.add(Records.text(prompt.get("text")));
            }
            data.put("step_" + step, texts);
        }
        return data;
    }

    /**
     * The sub-department whose keywords the description (person_id) names first; without a
     * match, the first sub-department of the first department.
     */
    @SuppressWarnings("unchecked")
    static Object matchDepartment(Call call) {
        String description = call.param("person_id");
        Map<String, Object> fallbackParent = null;
        Map<String, Object> fallbackChild = null;
        for (Map<String, Object> parent : call.records.all("departments")) {
            for (Object c : (List<Object>) parent.getOrDefault("child", new ArrayList<>())) {
                Map<String, Object> child = (Map<String, Object>) c;
                if (fallbackChild == null) {
                    fallbackParent = parent;
                    fallbackChild = child;
                }
                for (Object keyword : (List<Object>) child.getOrDefault("keywords", new ArrayList<>())) {
                    if (!Records.text(keyword).isEmpty() && description.contains(Records.text(keyword))) {
                        return match(parent, child);
                    }
                }
            }
        }
        if (fallbackChild == null) {
            throw new Reply(404, "没有科室");
        }
        return match(fallbackParent, fallbackChild);
    }

    private static Map<String, Object> match(Map<String, Object> parent, Map<String, Object> child) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("kid", Records.text(parent.get("id")));
        data.put("skid", Records.text(child.get("id")));
        data.put("kid_text", Records.text(parent.get("name")));
        data.put("skid_text", Records.text(child.get("name")));
        return data;
    }

    /**
     * Doctors of the sub-department; the client sends the count in dept_one_id, the
     * sub-department in dept_two_id and the department in consult_id ("0": any).
     */
    static Object baseDoctors(Call call) {
        user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doctor : call.records.all("doctors")) {
            boolean kid = "0".equals(call.param("consult_id")) || call.param("consult_id").isEmpty()
                    || call.param("consult_id").equals(Records.text(doctor.get("kid")));
            boolean skid = "0".equals(call.param("dept_two_id")) || call.param("dept_two_id").isEmpty()
                    || call.param("dept_two_id").equals(Records.text(doctor.get("skid")));
            if (kid && skid) {
                found.add(doctor);
            }
        }
        return Records.page(found, 1, call.intParam("dept_one_id", 5));
    }

    /** The user's visit credentials with one doctor, going ("1") or past ("0"), a page at a time. */
    static Object activityCredentials(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = call.records.where("credentials", "user_id", user.get("uid"),
                "doctor_id", call.param("doctor_id"), "is_activity", call.param("is_activity"));
        int page = call.intParam("page", 1);
        int size = call.intParam("pagesize", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", String.valueOf(page));
        data.put("pagesize", String.valueOf(size));
        data.put("total", String.valueOf(found.size()));
        data.put("list", Records.page(found, page, size));
        return data;
    }

    /** The user's patients (health records), one page, as the consult pages pick from them. */
    static Object healthRecordList(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : call.records.where("health_records", "user_id", user.get("uid"))) {
            // A patient is consulted for under its record's id.
            Map<String, Object> patient = new LinkedHashMap<>(record);
            patient.put("interrogation_id", Records.text(record.get("id")));
            found.add(patient);
        }
        int page = call.intParam("page", 1);
        int size = call.intParam("pagesize", 100);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalcount", String.valueOf(found.size()));
        data.put("pagesize", String.valueOf(size));
        data.put("totalpage", Math.max(1, (found.size() + size - 1) / size));
        data.put("currentpage", String.valueOf(page));
        data.put("list", Records.page(found, page, size));
        // The clinic visit page offers from all of them those whose is_auth_patients is 1.
        data.put("history", found);
        return data;
    }

    /**
     * The clinic consult order of the visit pages: the patient must be the user's and the illness
     * described; the price is the chosen question type's, else the doctor's fee. An unpaid order
     * with the same doctor is answered with code 201 and that order; a free order starts at once.
     */
    static Object createVisitsOrder(Call call) {
        Map<String, Object> user = user(call);
        Object uid = user.get("uid");
        synchronized (call.records) {
            Map<String, Object> open = call.records.first("consult_orders", "user_id", uid,
                    "doctor_id", call.param("doctor_id"), "status", "1");
            if (open != null) {
                throw new Reply(201, "您有未支付的订单", open);
            }
            if (call.records.first("health_records", "id", call.param("interrogation_id"), "user_id", uid) == null) {
                throw new Reply(400, "请选择就诊人");
            }
            if (call.param("case_description").isEmpty()) {
                throw new Reply(400, "请输入病情描述");
            }
            Map<String, Object> type = call.records.first("question_types", "question_type_id", call.param("question_type_id"));
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
            String fee = type != null ? Records.text(type.get("consult_price"))
                    : doctor != null ? Records.text(doctor.get("consult_fee")) : "0";
            Map<String, Object> order = new LinkedHashMap<>();
            String now = String.valueOf(System.currentTimeMillis());
            order.put("order_sn", "C" + now + call.records.all("consult_orders").size());
            order.put("consult_id", "c" + now + call.records.all("consult_orders").size());
            order.put("user_id", Records.text(uid));
            order.put("doctor_id", call.param("doctor_id"));
            for (String field : new String[]{"interrogation_id", "case_description", "cases_img", "is_directional",
                    "kid", "skid", "question_type_id", "interrogation_tel"}) {
                order.put(field, call.param(field));
            }
            order.put("fee", fee.isEmpty() ? "0" : fee);
            order.put("status", Double.parseDouble(fee.isEmpty() ? "0" : fee) > 0 ? "1" : "2");
            order.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            return call.records.add("consult_orders", order);
        }
    }

    static Object servicePack(Call call) {
        Map<String, Object> pack = call.records.first("service_packs", "id", call.param("id"));
        if (pack == null) {
            throw new Reply(404, "服务包不存在");
        }
        return pack;
    }

    /**
     * A prescription order (a revisit prescription or a service pack's) for the user with a known
     * doctor, unpaid until it is paid on its order page; a service pack must be the doctor's.
     */
    static Object createPrescription(Call call) {
        Map<String, Object> user = user(call);
        if (call.records.first("doctors", "doctor_id", call.param("doctor_id")) == null) {
            throw new Reply(400, "医生不存在");
        }
        String packId = call.param("service_pack_id");
        if (!packId.isEmpty()
                && call.records.first("service_packs", "id", packId, "doctor_id", call.param("doctor_id")) == null) {
            throw new Reply(400, "服务包不存在");
        }
        synchronized (call.records) {
            int n = call.records.all("recipe_orders").size() + 1;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("dp_recipe_id", "dp" + n);
            order.put("order_sn", "R" + System.currentTimeMillis() + n);
            order.put("user_id", Records.text(user.get("uid")));
            for (String field : new String[]{"doctor_id", "service_pack_id", "store_id", "medicines",
                    "initial_diagnosis", "recipe_source", "apply_source", "interrogation_id"}) {
                order.put(field, call.param(field));
            }
            order.put("status", "0");
            return call.records.add("recipe_orders", order);
        }
    }

    /** The user's past prescriptions, newest first, a page at a time. */
    static Object prescriptions(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>(call.records.where("prescriptions", "user_id", user.get("uid")));
        Collections.reverse(found);
        int page = call.intParam("page", 1);
        int size = call.intParam("pagesize", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentpage", String.valueOf(page));
        data.put("pagesize", String.valueOf(size));
        data.put("totalpage", String.valueOf(Math.max(1, (found.size() + size - 1) / size)));
        data.put("totalcount", String.valueOf(found.size()));
        data.put("list", Records.page(found, page, size));
        return data;
    }

    /** The user's past prescriptions by one doctor (doctor_id), newest first. */
    static Object doctorsPrescriptions(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>(call.records.where("prescriptions",
                "user_id", user.get("uid"), "doctor_id", call.param("doctor_id")));
        Collections.reverse(found);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalcount", String.valueOf(found.size()));
        data.put("list", found);
        return data;
    }

    /**
     * Whether the user may apply to renew a prescription of the doctor: tip_type "0" with the
     * latest prescription, "2" when an unpaid prescription order waits (go and pay it), "1" when
     * the doctor never prescribed for the user.
     */
    static Object revisitCheck(Call call) {
        Map<String, Object> user = user(call);
        String doctorId = call.param("doctor_id");
        List<Map<String, Object>> mine = call.records.where("prescriptions", "user_id", user.get("uid"), "doctor_id", doctorId);
        Map<String, Object> data = new LinkedHashMap<>();
        if (call.records.first("recipe_orders", "user_id", user.get("uid"), "doctor_id", doctorId, "status", "0") != null) {
            data.put("tip_type", "2");
            data.put("tip_msg", "您有未支付的处方订单，请先完成支付");
        } else if (mine.isEmpty()) {
            data.put("tip_type", "1");
            data.put("tip_msg", "该医生未给您开过处方，暂不能复诊续方");
        } else {
            data.putAll(mine.get(mine.size() - 1));
            data.put("tip_type", "0");
            data.put("tip_msg", "");
        }
        return data;
    }

    /** The user's earlier consult orders, newest first, optionally of one patient. */
    private static List<Map<String, Object>> pastOrders(Call call, Object uid, String patientId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", Records.text(uid))) {
            if (patientId.isEmpty() || patientId.equals(Records.text(order.get("interrogation_id")))) {
                found.add(0, order);
            }
        }
        return found;
    }

    private static List<String> images(Map<String, Object> order) {
        List<String> images = new ArrayList<>();
        for (String url : Records.text(order.get("cases_img")).split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        return images;
    }

    /** One history case (HistoryCaseListBean) of an order: its description, patient and first or given image. */
    private static Map<String, Object> historyCase(Call call, Map<String, Object> order, String image, int number) {
        Map<String, Object> patient = call.records.first("health_records", "id", Records.text(order.get("interrogation_id")));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Records.text(order.get("consult_id")));
        item.put("interrogation_id", Records.text(order.get("interrogation_id")));
        item.put("case_content", Records.text(order.get("case_description")));
        item.put("create_time", Records.text(order.get("created_at")));
        item.put("name", patient == null ? "" : Records.text(patient.get("realname")));
        item.put("sex", patient == null ? "" : Records.text(patient.get("sex")));
        item.put("age", patient == null ? "" : Records.text(patient.get("age")));
        item.put("img_url", image);
        item.put("number", number);
        return item;
    }

    private static Map<String, Object> casePage(Call call, List<Map<String, Object>> found) {
        int page = call.intParam("page", 1);
        int size = call.intParam("page_size", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_count", String.valueOf(found.size()));
        data.put("currentpage", String.valueOf(page));
        data.put("pagesize", String.valueOf(size));
        data.put("totalpage", String.valueOf(Math.max(1, (found.size() + size - 1) / size)));
        data.put("list", Records.page(found, page, size));
        return data;
    }

    /** The descriptions of the user's earlier consultations (number: how many images each had), a page at a time. */
    static Object historyCases(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : pastOrders(call, user.get("uid"), "")) {
            List<String> images = images(order);
            found.add(historyCase(call, order, images.isEmpty() ? "" : images.get(0), images.size()));
        }
        return casePage(call, found);
    }

    /** The user's patients who sent images with an earlier consultation, each once (interrogation_id, name). */
    static Object historyPatients(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> order : pastOrders(call, user.get("uid"), "")) {
            String patientId = Records.text(order.get("interrogation_id"));
            Map<String, Object> patient = call.records.first("health_records", "id", patientId);
            if (patient != null && !images(order).isEmpty() && !seen.contains(patientId)) {
                seen.add(patientId);
                Map<String, Object> item = new LinkedHashMap<>(patient);
                item.put("interrogation_id", patientId);
                item.put("name", Records.text(patient.get("realname")));
                found.add(item);
            }
        }
        return found;
    }

    /** The images one patient sent with earlier consultations, one case each, unselected (number 0). */
    static Object historyPictures(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : pastOrders(call, user.get("uid"), call.param("interrogation_id"))) {
            for (String image : images(order)) {
                found.add(historyCase(call, order, image, 0));
            }
        }
        return casePage(call, found);
    }

    /** The drug classes of a store, with their sub-classes. */
    static Object storeClasses(Call call) {
        user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : call.records.where("store_classes", "store_id", call.param("store_id"))) {
            Map<String, Object> item = new LinkedHashMap<>(c);
            item.putIfAbsent("children", new ArrayList<>());
            found.add(item);
        }
        return found;
    }

    /** A store's drugs of a class and sub-class (empty: all), a page at a time. */
    static Object storeDrugs(Call call) {
        user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> drug : call.records.where("store_drugs", "store_id", call.param("store_id"))) {
            boolean inClass = call.param("category_id").isEmpty()
                    || call.param("category_id").equals(Records.text(drug.get("category_id")));
            boolean inSubClass = call.param("category_id_2").isEmpty()
                    || call.param("category_id_2").equals(Records.text(drug.get("category_id_2")));
            if (inClass && inSubClass) {
                found.add(drug);
            }
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10));
    }

    /** The doctor's right to prescribe (status: the doctor's recipe_status). */
    static Object recipeRight(Call call) {
        user(call);
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("id"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", Records.text(doctor.get("recipe_status")));
        return data;
    }

    /** A doctor's card (as DoctorInfoV2Bean), named by doctor_id or id. */
    static Object doctorInfo(Call call) {
        return DoctorEndpoints.doctor(call, call.param("doctor_id").isEmpty() ? call.param("id") : call.param("doctor_id"));
    }

    /**
     * The doctors who may renew the user's prescriptions (as ServerDoctorBean), a page at a time:
     * those who prescribed for the user, only the one named by doctor_id when given.
     */
    static Object revisitDoctors(Call call) {
        Map<String, Object> user = user(call);
        List<Map<String, Object>> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> prescription : call.records.where("prescriptions", "user_id", user.get("uid"))) {
            String id = Records.text(prescription.get("doctor_id"));
            Map<String, Object> doctor = call.records.first("doctors", "doctor_id", id);
            if (doctor != null && !seen.contains(id) && (call.param("doctor_id").isEmpty() || call.param("doctor_id").equals(id))) {
                seen.add(id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("doctor_id", id);
                item.put("doctor_name", Records.text(doctor.get("realname")));
                item.put("doctor_title", Records.text(doctor.get("title")));
                item.put("doctor_hospital", Records.text(doctor.get("hospital")));
                item.put("doctor_fkname", Records.text(doctor.get("keshi_text")));
                found.add(item);
            }
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 20));
    }

    /** The user's request to a doctor to renew a prescription, with a message of ten characters or more. */
    static Object revisitRequest(Call call) {
        Map<String, Object> user = user(call);
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", call.param("doctor_id"));
        if (doctor == null) {
            throw new Reply(404, "医生不存在");
        }
        if (call.param("message").trim().length() < 10) {
            throw new Reply(400, "给医生的留言最少10个字");
        }
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("user_id", Records.text(user.get("uid")));
        for (String field : new String[]{"doctor_id", "recipe_id", "consult_id", "dp_recipe_id", "message"}) {
            request.put(field, call.param(field));
        }
        call.records.add("recipe_requests", request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("doctor_id", call.param("doctor_id"));
        data.put("doctor_name", Records.text(doctor.get("realname")));
        return data;
    }

    /** A store's drugs (store_id) of the given ids, comma-joined in "ids". */
    static Object drugsByIds(Call call) {
        user(call);
        List<String> ids = Arrays.asList(call.param("ids").split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> drug : call.records.where("store_drugs", "store_id", call.param("store_id"))) {
            if (ids.contains(Records.text(drug.get("product_id")))) {
                found.add(drug);
            }
        }
        return found;
    }

    private static int count(Object value) {
        String text = Records.text(value);
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    /**
     * The asked medicines the store has too few of (medicine_id, number asked, current_quantity:
     * what it has); empty when all can be had. Asked as a JSON list of medicines (medicine_id,
     * number) or as comma-joined product_ids, one of each.
     */
    @SuppressWarnings("unchecked")
    static Object shortMedicines(Call call) {
        user(call);
        Map<String, Integer> asked = new LinkedHashMap<>();
        if (!call.param("medicines").isEmpty()) {
            for (Object m : Records.GSON.fromJson(call.param("medicines"), List.class)) {
                Map<String, Object> medicine = (Map<String, Object>) m;
                asked.put(Records.text(medicine.get("medicine_id")), count(medicine.get("number")));
            }
        } else {
            for (String id : call.param("product_ids").split(",")) {
                if (!id.isEmpty()) {
                    asked.put(id, 1);
                }
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, Integer> e : asked.entrySet()) {
            Map<String, Object> drug = call.records.first("store_drugs", "store_id", call.param("store_id"), "product_id", e.getKey());
            int stock = drug == null ? 0 : count(drug.get("quantity"));
            if (stock < e.getValue()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("medicine_id", e.getKey());
                item.put("number", String.valueOf(e.getValue()));
                item.put("current_quantity", String.valueOf(stock));
                found.add(item);
            }
        }
        return found;
    }

    /** The patient of a prescription application to a doctor: one of the user's, kept as the doctor's applicant. */
    static Object applicant(Call call) {
        Map<String, Object> user = user(call);
        if (call.records.first("doctors", "doctor_id", call.param("doctor_id")) == null) {
            throw new Reply(404, "医生不存在");
        }
        if (call.records.first("health_records", "id", call.param("interrogation_id"), "user_id", user.get("uid")) == null) {
            throw new Reply(400, "请选择就诊人");
        }
        Map<String, Object> applicant = new LinkedHashMap<>();
        applicant.put("user_id", Records.text(user.get("uid")));
        applicant.put("doctor_id", call.param("doctor_id"));
        applicant.put("interrogation_id", call.param("interrogation_id"));
        call.records.add("recipe_applicants", applicant);
        return new ArrayList<>();
    }

    /** A store's drugs whose name holds the keyword, a page at a time. */
    static Object searchDrugs(Call call) {
        user(call);
        String keyword = call.param("keyword").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> drug : call.records.where("store_drugs", "store_id", call.param("store_id"))) {
            if (!keyword.isEmpty() && (Records.text(drug.get("product_name")).contains(keyword)
                    || Records.text(drug.get("cn_comm_name")).contains(keyword))) {
                found.add(drug);
            }
        }
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 20));
    }

    /** A store's drug (store_id, product_id) with its leaflet (DrugDetailBean). */
    static Object drugDetail(Call call) {
        user(call);
        Map<String, Object> drug = call.records.first("store_drugs", "store_id", call.param("store_id"), "product_id", call.param("product_id"));
        if (drug == null) {
            throw new Reply(404, "药品不存在");
        }
        return drug;
    }

    /** New images of a visit credential (consult_id, img_url: the comma-joined urls), which waits for the doctor again (status 2). */
    @SuppressWarnings("unchecked")
    static Object uploadCredentials(Call call) {
        synchronized (call.records) {
            for (Map<String, Object> credential : call.records.all("credentials")) {
                Map<String, Object> certificate = (Map<String, Object>) credential.get("certificate");
                if (certificate != null && !call.param("consult_id").isEmpty()
                        && call.param("consult_id").equals(Records.text(certificate.get("consult_id")))) {
                    certificate.put("img_url", new ArrayList<>(Arrays.asList(call.param("img_url").split(","))));
                    certificate.put("status", "2");
                    certificate.put("status_name", "待确认");
                    return new LinkedHashMap<>();
                }
            }
        }
        throw new Reply(404, "凭证不存在");
    }
}
