package com.selrero.perfectdoc.http;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selrero.perfectdoc.utils.ToastUtils2;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Listener of the older (Volley) requests. Each answer first goes to onInterceptResponse; unless
 * that returns true, an answer whose code is 200 goes to onSuccess, any other to onFailure, and
 * unless that returns true its msg is shown. A failed request goes to onError. T is the whole
 * answer (JSONObject) when the listener names no other type, else its "data" read into T.
 * An interface, since a screen may be the listener itself.
 */
public interface ResponseListener<T> extends Response.Listener<Object>, Response.ErrorListener {

    @Override
    default void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (onInterceptResponse(json)) {
            return;
        }
        if (json.optInt("code") == AbstractRxObserver.SUCCESS) {
            onSuccess(convert(json));
        } else if (!onFailure(convert(json))) {
            String msg = json.optString("msg");
            if (!msg.isEmpty()) {
                ToastUtils2.showShortToast(msg);
            }
        }
    }

    @Override
    default void onErrorResponse(VolleyError error) {
        onError(error);
    }

    /** Returns true when the caller has handled the answer itself. */
    default boolean onInterceptResponse(Object response) {
        return false;
    }

    default void onSuccess(T response) {
    }

    /** Returns true when the caller has handled an answer whose code is not 200. */
    default boolean onFailure(T response) {
        return false;
    }

    default void onError(VolleyError error) {
        AbstractRxObserver.showNotResponding();
    }

    @SuppressWarnings("unchecked")
    private T convert(JSONObject json) {
        ParameterizedType type = null;
        for (Type each : getClass().getGenericInterfaces()) {
            if (each instanceof ParameterizedType && ((ParameterizedType) each).getRawType() == ResponseListener.class) {
                type = (ParameterizedType) each;
            }
        }
        if (type == null) {
            return (T) json;
        }
        Type t = type.getActualTypeArguments()[0];
        if (t == Object.class || t == JSONObject.class) {
            return (T) json;
        }
        Object data = json.opt("data");
        return data == null || data == JSONObject.NULL ? null : (T) new Gson().fromJson(data.toString(), t);
    }
}
