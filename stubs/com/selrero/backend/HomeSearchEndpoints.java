package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the home part: the see-a-doctor tab's blocks (banners and function buttons,
 * recommended posts, live banners, medicine categories), home search (doctors, hospitals,
 * medicines, health-science articles), the city picker, the saved location, the doctor live list,
 * replays and carousel, a live's room detail, and the course center's (XiaoE) account.
 * Records: "doctors" (as DoctorEndpoints: realname, hospital, keshi_text, good, kid, skid,
 * province_id, city_id, district_id, is_search_show ...), "hospitals" (hospital_name,
 * hospital_level, hospital_photo, tips, url, province_id, city_id), "hospital_levels" (id, name),
 * "products" (product_id, product_title, cn_comm_name, store_id, real_price, sales ...), "kepu"
 * (title, abstract, type, url, tag, doctor_info, view_num ...), "provinces" (id, name, city_arr:
 * [{id, name, parentid}]), "lives" (id, title, live_status (1 notice, 2 living, 3 replay),
 * category_id, url_type, vz_url, doctor_name ...), "live_classes" (id, category_title, weight), "live_banners" (id, title, image, type, join_id), "users" (uid ...; the
 * location is saved on the user), "home_banners" (id, title, image, link), "home_buttons" (id,
 * icon_name, icon_logo, url_scheme, icon_url), "home_feed" (the recommended circle posts),
 * "medicine_categories" (id, name, parent_id, children), "xiaoe_accounts" (user_id, sdk_user_id, made on login)
 * and "notices" (the platform's notice of the revisit pages).
 */
public class HomeSearchEndpoints {

    static void register(BackendServer server) {
        server.on("yl/doctor/search", HomeSearchEndpoints::searchDoctors);
        server.on("hospital/so", HomeSearchEndpoints::searchHospitals);
        server.on("search/searchproductnew", HomeSearchEndpoints::searchProducts);
        server.on("search/productpagelist", HomeSearchEndpoints::categoryProducts);
        server.on("kepu/home-search", HomeSearchEndpoints::searchKepu);
        server.on("yl/public/hospital-level", call -> call.records.all("hospital_levels"));
        server.on("patient/get-location-list", call -> call.records.all("provinces"));
        server.on("yl/patient/save-location", HomeSearchEndpoints::saveLocation);
        server.on("pat/live/list", call -> lives(call, false));
        server.on("pat/live/playback-class", call -> call.records.all("live_classes"));
        server.on("pat/live/playback", HomeSearchEndpoints::replays);
        server.on("pat/live/carousel", call -> call.records.all("live_banners"));
        server.on("live/fetch-live-detail", HomeSearchEndpoints::liveRoom);
        server.on("patient/index", HomeSearchEndpoints::home);
        server.on("patient/feed", call -> Records.page(call.records.all("home_feed"), call.intParam("page", 1), 10));
        server.on("live/check-living", HomeSearchEndpoints::checkLiving);
        server.on("live/get-live-banners", call -> call.records.all("live_banners"));
        server.on("productcategory/getlist", call -> call.records.all("medicine_categories").stream()
                .filter(c -> call.param("pid").equals(Records.text(c.get("parent_id")))).toArray());
        server.on("yl/xiaoe-tech/is-registered", HomeSearchEndpoints::xiaoeRegistered);
        server.on("yl/xiaoe-tech/login", HomeSearchEndpoints::xiaoeLogin);
        server.on("yl/public/notice-status", HomeSearchEndpoints::notice);
    }

    /**
     * The platform's notice in force ("notices": notice, start_time, end_time in seconds, either
     * left out for no bound): status 1 with its text, or status 0 when none is.
     */
    static Object notice(Call call) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 0);
        data.put("notice", "");
        for (Map<String, Object> notice : call.records.all("notices")) {
            String start = Records.text(notice.get("start_time"));
            String end = Records.text(notice.get("end_time"));
            if ((start.isEmpty() || Long.parseLong(start) <= now) && (end.isEmpty() || now < Long.parseLong(end))) {
                data.put("status", 1);
                data.put("notice", Records.text(notice.get("notice")));
            }
        }
        return data;
    }

    /** Whether any of the fields contains the keyword (an empty keyword matches all). */
    static boolean matches(Map<String, Object> record, String keyword, String... fields) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (Records.text(record.get(field)).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Whether each named parameter that the call carries (and is not "0") equals the field. */
    static boolean filtered(Call call, Map<String, Object> record, String... params) {
        for (String param : params) {
            String value = call.param(param);
            if (!value.isEmpty() && !"0".equals(value) && !value.equals(Records.text(record.get(param)))) {
                return false;
            }
        }
        return true;
    }

    static List<Map<String, Object>> search(Call call, String kind, String[] filters, String... fields) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : call.records.all(kind)) {
            if (matches(record, call.param("keyword"), fields) && filtered(call, record, filters)) {
                found.add(record);
            }
        }
        return found;
    }

    static Object searchDoctors(Call call) {
        List<Map<String, Object>> found = search(call, "doctors",
                new String[]{"kid", "skid", "province_id", "city_id", "district_id"},
                "realname", "hospital", "keshi_text", "good");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalcount", found.size());
        data.put("doctor_list", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10)));
        return data;
    }

    static Object searchHospitals(Call call) {
        List<Map<String, Object>> found = search(call, "hospitals",
                new String[]{"province_id", "city_id", "hospital_level"}, "hospital_name", "tips");
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("list", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        data.put("page", call.param("page"));
        data.put("pagesize", call.param("pagesize"));
        data.put("totalcount", String.valueOf(found.size()));
        return data;
    }

    static Object searchProducts(Call call) {
        List<Map<String, Object>> found = search(call, "products", new String[]{"store_id"},
                "product_title", "cn_comm_name", "business_name");
        if ("1".equals(call.param("sort"))) {
            found.sort((a, b) -> Double.compare(number(b.get("sales")), number(a.get("sales"))));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalcount", String.valueOf(found.size()));
        data.put("list", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10)));
        return data;
    }

    /** A page of the products of a second-level category (category_id_2) and line status. */
    static Object categoryProducts(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : search(call, "products", new String[]{"category_id_2"})) {
            if (call.param("line_status").equals(Records.text(product.get("line_status")))) {
                found.add(product);
            }
        }
        int page = call.intParam("page", 1);
        int pagesize = call.intParam("pageSize", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentpage", String.valueOf(page));
        data.put("pagesize", String.valueOf(pagesize));
        data.put("totalcount", String.valueOf(found.size()));
        data.put("totalpage", String.valueOf((found.size() + pagesize - 1) / pagesize));
        data.put("list", Records.page(found, page, pagesize));
        return data;
    }

    static double number(Object value) {
        try {
            return Double.parseDouble(Records.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object searchKepu(Call call) {
        List<Map<String, Object>> found = search(call, "kepu", new String[0], "title", "abstract");
        int page = call.intParam("page", 1);
        int pagesize = call.intParam("pagesize", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentpage", page);
        data.put("pagesize", pagesize);
        data.put("totalcount", found.size());
        data.put("totalpage", (found.size() + pagesize - 1) / pagesize);
        data.put("list", Records.page(found, page, pagesize));
        return data;
    }

    static Map<String, Object> user(Call call) {
        Map<String, Object> user = call.param("uid").isEmpty() ? null : call.records.first("users", "uid", call.param("uid"));
        if (user == null) {
            throw new Reply(401, "请先登录");
        }
        return user;
    }

    static Object saveLocation(Call call) {
        Map<String, Object> user = user(call);
        synchronized (call.records) {
            user.put("province_name", call.param("provicne_name"));
            user.put("city_name", call.param("city_name"));
            user.put("district_name", call.param("district_name"));
        }
        return null;
    }

    /** The tab's first level: its banners and function buttons. */
    static Object home(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", call.records.all("home_banners"));
        data.put("iconv", call.records.all("home_buttons"));
        return data;
    }

    /** Whether a live is on now (live_status 2). */
    static Object checkLiving(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_living", lives(call, false).stream().anyMatch(l -> "2".equals(Records.text(l.get("live_status")))) ? 1 : 0);
        return data;
    }

    /** Replays (live_status 3) or the lives still to come or on now. */
    static List<Map<String, Object>> lives(Call call, boolean replays) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> live : call.records.all("lives")) {
            if ("3".equals(Records.text(live.get("live_status"))) == replays) {
                list.add(live);
            }
        }
        return list;
    }

    /** A page of the replays of one class (category_id; "0" is every class). */
    static Object replays(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> live : lives(call, true)) {
            String category = call.param("category_id");
            if ("0".equals(category) || category.equals(Records.text(live.get("category_id")))) {
                found.add(live);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(found.size()));
        data.put("lists", Records.page(found, call.intParam("page", 1), call.intParam("page_size", 20)));
        return data;
    }

    /**
     * A live as its room's detail, which counts the status otherwise: "0" to come, "1" on now, "3"
     * ended (a replay); liveDetail holds its channel.
     */
    static Object liveRoom(Call call) {
        Map<String, Object> live = call.records.first("lives", "id", call.param("id"));
        if (live == null) {
            throw new Reply(404, "直播不存在");
        }
        Map<String, Object> room = new LinkedHashMap<>(live);
        String status = Records.text(live.get("live_status"));
        room.put("live_status", "1".equals(status) ? "0" : "2".equals(status) ? "1" : "3");
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("channel_id", Records.text(live.get("channel_id")));
        room.put("liveDetail", channel);
        return room;
    }

    static Object xiaoeRegistered(Call call) {
        user(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isRegistered", call.records.first("xiaoe_accounts", "user_id", call.param("uid")) != null);
        return data;
    }

    /** Logs the user in to the course shop, opening its account there on the first login. */
    static Object xiaoeLogin(Call call) {
        user(call);
        Map<String, Object> account = call.records.first("xiaoe_accounts", "user_id", call.param("uid"));
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("user_id", call.param("uid"));
            account.put("sdk_user_id", "xe_" + call.param("uid"));
            call.records.add("xiaoe_accounts", account);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", account.get("user_id"));
        data.put("sdk_user_id", account.get("sdk_user_id"));
        data.put("token_key", "xe_token");
        data.put("token_value", "xe_" + call.param("uid") + "_" + System.nanoTime());
        data.put("expires", 7200);
        return data;
    }
}
