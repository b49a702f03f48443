/*
 * Searches doctors by keyword and lists the results; tapping a row opens that doctor's detail
 * screen. Every text change and the keyboard search action call searchDoctors, which cancels any
 * pending tagged search before queueing a new one, so a response for an older keyword is not
 * delivered. parseDoctors clears and refills the doctors list the adapter wraps, and on an empty
 * result shows a message built from the current keyword. onItemClick reads the doctor id from that
 * same list, and onDestroy cancels any search still in flight.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.me.adapter.DoctorAdapter;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医生搜索
 */
public class SearchDoctorActivity extends BaseActivity implements TextWatcher,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * One tag shared by every search request so searchDoctors and onDestroy can cancel them
     * together.
     */
    private static final String TAG_SEARCH_DOCTORS = SearchDoctorActivity.class.getSimpleName() + "_REQUEST_SEARCH_DOCTORS_TAG";

    EditText searchInput;
    private TextView emptyText;
    private ListView resultList;
    private DoctorAdapter adapter = null;
    /**
     * Rebuilt on each response, while doctors is the adapter's backing list and is cleared and
     * refilled in place.
     */
    private List<Doctor> searchResults = null;
    private List<Doctor> doctors = new ArrayList<>();
    RequestQueue requestManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 自定义ActionBar
        View actionBarView = LayoutInflater.from(this).inflate(R.layout.custom_bar_search_doctor, null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setCustomView(actionBarView);

        setContentView(R.layout.activity_search_doctor);
        requestManager = RequestManager.getRequestQueue();
        initViews(actionBarView);
    }

    private void initViews(View actionBarView) {
        searchInput = (EditText) actionBarView.findViewById(R.id.et_search_key);
        // Each edit triggers a search, so typing sends one request per change.
        searchInput.addTextChangedListener(this);
        // 搜索键监听
        searchInput.setOnEditorActionListener(this);

        // The cancel button is handled by onClick, which finishes the activity.
        actionBarView.findViewById(R.id.tv_search_cancle).setOnClickListener(this);

        emptyText = (TextView) findViewById(R.id.tv_search_null);
        resultList = (ListView) findViewById(R.id.lv_doctor_search_result);
        adapter = new DoctorAdapter(this, doctors);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // 搜索框变化前
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 搜索框正变化
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 搜索被改变
        String keyWord = s.toString();
        // Passes the untrimmed text; searchDoctors trims it and ignores blank input.
        searchDoctors(keyWord);
    }

    // Enter 搜索键监听
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                final String strKeyWord = v.getText().toString().trim();
                searchDoctors(strKeyWord);
                break;

            default:
                break;
        }

        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    /**
     * 搜索医生
     */
    void searchDoctors(String strKeyWord) {
        // Blank or whitespace-only input sends nothing, so the previous results stay on screen;
        // for example "  " sends no request.
        if (!TextUtils.isEmpty(strKeyWord) && !TextUtils.isEmpty(strKeyWord.trim())) {
            Map<String, String> params = new HashMap<>();
            params.put("keyword", strKeyWord.trim());
            ApiRequest2 request2 = new ApiRequest2(ApiUrls.SEARCH_DOCTOR, params, new ResponseListener() {
                @Override
                public boolean onFailure(Object result) {
                    return handleFailure((JSONObject) result);
                }

                @Override
                public void onSuccess(Object result) {
                    handleSuccess((JSONObject) result);
                }

                public void handleSuccess(JSONObject response) {
                    parseDoctors(response);
                }

                // A failure response shows nothing and leaves the list as it was; only a network
                // error shows a toast.
                public boolean handleFailure(JSONObject response) {
                    return false;
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.show(getString(R.string.tips_not_responding));
                }
            });
            request2.setTag(TAG_SEARCH_DOCTORS);
            // Cancelling before adding drops the previous keyword's request, so a slow older
            // response cannot overwrite newer results.
            requestManager.cancelAll(TAG_SEARCH_DOCTORS);
            requestManager.add(request2);
        }
    }

    /**
     * 解析医生列表并更新界面
     */
    private void parseDoctors(JSONObject response) {
        searchResults = new ArrayList<>();
        if (doctors != null || doctors.size() > 0) {
            doctors.clear();
        }

        try {
            JSONArray jsonArray = response.getJSONArray("data");

            // An empty result still notifies so the cleared list is shown; the message is set only
            // when the box holds a keyword, which is substituted into the format string.
            if (jsonArray == null || jsonArray.length() == 0) {
                adapter.notifyDataSetChanged();
                String strKeyWord = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(strKeyWord)) {
                    String s = String.format(getString(R.string.search_result_is_null), searchInput.getText().toString().trim());
                    emptyText.setText(s);
                    resultList.setEmptyView(emptyText);
                }
                return;
            }

            JSONObject jsonObject;
            Doctor d;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                d = new Doctor();
                // getString throws when a key is missing, which ends the loop; doctors parsed
                // before that point are still added after the catch.
                d.setDoctorId(jsonObject.getString("doctor_id"));
                d.setRealName(jsonObject.getString("realname"));
                d.setHospital(jsonObject.getString("hospital"));
                d.setDepartment(jsonObject.getString("keshi_text"));
                d.setTitle(jsonObject.getString("title"));
                d.setGood(jsonObject.getString("good"));
                d.setAvatar(jsonObject.getString("avatar"));
                d.setProfile(jsonObject.getString("profile"));

                searchResults.add(d);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try so partial results from an interrupted parse are still shown.
        doctors.addAll(searchResults);
        adapter.notifyDataSetChanged();
    }


    /**
     * 点击医生列表事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        Intent intent = new Intent(SearchDoctorActivity.this, DoctorDetailActivity.class);
        // The position indexes doctors, the same list the adapter displays.
        intent.putExtra("doctor_id", doctors.get(position).getDoctorId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a search still in flight so its callback does not update the destroyed screen.
        requestManager.cancelAll(TAG_SEARCH_DOCTORS);
    }

}
