package com.selrero.perfectdoc.doctors.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 医生详情: the doctor named by the "doctor_id" extra of the hosting activity's intent (name,
 * title, department, hospital, speciality and profile), loaded from the doctor-detail request.
 */
public class DoctorDetailFragment extends Fragment {

    private View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_doctor_detail_layout, container, false);
        contentView.setVisibility(View.INVISIBLE);
        loadDoctor(requireActivity().getIntent().getStringExtra("doctor_id"));
        return contentView;
    }

    private void loadDoctor(String doctorId) {
        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", doctorId == null ? "" : doctorId);
        ApiRequest2<JSONObject> request = new ApiRequest2<>(ApiUrls.DOCTOR_DETAIL, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        JSONObject doctor = response.optJSONObject("data");
                        if (doctor != null && isAdded()) {
                            setText(R.id.fragment_doctor_detail_tv_name, doctor.optString("realname"));
                            setText(R.id.fragment_doctor_detail_tv_title, doctor.optString("title"));
                            setText(R.id.fragment_doctor_detail_tv_department, doctor.optString("keshi_text"));
                            setText(R.id.fragment_doctor_detail_tv_hospital, doctor.optString("hospital"));
                            setText(R.id.fragment_doctor_detail_tv_good, doctor.optString("good"));
                            setText(R.id.fragment_doctor_detail_tv_profile, doctor.optString("profile"));
                            contentView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        request.setTag(this);
        RequestManager.getRequestQueue().add(request);
    }

    private void setText(int id, String text) {
        ((TextView) contentView.findViewById(id)).setText(text);
    }

    @Override
    public void onDestroyView() {
        RequestManager.getRequestQueue().cancelAll(this);
        super.onDestroyView();
    }
}
