package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selrero.perfectdoc.http.MultipartParams;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.doctors.activity.DoctorMessageActivity;
import com.selrero.perfectdoc.doctors.model.ConsultForm;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONObject;

import java.util.List;

/**
 * Submits a consultation with a doctor (the form and its pictures, in one multipart post) and opens
 * the chat with the doctor, its question just asked and not yet answered. The result handler gets
 * 500 once the chat is open, 200 when the submission failed.
 */
public class ConsultSubmitter {

    /** Key in the chat's "chat_check" bundle: the chat has been rewarded. */
    public static final String EXTRA_IS_REWARDED = "is_rewarded";

    /** The empty entry of photoPaths (the add-picture cell) is no picture. */
    public void submit(final Activity activity, final String doctorId, final String doctorName, String doctorAvatar,
                       ConsultForm form, List<String> photoPaths, final Handler resultHandler) {
        MultipartParams params = new MultipartParams();
        params.addField("uid", UserSession.getUserId());
        params.addField("doctor_id", doctorId);
        params.addField("gender", form.gender);
        params.addField("age", form.age);
        params.addField("message", form.message);
        params.addField("phone", form.phone);
        params.addField("anonymous", form.anonymous);
        params.addField("has_patient", form.hasPatient);
        params.addField("visit_type", form.visitType);
        params.addField("deal_time", String.valueOf(form.dealTime));
        params.addField("session_ticket", String.valueOf(form.sessionTicket));
        int count = 0;
        for (String path : photoPaths) {
            if (!path.isEmpty()) {
                params.addFile("image" + count++, path.substring(path.lastIndexOf('/') + 1),
                        ImageOptionsFactory.compress(1200, 1200, path), true);
            }
        }
        JsonRequest<JSONObject> request = new JsonRequest<>(ApiUrls.URL_SUBMIT_CONSULT, params, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                Bundle check = new Bundle();
                check.putLong("last_ask_time", 0);
                check.putLong("doctor_first_reply", -1);
                check.putBoolean(EXTRA_IS_REWARDED, false);
                Intent intent = new Intent(activity, DoctorMessageActivity.class);
                intent.putExtra("doctor_id", doctorId);
                intent.putExtra("doctor_name", doctorName);
                intent.putExtra("chat_check", check);
                activity.startActivity(intent);
                resultHandler.sendEmptyMessage(500);
            }

            @Override
            public boolean onFailure(JSONObject response) {
                resultHandler.sendEmptyMessage(200);
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                resultHandler.sendEmptyMessage(200);
            }
        });
        request.setTag(ApiUrls.URL_SUBMIT_CONSULT);
        RequestManager.getRequestQueue().add(request);
    }
}
