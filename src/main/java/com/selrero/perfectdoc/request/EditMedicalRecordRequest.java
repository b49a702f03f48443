package com.selrero.perfectdoc.request;

import com.selrero.perfectdoc.http.MultipartParams;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.me.model.MedicalRecord;

import java.util.ArrayList;

/**
 * Saves the changes of an existing medical record (its "patient_illness_id"): its fields and the
 * pictures newly picked; the pictures already on it stay.
 */
public class EditMedicalRecordRequest extends AddMedicalRecordRequest {

    public EditMedicalRecordRequest(MedicalRecord record, ArrayList<String> medicalPaths, ArrayList<String> reportPaths) {
        super(record, medicalPaths, reportPaths);
    }

    @Override
    protected String url() {
        return ApiUrls.BASE_URL + "edit-medical-record";
    }

    @Override
    protected MultipartParams params(ArrayList<String> medicalPaths, ArrayList<String> reportPaths) {
        MultipartParams params = super.params(medicalPaths, reportPaths);
        params.addField("patient_illness_id", record.getId());
        return params;
    }
}
