package com.selrero.perfectdoc.http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.Map;

/**
 * An older (Volley) request: a GET whose whole JSON answer goes to plain Volley listeners, or a
 * form POST answered through a ResponseListener.
 */
public class ApiRequest extends ApiRequest2<Object> {

    public ApiRequest(String url, final Response.Listener<? super JSONObject> listener,
                      final Response.ErrorListener errorListener) {
        super(Method.GET, url, null, new ResponseListener<Object>() {
            @Override
            public void onResponse(Object response) {
                listener.onResponse((JSONObject) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public ApiRequest(String url, Map<String, String> params, ResponseListener listener) {
        super(Method.POST, url, params, listener);
    }
}
