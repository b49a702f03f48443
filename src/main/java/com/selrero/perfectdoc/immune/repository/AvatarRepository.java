package com.selrero.perfectdoc.immune.repository;

import com.selrero.perfectdoc.http.MultipartParams;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.immune.model.UploadResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads a baby's avatar (the image file, multipart) and gives the listener an UploadResult with
 * the address the backend keeps it at; a file that can't be read is a failed request.
 */
public class AvatarRepository {

    public void upload(String path, final ResponseListener listener) {
        MultipartParams params = UrlBuilder.newParams(null);
        params.addField("uid", UserSession.getUserId());
        try {
            params.addFile("file", new File(path).getName(), new FileInputStream(path), true);
        } catch (FileNotFoundException e) {
            listener.onErrorResponse(new VolleyError(e));
            return;
        }
        RequestManager.getRequestQueue().add(new JsonRequest(ApiUrls.UPLOAD_IMAGE, params, new ResponseListener() {
            @Override
            public boolean onInterceptResponse(Object response) {
                return listener.onInterceptResponse(response);
            }

            @Override
            public void onSuccess(Object response) {
                listener.onSuccess(new UploadResult(((JSONObject) response).optString("data")));
            }

            @Override
            public boolean onFailure(Object response) {
                return listener.onFailure(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }));
    }
}
