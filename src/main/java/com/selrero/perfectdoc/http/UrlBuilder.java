package com.selrero.perfectdoc.http;

import android.net.Uri;


import java.util.Map;

/**
 * Builds the GET address of an older request: the url, the common "os" parameter and the params;
 * and the multipart params of an upload (the given ones, or new ones when null).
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

    public static MultipartParams create(MultipartParams params) {
        return params != null ? params : new MultipartParams();
    }

    public static MultipartParams createParams(MultipartParams params) {
        return create(params);
    }

    public static MultipartParams newParams(MultipartParams params) {
        return create(params);
    }
}
