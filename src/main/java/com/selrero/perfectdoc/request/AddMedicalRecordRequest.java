package com.selrero.perfectdoc.request;

import com.selrero.perfectdoc.http.MultipartParams;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.model.MedicalRecord;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Saves a new medical record of the logged-in user: its fields, and the pictures picked on the
 * device (medication and check report paths) as uploaded files, one part each. The answer's data holds the new
 * "patient_illness_id".
 */
public class AddMedicalRecordRequest {
    protected final MedicalRecord record;
    private final ArrayList<String> medicalPaths;
    private final ArrayList<String> reportPaths;

    public AddMedicalRecordRequest(MedicalRecord record, ArrayList<String> medicalPaths, ArrayList<String> reportPaths) {
        this.record = record;
        this.medicalPaths = medicalPaths;
        this.reportPaths = reportPaths;
    }

    protected String url() {
        return ApiUrls.BASE_URL + "add-medical-record";
    }

    public void execute(ResponseListener<JSONObject> listener) {
        send(params(medicalPaths, reportPaths), listener);
    }

    /**
     * Also carries over pictures already on the server, by their urls joined with commas (a new
     * record made from another one keeps that record's pictures).
     */
    public void executeWithImageIds(ArrayList<String> medicalPaths, ArrayList<String> reportPaths,
                                    StringBuilder medicalImageUrls, StringBuilder reportImageUrls,
                                    ResponseListener<JSONObject> listener) {
        MultipartParams params = params(medicalPaths, reportPaths);
        params.addField("images_medication_urls", medicalImageUrls.toString());
        params.addField("images_sheet_urls", reportImageUrls.toString());
        send(params, listener);
    }

    protected MultipartParams params(ArrayList<String> medicalPaths, ArrayList<String> reportPaths) {
        MultipartParams params = new MultipartParams();
        params.addField("uid", UserSession.getUserId());
        params.addField("name", text(record.getPatientName()));
        params.addField("gender", text(record.getGender()));
        params.addField("birthday", text(record.getBirthday()));
        params.addField("illness_description", text(record.getIllnessDesc()));
        params.addField("visiting_time", text(record.getVisitTime()));
        params.addField("hospital", text(record.getHospital()));
        params.addField("doctor_name", text(record.getDoctorName()));
        params.addField("medication_description", text(record.getMedicationDesc()));
        for (int i = 0; i < medicalPaths.size(); i++) {
            addFile(params, "images_medication_" + i, medicalPaths.get(i));
        }
        for (int i = 0; i < reportPaths.size(); i++) {
            addFile(params, "images_sheet_" + i, reportPaths.get(i));
        }
        return params;
    }

    private void send(MultipartParams params, ResponseListener<JSONObject> listener) {
        RequestManager.getRequestQueue().add(new JsonRequest<JSONObject>(url(), params, listener));
    }

    private static void addFile(MultipartParams params, String name, String path) {
        params.addFile(name, path.substring(path.lastIndexOf('/') + 1), ImageOptionsFactory.getScaledImage(1200, 1200, path), true);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
