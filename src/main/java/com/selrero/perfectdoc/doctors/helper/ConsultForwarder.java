package com.selrero.perfectdoc.doctors.helper;

import android.app.Activity;

import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Sends the choice of the "doctor has not replied" dialog: forward the question to other doctors,
 * or (is_wait=1) keep waiting. The dialog closes once the answer is in.
 */
public class ConsultForwarder {

    public static void sendForwardRequest(HashMap<String, String> params, final Activity activity) {
        RequestManager.getRequestQueue().add(new ApiRequest(ApiUrls.CHAT_FORWARD, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        activity.finish();
                    }
                }));
    }
}
