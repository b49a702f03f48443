/*
 * Searches expert doctors by keyword from a search box placed in the action bar. Each edit and
 * each IME search action calls searchDoctors, which trims the keyword, drops blanks and cancels
 * the previous request before sending the new one. The response is parsed into DoctorInfo objects
 * that replace the contents of doctors, the list the adapter was built over; an empty result shows
 * a tip that includes the current input. Tapping a bookable result opens booking for a verified
 * user and offers login otherwise.
 */
package com.selrero.perfectdoc.order.activity;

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
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.doctors.adapter.DoctorListAdapter;
import com.selrero.perfectdoc.order.model.DoctorInfo;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 搜索专家
 */
public class SearchExpertActivity extends BaseActivity2 implements TextWatcher, AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    private ListView resultListView; // 结果列表
    /**
     * Lives in the action bar's custom view, not in the content layout.
     */
    EditText searchInput; // 搜索框
    private TextView nullTipView; // 无结果时的提示
    /**
     * Null until the first response, then replaced on each response.
     */
    private List<DoctorInfo> searchResults = null; // 搜索结果数据
    /**
     * The adapter's list; cleared and refilled in place on each response.
     */
    private List<DoctorInfo> doctors = new ArrayList<>(); // 列表显示的医生信息
    private DoctorListAdapter doctorAdapter = null; // 数据绑定

    RequestQueue requestQueue = null;
    /**
     * Kept so that the next search can cancel it.
     */
    private ApiRequest2 searchRequest = null; // 最近一次搜索请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and put in the action bar; DISPLAY_SHOW_CUSTOM alone hides the
        // title and home.
        View searchView = LayoutInflater.from(this).inflate(R.layout.custom_bar_search_doctor, null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setCustomView(searchView);
        setContentView(R.layout.activity_search_doctor);
        // bindSearchView must run after setContentView, because the result list and tip view are
        // looked up in the activity layout.
        requestQueue = RequestManager.getRequestQueue();
        // 绑定搜索视图
        bindSearchView(searchView);
    }

    /**
     * 绑定搜索框
     *
     * @param searchView 搜索视图
     */
    private void bindSearchView(View searchView) {
        // The input and cancel button are found in searchView; the tip and the list are found in
        // the activity.
        searchInput = (EditText) searchView.findViewById(R.id.et_search_key);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this);
        searchView.findViewById(R.id.tv_search_cancle).setOnClickListener(this);
        nullTipView = (TextView) findViewById(R.id.tv_search_null);
        resultListView = (ListView) findViewById(R.id.lv_doctor_search_result);
        doctorAdapter = new DoctorListAdapter(this, doctors);
        resultListView.setAdapter(doctorAdapter);
        resultListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit searches with the untrimmed text, and searchDoctors does the trimming; typing
        // "abc" can send three requests, each cancelling the one before.
        searchDoctors(editable.toString());
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 开始搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchDoctors(textView.getText().toString().trim());
        }
        return false;
    }

    /**
     * 搜索专家
     *
     * @param keyword 关键字
     */
    void searchDoctors(String keyword) {
        // A blank or whitespace-only keyword sends nothing, and the previous results stay on
        // screen.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Trimmed before sending: "  heart " goes out as "heart".
        params.put("keyword", keyword.trim());
        params.put("expert", "1");
        // Each new search cancels the previous request, so only the latest keyword's response is
        // shown.
        ApiRequest2 request = new ApiRequest2(ApiUrls.SEARCH_DOCTOR_URL, params, new ResponseListener() {
            @Override
            public boolean onFailure(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                return handleError(jsonObject);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                handleResponse(jsonObject);
            }

            public void handleResponse(JSONObject jsonObject) {
                showSearchResults(jsonObject);
            }

            public boolean handleError(JSONObject jsonObject) {
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                // Only a toast; the current results stay.
                ToastUtils.showText(getString(R.string.tips_not_responding));
            }
        });

        if (searchRequest != null) {
            searchRequest.cancel();
        }
        // The newest request is stored, so the next call cancels this one.
        searchRequest = request;
        requestQueue.add(request);
    }

    /**
     * 显示搜索结果
     *
     * @param jsonObject 接口返回的数据
     */
    private void showSearchResults(JSONObject jsonObject) {
        // The shown list is emptied first, so each response replaces the results rather than
        // adding to them.
        searchResults = new ArrayList<>();
        if (doctors != null || doctors.size() > 0) {
            doctors.clear();
        }
        try {
            // getJSONArray throws if "data" is missing or not an array; the catch then leaves the
            // list empty and shows no tip.
            JSONArray array = jsonObject.getJSONArray("data");
            if (array == null || array.length() == 0) {
                doctorAdapter.notifyDataSetChanged();
                // The tip uses the text in the box now, formatted into search_result_is_null, and
                // is set as the list's empty view.
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    String result = String.format(getString(R.string.search_result_is_null), searchInput.getText()
                            .toString().trim());
                    // 显示无结果提示
                    nullTipView.setText(result);
                    resultListView.setEmptyView(nullTipView);
                }
                return;
            }
            JSONObject object = null;
            DoctorInfo doctor = null;
            for (int i = 0; i < array.length(); i++) {
                object = array.optJSONObject(i);
                doctor = new DoctorInfo();
                doctor.setRealname(object.optString("realname"));
                doctor.setDoctorId(object.optString("doctor_id"));
                doctor.setHospital(object.optString("hospital"));
                doctor.setKeshiText(object.optString("keshi_text"));
                doctor.setMobile(object.optString("mobile"));
                doctor.setConsultGood(object.optString("consult_good"));
                doctor.setGood(object.optString("good"));
                doctor.setProfile(object.optString("profile"));
                doctor.setIsCheck(object.optString("ischeck"));
                doctor.setTitle(object.optString("title"));
                doctor.setLorvizoId(object.optString("lorvizo_id"));
                doctor.setIsAuth(object.optString("isauth"));
                doctor.setAvatar(object.optString("avatar"));
                doctor.setConsultTime(object.optString("consult_time"));
                doctor.setOrder(object.optInt("is_order") == 1 ? true : false);
                searchResults.add(doctor);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsed results fill the list that was cleared above.
        doctors.addAll(searchResults);
        doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_doctor_search_result:
                // Only doctors whose is_order was 1 react to a tap.
                if (doctors.get(position).isOrder()) {
                    if (UserSession.isUserVerified()) {
                        Intent intent = new Intent(SearchExpertActivity.this, DoctorOrderDateActivity.class);
                        // Reuses OrderDoctorListActivity's extra keys for the booking screen.
                        intent.putExtra(OrderDoctorListActivity.DOCTOR_ID_EXTRA, doctors.get(position).getDoctorId());
                        intent.putExtra(OrderDoctorListActivity.DOCTOR_NAME_EXTRA, doctors.get(position).getRealname());
                        startActivity(intent);
                    } else {
                        // Only the positive button opens LoginActivity; other clicks in the dialog
                        // do nothing here.
                        DialogUtils2.showConfirmDialog(this, "请登录后在执行操作", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.positive_btn_layout:
                                        startActivity(new Intent(SearchExpertActivity.this, LoginActivity.class));
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
        }
    }
}
