package com.selrero.perfectdoc.http;

import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.util.Map;

/**
 * An older (Volley) request that always posts its params as a form, or as a multipart body.
 */
public class JsonRequest<T> extends ApiRequest2<T> {

    public JsonRequest(String url, Map<String, String> params, ResponseListener<T> listener) {
        super(Method.POST, url, params, listener);
    }

    private MultipartParams multipart;

    public JsonRequest(String url, MultipartParams multipart, ResponseListener<T> listener) {
        super(Method.POST, url, null, listener);
        this.multipart = multipart;
    }

    @Override
    public String getBodyContentType() {
        return multipart != null ? multipart.contentType() : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (multipart == null) {
            return super.getBody();
        }
        try {
            return multipart.body();
        } catch (IOException e) {
            throw new AuthFailureError("upload unreadable", e);
        }
    }
}
