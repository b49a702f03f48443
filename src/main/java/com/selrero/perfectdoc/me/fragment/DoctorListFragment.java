package com.selrero.perfectdoc.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.activity.DoctorExperienceActivity;
import com.selrero.perfectdoc.me.adapter.DoctorAdapter;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of DoctorExperienceActivity: the doctors of the department whose kid the arguments
 * carry (DoctorExperienceActivity.EXTRA_KID).
 */
public class DoctorListFragment extends Fragment {
    private final List<Doctor> doctors = new ArrayList<>();
    private DoctorAdapter adapter;

    public static DoctorListFragment newInstance(Bundle arguments) {
        DoctorListFragment fragment = new DoctorListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new DoctorAdapter(getContext(), doctors);
        listView.setAdapter(adapter);
        loadDoctors();
        return listView;
    }

    private void loadDoctors() {
        Map<String, String> params = new HashMap<>();
        params.put("kid", getArguments().getString(DoctorExperienceActivity.EXTRA_KID));
        params.put("page", "1");
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.DOCTOR_LIST_URL, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        JSONArray array = response.optJSONArray("data");
                        doctors.clear();
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            Doctor doctor = new Doctor();
                            doctor.setDoctorId(object.optString("doctor_id"));
                            doctor.setRealName(object.optString("realname"));
                            doctor.setAvatar(object.optString("avatar"));
                            doctor.setTitle(object.optString("title"));
                            doctor.setHospital(object.optString("hospital"));
                            doctor.setKeshiText(object.optString("keshi_text"));
                            doctor.setGood(object.optString("good"));
                            doctors.add(doctor);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtils.show(R.string.tips_not_responding);
                    }
                }));
    }
}
