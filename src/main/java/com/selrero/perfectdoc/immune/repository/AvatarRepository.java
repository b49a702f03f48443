package com.selrero.perfectdoc.immune.repository;

import android.util.Base64;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.immune.model.UploadResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads a baby's avatar (the image file, Base64 in the form) and gives the listener its
 * UploadResult; a file that can't be read is a failed request.
 */
public class AvatarRepository {

    public void upload(String path, ResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("image", Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            listener.onErrorResponse(new VolleyError(e));
            return;
        }
        RepositoryRequest.send(ApiUrls.UPLOAD_IMAGE, params, listener, UploadResult.class);
    }
}
