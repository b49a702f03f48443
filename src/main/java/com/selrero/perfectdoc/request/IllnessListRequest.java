package com.selrero.perfectdoc.request;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.model.ImageItem;
import com.selrero.perfectdoc.me.model.MedicalRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for the logged-in user's medical records and hands them, read into MedicalRecords, to the
 * listener: all of them, or only the first page of 10.
 */
public class IllnessListRequest {

    public void execute(boolean all, final ResponseListener<List<MedicalRecord>> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("page", "1");
        params.put("limit", all ? String.valueOf(Integer.MAX_VALUE) : "10");
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.MEDICAL_RECORDS, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        listener.onSuccess(parse(response.optJSONArray("data")));
                    }

                    @Override
                    public boolean onFailure(JSONObject response) {
                        return listener.onFailure(new ArrayList<MedicalRecord>());
                    }

                    @Override
                    public void onError(VolleyError error) {
                        listener.onError(error);
                    }
                }));
    }

    public void fetch(boolean all, ResponseListener<List<MedicalRecord>> listener) {
        execute(all, listener);
    }

    private static List<MedicalRecord> parse(JSONArray data) {
        List<MedicalRecord> records = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject one = data.optJSONObject(i);
            MedicalRecord record = new MedicalRecord();
            record.setPatientIllnessId(one.optString("patient_illness_id"));
            record.setName(one.optString("name"));
            record.setGender(one.optString("gender"));
            record.setBirthday(one.optString("birthday"));
            record.setMobile(one.optString("mobile"));
            record.setIllnessDescription(one.optString("illness_description"));
            record.setVisitingTime(one.optString("visiting_time"));
            record.setDoctorName(one.optString("doctor_name"));
            record.setHospital(one.optString("hospital"));
            record.setMedicationDescription(one.optString("medication_description"));
            record.setMedicationImages(images(one.optJSONArray("images_medication")));
            record.setSheetImages(images(one.optJSONArray("images_sheet")));
            records.add(record);
        }
        return records;
    }

    private static List<ImageItem> images(JSONArray array) {
        List<ImageItem> images = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            ImageItem image = new ImageItem();
            image.setImageId(array.optJSONObject(i).optString("patient_illness_images_id"));
            image.setImageUrl(array.optJSONObject(i).optString("image"));
            images.add(image);
        }
        return images;
    }
}
