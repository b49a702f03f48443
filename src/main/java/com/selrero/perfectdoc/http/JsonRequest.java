package com.selrero.perfectdoc.http;

import java.util.Map;

/**
 * An older (Volley) request that always posts its params as a form.
 */
public class JsonRequest<T> extends ApiRequest2<T> {

    public JsonRequest(String url, Map<String, String> params, ResponseListener<T> listener) {
        super(Method.POST, url, params, listener);
    }
}
