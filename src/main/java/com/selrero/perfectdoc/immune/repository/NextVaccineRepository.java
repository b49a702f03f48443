package com.selrero.perfectdoc.immune.repository;

import com.google.gson.reflect.TypeToken;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.immune.model.NextVaccine;

import java.util.List;
import java.util.Map;

/**
 * The vaccines a baby's next one is chosen from, in the order of the age they are due at; the
 * listener gets them as a List of NextVaccine.
 */
public class NextVaccineRepository {

    public void load(Map<String, String> params, ResponseListener listener) {
        RepositoryRequest.send(ApiUrls.NEXT_VACCINES, params, listener,
                new TypeToken<List<NextVaccine>>() {}.getType());
    }
}
