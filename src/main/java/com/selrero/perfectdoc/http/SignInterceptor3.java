/*
 * Adds signing parameters to requests bound for hosts listed in ApiUrls.hospitalApiBase, then
 * passes them down the OkHttp chain. intercept picks a path by HTTP method: GET goes through
 * signUrl, which appends the fields to the query string, while POST and PUT with a form body go
 * through signFormBody, which rebuilds the form. Both paths gather every parameter into a
 * key-sorted TreeMap and hand it with a key to RequestSigner to build a string. The upper-case MD5
 * of that string is then appended as "sign". Any other request is forwarded unchanged.
 */
package com.selrero.perfectdoc.http;

import androidx.annotation.NonNull;

import com.selrero.perfectdoc.utils.TimeFormatUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor3 implements Interceptor {
    @Override
    public @NonNull
    Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // 仅对 hospitalApiBase 中包含的域名进行签名；其余请求直接放行
        if (ApiUrls.hospitalApiBase.contains(originalRequest.url().host())) {
            String method = originalRequest.method();

            if (method.equalsIgnoreCase("GET")) {
                // GET 请求，在URL后追加签名参数
                HttpUrl signedUrl = signUrl(originalRequest.url());
                Request.Builder builder = originalRequest.newBuilder();
                builder.url(signedUrl);
                Request request = builder.build();
                return chain.proceed(request);
            } else if (method.equalsIgnoreCase("POST")
                    && originalRequest.body() instanceof FormBody) {
                // POST 请求，在FormBody中追加签名参数
                FormBody formBody = signFormBody((FormBody) originalRequest.body());
                Request.Builder builder = originalRequest.newBuilder();
                builder.post(formBody);
                Request newRequest = builder.build();
                return chain.proceed(newRequest);
            } else if (method.equalsIgnoreCase("PUT") && originalRequest.body() instanceof FormBody) {
                FormBody formBody = signFormBody((FormBody) originalRequest.body());
                Request.Builder builder = originalRequest.newBuilder();
                builder.put(formBody);
                Request newRequest = builder.build();
                return chain.proceed(newRequest);
            }
        }

        // Reached by requests to other hosts, and by any method or body the branches above do not
        // sign, such as DELETE.
        return chain.proceed(originalRequest);
    }

    /**
     * 签名并构建新URL
     */
    private HttpUrl signUrl(HttpUrl url) {
        // Time is in epoch seconds, and a fresh six-character nonce is drawn per request, so two
        // signed copies of one URL differ.
        String timestamp = String.valueOf(TimeFormatUtils.currentEpochSeconds());
        HttpUrl.Builder builder = url.newBuilder();
        builder.addQueryParameter("appid", "1000000004");
        builder.addQueryParameter("os", ApiConstants.OS_INFO);
        builder.addQueryParameter("version", "6.1.15");
        builder.addQueryParameter("time", timestamp);
        builder.addQueryParameter("noncestr", RequestSigner.randomString(6));
        String udid = ApiConstants.udid;
        builder.addQueryParameter("udid", udid);

        // build the parameter map including newly added params for signing
        TreeMap<String, String> paramsMap = new TreeMap<>();
        // The map is filled from a built URL so it holds the caller's query plus the six fields
        // just added. If a name repeats, the TreeMap keeps its last value.
        HttpUrl tempUrl = builder.build();
        for (int i = 0; i < builder.build().querySize(); i++) {
            String name = tempUrl.queryParameterName(i);
            String value = tempUrl.queryParameterValue(i);
            paramsMap.put(name, value);
        }
        String sortedParams = RequestSigner.buildKeyedQuery(paramsMap, "YOUR_SIGN_KEY");
        String md5 = RequestSigner.md5Upper(sortedParams);
        // "sign" is appended only after the map is read, so it is not itself part of the signed
        // string.
        builder.addQueryParameter("sign", md5);

        return builder.build();
    }

    /**
     * 签名并构建新的FormBody
     */
    private FormBody signFormBody(FormBody formBody) {
        String timestamp = String.valueOf(TimeFormatUtils.currentEpochSeconds());

        // FormBody cannot be changed, so a new builder is filled: the original pairs are copied
        // first, in order, and the signing fields follow.
        FormBody.Builder builder = new FormBody.Builder();
        TreeMap<String, String> paramsMap = new TreeMap<>();

        // append existing key-value pairs
        for (int i = 0; i < formBody.size(); i++) {
            String name = formBody.name(i);
            String value = formBody.value(i);
            paramsMap.put(name, value);
            builder.add(name, value);
        }
        // If the original form already carries one of these names, the body sends both values
        // while the map keeps only the added one.
        addSignedParam("appid", "1000000004", builder, paramsMap);
        addSignedParam("os", ApiConstants.OS_INFO, builder, paramsMap);
        addSignedParam("version", "6.1.15", builder, paramsMap);
        addSignedParam("time", timestamp, builder, paramsMap);
        addSignedParam("noncestr", RequestSigner.randomString(6), builder, paramsMap);
        String udid = ApiConstants.udid;
        addSignedParam("udid", udid, builder, paramsMap);

        String sortedParams = RequestSigner.buildKeyedQuery(paramsMap, "YOUR_SIGN_KEY");
        String md5 = RequestSigner.md5Upper(sortedParams);
        // As in signUrl, the signature covers every field except itself.
        builder.add("sign", md5);

        return builder.build();
    }

    /**
     * Keeps the form body and the signing map in step, so each added field is both sent and
     * signed.
     */
    private void addSignedParam(String key, String value, FormBody.Builder builder, TreeMap<String, String> paramsMap) {
        builder.add(key, value);
        paramsMap.put(key, value);
    }
}
