package com.selrero.perfectdoc.immune.repository;

import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.ResponseListener;

import java.util.Map;

/**
 * Saves a baby of the user: a new one (with its next vaccine and date), or the one named by
 * "baby_id".
 */
public class BabyRepository {

    public void save(Map<String, String> params, ResponseListener listener) {
        RepositoryRequest.send(ApiUrls.SAVE_BABY, params, listener, null);
    }
}
