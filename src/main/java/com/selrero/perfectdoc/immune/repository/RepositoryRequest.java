package com.selrero.perfectdoc.immune.repository;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.utils.ToastUtils2;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A request of the baby repositories. An answer with code 200 goes to the caller's onSuccess (its
 * "data" read as the given type, or the whole answer when there is none); any other answer to
 * onInterceptResponse, then onFailure (the whole answer when no type is given, else null), and
 * unless one of them handles it its msg is shown; a failed request to onErrorResponse.
 */
class RepositoryRequest {

    @SuppressWarnings("unchecked")
    static void send(String url, Map<String, String> params, final ResponseListener listener, final Type dataType) {
        ApiRequest2<Object> request = new ApiRequest2<>(url, params, new ResponseListener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject json = (JSONObject) response;
                if (json.optInt("code") == 200) {
                    Object data = json.opt("data");
                    listener.onSuccess(dataType == null ? json : new Gson().fromJson(String.valueOf(data), dataType));
                } else if (!listener.onInterceptResponse(json) && !listener.onFailure(dataType == null ? json : null)) {
                    ToastUtils2.showShortToast(json.optString("msg"));
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        });
        RequestManager.getRequestQueue().add(request);
    }
}
