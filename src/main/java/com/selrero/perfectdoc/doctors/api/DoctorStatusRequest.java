package com.selrero.perfectdoc.doctors.api;

import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import java.util.HashMap;
import java.util.Map;

/** Asks whether the user's chat with a doctor has been rewarded (the answer's data: true or false). */
public class DoctorStatusRequest {

    public void requestRewardStatus(String doctorId, String uid, ResponseListener<Boolean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        params.put("uid", uid);
        ApiRequest2<Boolean> request = new ApiRequest2<>(ApiUrls.CHAT_STATUS, params, listener);
        request.setTag(ApiUrls.CHAT_STATUS);
        RequestManager.getRequestQueue().add(request);
    }
}
