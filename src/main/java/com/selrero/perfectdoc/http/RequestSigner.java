package com.selrero.perfectdoc.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the common parameters and the md5 "sign" of signed requests, as SignInterceptor3 does.
 */
public class RequestSigner {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** "k1=v1&k2=v2...&key=KEY" in the map's key order. */
    public static String buildKeyedQuery(TreeMap<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
        }
        return sb.append("key=").append(key).toString();
    }

    public static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The common parameters with their sign. */
    public static TreeMap<String, String> createMd5SignedParams() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("appid", "1000000004");
        params.put("os", ApiConstants.OS_INFO);
        params.put("version", "6.1.15");
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("noncestr", randomString(6));
        params.put("udid", ApiConstants.udid);
        params.put("sign", md5Upper(buildKeyedQuery(params, SIGN_KEY)));
        return params;
    }

    public static String urlEncodeParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** The caller's fields plus the common ones, signed together, as multipart form parts. */
    public static List<MultipartBody.Part> buildSignedFormPartsAlt(Map<String, String> fields) {
        TreeMap<String, String> params = createMd5SignedParams();
        params.remove("sign");
        params.putAll(fields);
        params.put("sign", md5Upper(buildKeyedQuery(params, SIGN_KEY)));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(e.getKey(), e.getValue() == null ? "" : e.getValue()));
        }
        return parts;
    }

    public static MultipartBody.Part createImagePart(String name, String fileName, String path) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new File(path));
        return MultipartBody.Part.createFormData(name, fileName, body);
    }
}
