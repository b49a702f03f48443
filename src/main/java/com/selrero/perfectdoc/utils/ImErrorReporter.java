package com.selrero.perfectdoc.utils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import com.selrero.perfectdoc.MSApplication;

/**
 * Reports an IM login failure (the user and what went wrong) as an analytics event.
 */
public class ImErrorReporter {

    public static void report(String userId, String error) {
        Logger2.error("IM error " + userId + ": " + error);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(userId));
        params.put("error", String.valueOf(error));
        MobclickAgent.onEvent(MSApplication.mContext, "im_error", params);
    }
}
