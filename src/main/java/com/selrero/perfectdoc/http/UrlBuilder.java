package com.selrero.perfectdoc.http;

import android.net.Uri;

import java.util.Map;

/**
 * Builds the GET address of an older request: the url, the common "os" parameter and the params.
 */
public class UrlBuilder {

    public static String build(String url) {
        return build(url, null);
    }

    public static String build(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("os", ApiConstants.OS_INFO);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build().toString();
    }
}
