package com.selrero.perfectdoc.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * An older (Volley) request to the backend: a GET without params, else a form POST of them. Its
 * JSON answer goes to the ResponseListener.
 */
public class ApiRequest2<T> extends Request<JSONObject> {
    private final Map<String, String> params;
    private final ResponseListener<T> listener;

    public ApiRequest2(String url, Map<String, String> params, ResponseListener<T> listener) {
        this(params == null ? Method.GET : Method.POST, url, params, listener);
    }

    protected ApiRequest2(int method, String url, Map<String, String> params, ResponseListener<T> listener) {
        super(method, url, listener);
        this.params = params;
        this.listener = listener;
    }

    /** The params without those whose value is null (a filter not chosen), which are not sent. */
    @Override
    protected Map<String, String> getParams() {
        if (params == null) {
            return null;
        }
        Map<String, String> sent = new HashMap<>(params);
        sent.values().removeIf(value -> value == null);
        return sent;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
