package com.selrero.perfectdoc.videointerview.activity;

import com.selrero.backend.BackendServer;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.DialogHelper;

import org.robolectric.util.ReflectionHelpers;

/** Test seeds of the video interview screens: a doctor with two slots tomorrow (one free), a customer service member. */
final class VideoSeeds {
    static final long NOW = System.currentTimeMillis() / 1000;
    static final long START = NOW + 86400;

    static BackendServer start(String more) {
        return BackendServer.start("{\"doctors\": [{\"doctor_id\": \"501\", \"realname\": \"李医生\", \"title\": \"主任医师\","
                + " \"hospital\": \"协和医院\", \"keshi_text\": \"儿科\", \"avatar\": \"\", \"video_fee\": \"99\"}],"
                + " \"video_schedulings\": [{\"scheduling_id\": \"s1\", \"doctor_id\": \"501\", \"start_time\": \"" + START
                + "\", \"end_time\": \"" + (START + 1800) + "\", \"status\": \"0\"}, {\"scheduling_id\": \"s2\", \"doctor_id\": \"501\","
                + " \"start_time\": \"" + (START + 3600) + "\", \"end_time\": \"" + (START + 5400) + "\", \"status\": \"2\"}],"
                + " \"customer_services\": [{\"service_name\": \"小王\", \"scope_duty\": \"预约咨询\", \"wechat_id\": \"kefu01\"}]"
                + more + "}");
    }

    /** An order of user 1001 for slot s2, made secondsAgo ago, in status (1 unpaid, 4 done). */
    static String order(String status, long secondsAgo) {
        return order(status, secondsAgo, START + 3600);
    }

    static String order(String status, long secondsAgo, long start) {
        return ", \"video_orders\": [{\"id\": \"o1\", \"order_sn\": \"V100\", \"user_id\": \"1001\", \"doctor_id\": \"501\","
                + " \"scheduling_id\": \"s2\", \"name\": \"张三\", \"patient_type\": \"1\", \"video_purpose\": \"复诊\","
                + " \"start_time\": \"" + start + "\", \"end_time\": \"" + (start + 1800) + "\", \"fee\": \"99\","
                + " \"real_pay_fee\": \"99\", \"status\": \"" + status + "\", \"created_at\": \"" + (NOW - secondsAgo) + "\"}]";
    }

    static void login(String phone) {
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialogShowing", false);
        ReflectionHelpers.setStaticField(DialogHelper.class, "dialog", null);
        ReflectionHelpers.setStaticField(DialogHelper.class, "loadingDialog", null);
        ReflectionHelpers.setStaticField(UserPrefs.class, "instance", null);
        UserPrefs prefs = UserPrefs.getInstance(MSApplication.mContext);
        prefs.setUserId("1001");
        prefs.setUserPhone(phone);
        prefs.setUserFlag(true);
    }
}
