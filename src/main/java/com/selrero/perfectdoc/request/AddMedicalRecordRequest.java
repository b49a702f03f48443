package com.selrero.perfectdoc.request;

import com.a.a.g;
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
        g params = params(medicalPaths, reportPaths);
        params.a("images_medication_urls", medicalImageUrls.toString());
        params.a("images_sheet_urls", reportImageUrls.toString());
        send(params, listener);
    }

    protected g params(ArrayList<String> medicalPaths, ArrayList<String> reportPaths) {
        g params = new g();
        params.a("uid", UserSession.getUserId());
        params.a("name", text(record.getPatientName()));
        params.a("gender", text(record.getGender()));
        params.a("birthday", text(record.getBirthday()));
        params.a("illness_description", text(record.getIllnessDesc()));
        params.a("visiting_time", text(record.getVisitTime()));
        params.a("hospital", text(record.getHospital()));
        params.a("doctor_name", text(record.getDoctorName()));
        params.a("medication_description", text(record.getMedicationDesc()));
        for (int i = 0; i < medicalPaths.size(); i++) {
            addFile(params, "images_medication_" + i, medicalPaths.get(i));
        }
        for (int i = 0; i < reportPaths.size(); i++) {
            addFile(params, "images_sheet_" + i, reportPaths.get(i));
        }
        return params;
    }

    private void send(g params, ResponseListener<JSONObject> listener) {
        RequestManager.getRequestQueue().add(new JsonRequest<JSONObject>(url(), params, listener));
    }

    private static void addFile(g params, String name, String path) {
        params.a(name, path.substring(path.lastIndexOf('/') + 1), ImageOptionsFactory.getScaledImage(1200, 1200, path), true);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
