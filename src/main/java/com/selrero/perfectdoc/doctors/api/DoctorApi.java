package com.selrero.perfectdoc.doctors.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The older screens' doctor requests: a doctor's name and avatar by id. */
public class DoctorApi {

    public interface DoctorInfoCallback {
        /** The whole answer; its "data" holds the doctor's name and avatar. */
        void onSuccess(JSONObject response);

        void onFailure();
    }

    public static void getDoctorInfo(Context context, String doctorId, final DoctorInfoCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId);
        RequestManager.getRequestQueue().add(new ApiRequest2<JSONObject>(ApiUrls.DOCTOR_DETAIL, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public boolean onFailure(JSONObject response) {
                        callback.onFailure();
                        return true;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        callback.onFailure();
                    }
                }));
    }
}
