package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: what the me tab's screens call: health records, consult and visit orders and
 * their pay requests (no payment is made: orders stay unpaid), prescriptions, feedback, comments,
 * phone and nickname changes, diagnosis cases, doctors' mass messages, the interaction messages
 * and the mall's class and product lists. Records: "health_records" (user_id, realname, sex,
 * relationship ("1" self), id_card, tel, birth_time, is_auth_card ...), "identities" (realname,
 * id_card: the names an ID card check accepts), "consult_orders" (user_id, status (2, 3 ongoing,
 * 4 finished, 5, 6, 7 closed), is_directional (0, 1 image-text, 4, 5 phone), and the other fields of
 * a consult order), "visit_orders" (uid, doctor_id, visit_id, scheduling_id, interrogation_id, cost,
 * pay_status (0 unpaid, 1 paid, 2 refunded), see_status ...), "prescriptions" (uid, recipe_sn ...),
 * "mall_prescriptions" (uid, recipel_sn ...), "feedbacks", "comments" (user_id, order_id ...),
 * "appraise_tags" (at, type_id, type_name, comment_tags), "users" (uid, mobile, username, nickname,
 * loginkey, mobile_updated_at, content_show, ad_show), "codes" (mobile, code), "cases" (id ...), "mass_messages"
 * (receive_user_id, status "0" unread ...), "messages" (uid, type, is_read, title, url,
 * created_at, message_body), "drug_classes", "products" (category_id, store_price, sales ...),
 * "shares" (share_id ...), "customer_service", "carts" (uid, count), "mall_orders" (uid, srefer,
 * state (1 unpaid, 2 to ship, 3 to receive, 4 to review)), "distributors" (uid), "drug_orders" (the preferred
 * (优选) drug orders: user_id, order_sn, status 1 to pay ... as OptOrderBean), "shared_products" (product_id) and
 * "fee_activities" (activity_id) shared through the clipboard, "vip_gifts" (uid, made on claiming).
 */
public class MeEndpoints {

    static void register(BackendServer server) {
        server.on("v1/interrogation/list", MeEndpoints::healthRecords);
        server.on("v1/interrogation/edit", MeEndpoints::editHealthRecord);
        server.on("v1/interrogation/del", MeEndpoints::deleteHealthRecord);
        server.on("v1/interrogation/get-br", MeEndpoints::selfHealthRecord);
        server.on("account/card/get-card-status", MeEndpoints::cardStatus);
        server.on("v1/consult-order/list", MeEndpoints::consultOrders);
        server.on("v1/consult-order/detail", MeEndpoints::consultOrder);
        server.on("v1/consult-order/pay", MeEndpoints::payConsultOrder);
        server.on("yl/visit-order/list", MeEndpoints::visitOrders);
        server.on("yl/visit-order/detail", MeEndpoints::visitOrder);
        server.on("yl/visit-order/refund", MeEndpoints::refundVisitOrder);
        server.on("yl/visit-order/payment", MeEndpoints::payVisitOrder);
        server.on("yl/visit-order/no-see", MeEndpoints::unseenVisitCount);
        server.on("v1/prescription/recipe-list", MeEndpoints::prescriptions);
        server.on("recipel/getpagelist", MeEndpoints::mallPrescriptions);
        server.on("recipel/getinfo", MeEndpoints::mallPrescription);
        server.on("yl/feedback/create", MeEndpoints::createFeedback);
        server.on("yl/comment/is-comment", MeEndpoints::commentStatus);
        server.on("yl/comment/get-comment-tag", call -> found(call.records.first("appraise_tags", "at", call.param("at"))));
        server.on("yl/comment/add-comment", MeEndpoints::addComment);
        server.on("yl/patient/edit-mobile-status", MeEndpoints::editMobileStatus);
        server.on("yl/patient/update-mobile", MeEndpoints::updateMobile);
        server.on("yl/patient/update-nickname", MeEndpoints::updateNickname);
        server.on("patient/user-privacy", MeEndpoints::setPrivacy);
        server.on("yl/diagnosis-case/case-info", MeEndpoints::caseInfo);
        server.on("v1/mass-message/index", MeEndpoints::massMessages);
        server.on("v1/mass-message/view", MeEndpoints::massMessage);
        server.on("papp/sys-message/get-message-list", MeEndpoints::interactionMessages);
        server.on("category/gettwolevellist", call -> call.records.all("drug_classes"));
        server.on("category/getproductlist", MeEndpoints::products);
        server.on("search/getsuggest", MeEndpoints::searchSuggest);
        server.on("share/getsharedata", call -> found(call.records.first("shares", "share_id", call.param("share_id"))));
        server.on("tools/getimdata", call -> found(call.records.first("customer_service")));
        server.on("cart/getcartnum", MeEndpoints::cartCount);
        server.on("order/myindexordertotal", MeEndpoints::mallOrderTotals);
        server.on("user/isdistributor", MeEndpoints::isDistributor);
        server.on("complaint/commit", MeEndpoints::commitComplaint);
        server.on("complaint/detail", MeEndpoints::complaint);
        server.on("order/get-opt-order-list", MeEndpoints::drugOrders);
        server.on("order/ordercount", MeEndpoints::unpaidDrugOrderCount);
        server.on("yl/drug-orders/get-status", MeEndpoints::drugOrderStates);
        server.on("yl/visit-order/get-order-status", MeEndpoints::visitOrderStates);
        server.on("yl/comment/index", MeEndpoints::commentTagsOfAllTypes);
        server.on("yl/comment/is-comments", MeEndpoints::orderComments);
        server.on("ad/getproductdetail", call -> found(call.records.first("shared_products", "product_id", call.param("product_id"))));
        server.on("ad/getnewsuserforfee", call -> found(call.records.first("fee_activities", "activity_id", call.param("activity_id"))));
        server.on("v1/get-member-center-list", MeEndpoints::claimVipGift);
    }

    // ---- health records

    static Object healthRecords(Call call) {
        return call.records.where("health_records", "user_id", required(call, "user_id"));
    }

    /** An empty id adds a record, else the user's record of that id is changed; one self record. */
    static Object editHealthRecord(Call call) {
        String uid = required(call, "user_id");
        synchronized (call.records) {
            String id = call.param("id");
            Map<String, Object> record;
            if (id.isEmpty()) {
                if ("1".equals(call.param("relationship"))
                        && call.records.first("health_records", "user_id", uid, "relationship", "1") != null) {
                    throw new Reply(400, "已有本人档案");
                }
                record = call.records.add("health_records", new LinkedHashMap<>());
            } else {
                record = found(call.records.first("health_records", "user_id", uid, "id", id));
            }
            for (String field : new String[]{"user_id", "realname", "sex", "relationship", "id_card", "tel",
                    "birth_time", "guarder_name", "guarder_card", "guarder_tel"}) {
                record.put(field, call.param(field));
            }
            record.put("is_auth_card", realNameKnown(call) ? 1 : 0);
            bornOn(record);
            return record;
        }
    }

    /**
     * Birthday (birth_time, yyyy-MM-dd), sex ("1" man, "2" woman) and age ("30岁", "5月", "12天")
     * as the ID card number gives them; without a valid number, the age from the given birthday.
     */
    private static void bornOn(Map<String, Object> record) {
        String card = Records.text(record.get("id_card"));
        boolean byCard = card.matches("\\d{17}[\\dXx]");
        LocalDate birth;
        try {
            birth = byCard ? LocalDate.parse(card.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE)
                    : LocalDate.parse(Records.text(record.get("birth_time")));
        } catch (DateTimeParseException e) {
            return;
        }
        if (byCard) {
            record.put("sex", (card.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        }
        LocalDate today = LocalDate.now();
        Period age = Period.between(birth, today);
        record.put("birth_time", birth.toString());
        record.put("age", age.getYears() > 0 ? age.getYears() + "岁"
                : age.getMonths() > 0 ? age.getMonths() + "月" : ChronoUnit.DAYS.between(birth, today) + "天");
    }

    static Object deleteHealthRecord(Call call) {
        synchronized (call.records) {
            Map<String, Object> record = found(call.records.first("health_records",
                    "user_id", required(call, "user_id"), "id", call.param("id")));
            call.records.all("health_records").remove(record);
            return new ArrayList<>();
        }
    }

    /** The user's own record, or an empty one when there is none. */
    static Object selfHealthRecord(Call call) {
        Map<String, Object> self = call.records.first("health_records",
                "user_id", required(call, "user_id"), "relationship", "1");
        return self == null ? new LinkedHashMap<>() : self;
    }

    /** isRealAuth "1" when the name and ID card number are those of a known identity. */
    static Object cardStatus(Call call) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("isRealAuth", realNameKnown(call) ? "1" : "0");
        return status;
    }

    /** Whether the call's realname and id_card are those of a known identity (the real-name check). */
    private static boolean realNameKnown(Call call) {
        return call.records.first("identities",
                "realname", call.param("realname"), "id_card", call.param("id_card")) != null;
    }

    // ---- consult orders

    /** status_map 0 all, 1 ongoing, 3 finished, 5 closed; business_map 0 all, 1 image-text, 3 phone orders. */
    static Object consultOrders(Call call) {
        String uid = required(call, "user_id");
        String statusMap = call.param("status_map");
        String business = call.param("business_map");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("consult_orders", "user_id", uid)) {
            String status = Records.text(order.get("status"));
            boolean statusMatches = "1".equals(statusMap) ? status.equals("2") || status.equals("3")
                    : "3".equals(statusMap) ? status.equals("4")
                    : "5".equals(statusMap) ? status.equals("5") || status.equals("6") || status.equals("7")
                    : true;
            String kind = Records.text(order.get("is_directional"));
            if (statusMatches && (business.isEmpty() || "0".equals(business)
                    || ("1".equals(business) ? kind.equals("0") || kind.equals("1") : kind.equals("4") || kind.equals("5")))) {
                found.add(order);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", String.valueOf(found.size()));
        data.put("list", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10)));
        return data;
    }

    static Object consultOrder(Call call) {
        return found(call.records.first("consult_orders", "id", call.param("order_id")));
    }

    /** The WeChat pay request of an unpaid order; the order stays unpaid. */
    static Object payConsultOrder(Call call) {
        Map<String, Object> order = found(call.records.first("consult_orders", "id", call.param("order_id")));
        if (!"1".equals(Records.text(order.get("status")))) {
            throw new Reply(400, "订单状态不可支付");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pay_params", payParams(order));
        data.put("order", order);
        return data;
    }

    // ---- visit (outpatient) orders

    /** status 0 all, 1 to visit (paid, not seen), 2 seen, 3 closed (refunded). */
    static Object visitOrders(Call call) {
        String uid = required(call, "user_id");
        String status = call.param("status");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : call.records.where("visit_orders", "uid", uid)) {
            String pay = Records.text(order.get("pay_status"));
            String seen = Records.text(order.get("see_status"));
            boolean matches = "1".equals(status) ? pay.equals("1") && !seen.equals("1")
                    : "2".equals(status) ? pay.equals("1") && seen.equals("1")
                    : "3".equals(status) ? pay.equals("2")
                    : true;
            if (matches) {
                found.add(visitView(call, order));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", found.size());
        data.put("lists", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 20)));
        return data;
    }

    static Object visitOrder(Call call) {
        return visitView(call, userVisitOrder(call));
    }

    /** A paid order not yet seen is refunded and closed. */
    static Object refundVisitOrder(Call call) {
        synchronized (call.records) {
            Map<String, Object> order = userVisitOrder(call);
            if (!"1".equals(Records.text(order.get("pay_status"))) || "1".equals(Records.text(order.get("see_status")))) {
                throw new Reply(400, "该订单不可退号");
            }
            order.put("pay_status", 2);
            return new ArrayList<>();
        }
    }

    static Object payVisitOrder(Call call) {
        Map<String, Object> order = userVisitOrder(call);
        if (!"0".equals(Records.text(order.get("pay_status")))) {
            throw new Reply(400, "订单状态不可支付");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", Records.text(order.get("id")));
        data.put("payment", payParams(order));
        return data;
    }

    /** The pay and see state of each of the visit orders (order_ids, comma separated). */
    static Object visitOrderStates(Call call) {
        List<Map<String, Object>> states = new ArrayList<>();
        for (String id : call.param("order_ids").split(",")) {
            Map<String, Object> order = call.records.first("visit_orders", "id", id);
            if (order != null) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("id", id);
                state.put("pay_status", Records.text(order.get("pay_status")));
                state.put("see_status", Records.text(order.getOrDefault("see_status", "0")));
                states.add(state);
            }
        }
        return states;
    }

    static Object unseenVisitCount(Call call) {
        int count = 0;
        for (Map<String, Object> order : call.records.where("visit_orders", "uid", required(call, "user_id"), "pay_status", "1")) {
            if (!"1".equals(Records.text(order.get("see_status")))) {
                count++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        return data;
    }

    private static Map<String, Object> userVisitOrder(Call call) {
        return found(call.records.first("visit_orders", "uid", required(call, "user_id"), "id", call.param("order_id")));
    }

    /** The order as the order screens read it, with its doctor, slot, hospital and patient. */
    private static Map<String, Object> visitView(Call call, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        Map<String, Object> doctor = call.records.first("doctors", "doctor_id", order.get("doctor_id"));
        if (doctor != null && !view.containsKey("doctorInfo")) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", doctor.get("realname"));
            for (String field : new String[]{"avatar", "title", "keshi_text", "skeshi_text"}) {
                info.put(field, doctor.get(field));
            }
            view.put("doctorInfo", info);
        }
        Map<String, Object> slot = call.records.first("schedulings", "scheduling_id", order.get("scheduling_id"));
        if (slot != null) {
            for (String field : new String[]{"time", "noon", "start_time", "end_time"}) {
                view.putIfAbsent(field, slot.get(field));
            }
        }
        Map<String, Object> visit = call.records.first("visits", "visit_id", order.get("visit_id"));
        if (visit != null) {
            view.putIfAbsent("hospitalInfo", visit.get("hospitalInfo"));
            view.putIfAbsent("charge_type", visit.get("charge_type"));
        }
        Map<String, Object> patient = call.records.first("health_records", "id", order.get("interrogation_id"));
        if (patient != null && !view.containsKey("casesInfo")) {
            Map<String, Object> cases = new LinkedHashMap<>();
            cases.put("name", patient.get("realname"));
            cases.put("sex", patient.get("sex"));
            cases.put("age", patient.get("age"));
            view.put("casesInfo", cases);
        }
        view.putIfAbsent("fee", order.get("cost"));
        view.putIfAbsent("create_at", order.get("created_at"));
        view.putIfAbsent("see_status", "0");
        return view;
    }

    // ---- prescriptions

    static Object prescriptions(Call call) {
        List<Map<String, Object>> mine = call.records.where("prescriptions", "uid", userByKey(call, "uc_login_key"));
        return Records.page(mine, call.intParam("page", 1), call.intParam("limit", 20));
    }

    static Object mallPrescriptions(Call call) {
        List<Map<String, Object>> mine = call.records.where("mall_prescriptions", "uid", userByKey(call, "member_login_token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Records.page(mine, call.intParam("page", 1), call.intParam("page_size", 20)));
        return data;
    }

    static Object mallPrescription(Call call) {
        return found(call.records.first("mall_prescriptions",
                "uid", userByKey(call, "member_login_token"), "recipel_sn", call.param("recipel_sn")));
    }

    // ---- feedback and comments

    static Object createFeedback(Call call) {
        required(call, "patient_id");
        if (call.param("content").trim().length() < 3) {
            throw new Reply(400, "反馈内容不能低于3字");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        for (String field : new String[]{"patient_id", "type", "content", "image"}) {
            feedback.put(field, call.param(field));
        }
        return call.records.add("feedbacks", feedback);
    }

    /** status: how many comments the user gave on the order (0: not yet). */
    static Object commentStatus(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", call.records.where("comments",
                "user_id", required(call, "user_id"), "order_id", call.param("order_id")).size());
        return data;
    }

    static Object addComment(Call call) {
        String uid = required(call, "user_id");
        synchronized (call.records) {
            if (!call.records.where("comments", "user_id", uid, "order_id", call.param("order_id")).isEmpty()) {
                throw new Reply(400, "您已评价过该订单");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            Map<String, Object> order = call.records.first("consult_orders", "id", call.param("order_id"));
            comment.put("doctor_id", order == null ? "" : order.get("doctor_id"));
            for (String field : new String[]{"user_id", "user_name", "order_id", "content", "category_data", "at"}) {
                comment.put(field, call.param(field));
            }
            call.records.add("comments", comment);
            return new LinkedHashMap<>();
        }
    }

    /** Each type's tags of the evaluation (tw, dh, sp and the quick ftw, fdh, fsp), as yl/comment/get-comment-tag gives one. */
    static Object commentTagsOfAllTypes(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String type : new String[]{"tw", "dh", "sp", "ftw", "fdh", "fsp"}) {
            data.put(type, call.records.first("appraise_tags", "at", type));
        }
        return data;
    }

    /** For each consult order (order_ids, a JSON array): status 1 with the user's comment on it, else 0. */
    static Object orderComments(Call call) {
        String uid = required(call, "user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        List<?> ids = Records.GSON.fromJson(call.param("order_ids"), List.class);
        for (Object id : ids == null ? new ArrayList<>() : ids) {
            Map<String, Object> order = call.records.first("consult_orders", "id", id);
            Map<String, Object> comment = call.records.first("comments", "user_id", uid, "order_id", id);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", Records.text(id));
            detail.put("orderSn", order == null ? "" : Records.text(order.get("order_sn")));
            detail.put("status", comment == null ? 0 : 1);
            if (comment != null) {
                Map<String, Object> shown = new LinkedHashMap<>();
                shown.put("id", Records.text(comment.get("id")));
                shown.put("business_type", Records.text(comment.get("at")));
                shown.put("content", Records.text(comment.get("content")));
                shown.put("star", Records.text(comment.get("star")));
                detail.put("comment", shown);
            }
            list.add(detail);
        }
        return list;
    }

    // ---- account

    /** A correct code for the user's phone gives status 1 (with its time) when it changed within 180 days. */
    static Object editMobileStatus(Call call) {
        Map<String, Object> user = user(call);
        useCode(call, Records.text(user.get("mobile")));
        long changed = (long) Double.parseDouble("0" + Records.text(user.get("mobile_updated_at")));
        boolean recent = changed > 0 && System.currentTimeMillis() / 1000 - changed < 180L * 24 * 3600;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", recent ? 1 : 0);
        data.put("update_time", recent ? Records.text(user.get("mobile_updated_at")) : "");
        return data;
    }

    static Object updateMobile(Call call) {
        Map<String, Object> user = user(call);
        String mobile = call.param("mobile");
        if (mobile.length() != 11) {
            throw new Reply(400, "请填写正确的手机号码");
        }
        synchronized (call.records) {
            if (call.records.first("users", "mobile", mobile) != null) {
                throw new Reply(400, "该手机号已被绑定");
            }
            useCode(call, mobile);
            user.put("mobile", mobile);
            user.put("mobile_updated_at", System.currentTimeMillis() / 1000);
        }
        return new ArrayList<>();
    }

    static Object updateNickname(Call call) {
        Map<String, Object> user = user(call);
        String nickname = call.param("nickname").trim();
        if (nickname.isEmpty()) {
            throw new Reply(400, "请输入昵称");
        }
        user.put("username", nickname);
        user.put("nickname", nickname);
        return new LinkedHashMap<>();
    }

    /** The user's choice of a privacy switch (type "content" or "ad", show "1" on, "2" off). */
    static Object setPrivacy(Call call) {
        String type = call.param("type");
        String show = call.param("show");
        if (!type.equals("content") && !type.equals("ad") || !show.equals("1") && !show.equals("2")) {
            throw new Reply(400, "参数错误");
        }
        Map<String, Object> user = found(call.records.first("users", "uid", required(call, "user_id")));
        user.put(type + "_show", show);
        return new ArrayList<>();
    }

    static Object caseInfo(Call call) {
        return found(call.records.first("cases", "id", call.param("case_id")));
    }

    // ---- messages

    /** The user's messages, newest first, after last_id when given; one page of page_size. */
    static Object massMessages(Call call) {
        List<Map<String, Object>> mine = new ArrayList<>(call.records.where("mass_messages", "receive_user_id", required(call, "user_id")));
        mine.sort(Comparator.comparingLong((Map<String, Object> m) -> number(m.get("created_at"))).reversed());
        String lastId = call.param("last_id");
        int from = 0;
        for (int i = 0; i < mine.size() && !lastId.isEmpty(); i++) {
            if (lastId.equals(Records.text(mine.get(i).get("id")))) {
                from = i + 1;
            }
        }
        int size = call.intParam("page_size", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mass_message_list", Records.page(mine.subList(from, mine.size()), 1, size));
        data.put("page_number", call.intParam("page_number", 1));
        data.put("page_size", size);
        return data;
    }

    /** The message, now read. */
    static Object massMessage(Call call) {
        Map<String, Object> message = found(call.records.first("mass_messages", "id", call.param("id")));
        message.put("status", "1");
        return message;
    }

    /** The user's messages of one type, 20 a page, with the count of unread ones of that type. */
    static Object interactionMessages(Call call) {
        List<Map<String, Object>> ofType = call.records.where("messages", "uid", required(call, "uid"), "type", call.param("type"));
        int unread = 0;
        for (Map<String, Object> message : ofType) {
            if ("0".equals(Records.text(message.get("is_read")))) {
                unread++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", Records.page(ofType, call.intParam("page", 1), 20));
        data.put("unread_count", String.valueOf(unread));
        return data;
    }

    // ---- mall

    /** The class's products; sort 3/6 price high/low first, 1/4 sales high/low first. */
    static Object products(Call call) {
        List<Map<String, Object>> found = new ArrayList<>(call.records.where("products", "category_id", call.param("id")));
        String sort = call.param("sort");
        String field = "3".equals(sort) || "6".equals(sort) ? "store_price" : "sales";
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(p -> Double.parseDouble("0" + Records.text(p.get(field))));
        found.sort("6".equals(sort) || "4".equals(sort) ? order : order.reversed());
        return Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10));
    }

    static Object searchSuggest(Call call) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> product : call.records.all("products")) {
            String title = Records.text(product.get("product_title"));
            if (!call.param("keyword").isEmpty() && title.contains(call.param("keyword")) && !names.contains(title)) {
                names.add(title);
            }
        }
        return names;
    }

    /** The user's (user_id) preferred (优选) drug orders ("drug_orders": user_id, order_sn, status 1 to pay ...), a page of page_size. */
    static Object drugOrders(Call call) {
        List<Map<String, Object>> mine = call.records.where("drug_orders", "user_id", required(call, "user_id"));
        return Records.page(mine, call.intParam("page", 1), call.intParam("page_size", 10));
    }

    /** How many of the user's drug orders (medication advice) wait for payment (status 1). */
    static Object unpaidDrugOrderCount(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("not_payment_total", String.valueOf(call.records.where("drug_orders",
                "user_id", userByKey(call, "member_login_token"), "status", "1").size()));
        return data;
    }

    /** The state of each of the drug orders (order_sns, comma separated). */
    static Object drugOrderStates(Call call) {
        List<Map<String, Object>> states = new ArrayList<>();
        for (String sn : call.param("order_sns").split(",")) {
            Map<String, Object> order = call.records.first("drug_orders", "order_sn", sn);
            if (order != null) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("order_sn", sn);
                state.put("order_status", Records.text(order.get("order_status")));
                state.put("status", Records.text(order.get("status")));
                states.add(state);
            }
        }
        return states;
    }

    /**
     * The VIP gift a pharmacist shared (the app sends the user as uid): the user becomes a member
     * for a year ("users": is_vip, vip_end_time), once; the gift is kept in "vip_gifts".
     */
    static Object claimVipGift(Call call) {
        Map<String, Object> user = user(call);
        synchronized (call.records) {
            if (call.records.first("vip_gifts", "uid", user.get("uid")) != null) {
                throw new Reply(400, "您已领取过至尊卡权益");
            }
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("uid", user.get("uid"));
            gift.put("title", call.param("order"));
            gift.put("content", call.param("form_from"));
            call.records.add("vip_gifts", gift);
            user.put("is_vip", "1");
            user.put("vip_end_time", LocalDate.now().plusYears(1).toString());
        }
        return new ArrayList<>();
    }

    static Object cartCount(Call call) {
        long count = 0;
        for (Map<String, Object> item : call.records.where("carts", "uid", userByKey(call, "member_login_token"))) {
            count += number(item.get("count"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cart_pro_count", count);
        return data;
    }

    static Object mallOrderTotals(Call call) {
        String uid = userByKey(call, "member_login_token");
        String[] names = {"not_payment_total", "not_deliver_goods_total", "not_receiving_goods_total", "not_evaluate_total"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int state = 1; state <= names.length; state++) {
            List<Map<String, Object>> orders = call.param("srefer").isEmpty()
                    ? call.records.where("mall_orders", "uid", uid, "state", state)
                    : call.records.where("mall_orders", "uid", uid, "state", state, "srefer", call.param("srefer"));
            data.put(names[state - 1], orders.size());
        }
        return data;
    }

    static Object isDistributor(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        String uid = userByKey(call, "member_login_token");
        data.put("is_distributor", call.records.first("distributors", "uid", uid) != null ? "1" : "0");
        return data;
    }

    // ---- complaints ("complaints": patient_id, doctor_id, business_id, complaint_desc, status "0" waiting, "1" handled ...)

    /** A complaint about a consultation by the user of the access token; it waits for the service staff. */
    static Object commitComplaint(Call call) {
        Map<String, Object> user = found(call.records.first("users", "login_token", required(call, "user_access_token")));
        if (call.param("complaint_desc").trim().isEmpty()) {
            throw new Reply(400, "请输入内容");
        }
        Map<String, Object> complaint = new LinkedHashMap<>();
        complaint.put("patient_id", Records.text(user.get("uid")));
        for (String field : new String[]{"doctor_id", "consult_type", "complaint_type", "complaint_desc", "business_source", "business_id"}) {
            complaint.put(field, call.param(field));
        }
        String images = call.param("complaint_images");
        complaint.put("complaint_images", images.isEmpty() ? new ArrayList<>() : Records.GSON.fromJson(images, List.class));
        complaint.put("complaint_time", String.valueOf(System.currentTimeMillis() / 1000));
        complaint.put("status", "0");
        return call.records.add("complaints", complaint);
    }

    /** The user's complaint of that id, or the one about that business (order). */
    static Object complaint(Call call) {
        String uid = Records.text(found(call.records.first("users", "login_token", required(call, "user_access_token"))).get("uid"));
        String id = call.param("id");
        return found(id.isEmpty()
                ? call.records.first("complaints", "patient_id", uid, "business_id", call.param("business_id"))
                : call.records.first("complaints", "patient_id", uid, "id", id));
    }

    // ---- helpers

    private static String required(Call call, String field) {
        String value = call.param(field);
        if (value.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        return value;
    }

    private static <T> T found(T record) {
        if (record == null) {
            throw new Reply(404, "记录不存在");
        }
        return record;
    }

    /** The uid of the user the login key (sent under the given name) belongs to. */
    private static String userByKey(Call call, String field) {
        String key = required(call, field);
        return Records.text(found(call.records.first("users", "loginkey", key)).get("uid"));
    }

    private static Map<String, Object> user(Call call) {
        return found(call.records.first("users", "uid", required(call, "uid")));
    }

    /** Takes the issued code of the phone, or refuses a wrong one. */
    private static void useCode(Call call, String mobile) {
        synchronized (call.records) {
            Map<String, Object> code = call.records.first("codes", "mobile", mobile, "code", call.param("verify_code"));
            if (code == null) {
                throw new Reply(400, "验证码错误");
            }
            call.records.all("codes").remove(code);
        }
    }

    private static Map<String, Object> payParams(Map<String, Object> order) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("appid", "wx-stand-in");
        params.put("partnerid", "stand-in");
        params.put("prepayid", "prepay-" + Records.text(order.get("id")));
        params.put("noncestr", Long.toHexString(System.nanoTime()));
        params.put("package", "Sign=WXPay");
        params.put("timestamp", System.currentTimeMillis() / 1000);
        params.put("sign", "unsigned");
        return params;
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(Records.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
