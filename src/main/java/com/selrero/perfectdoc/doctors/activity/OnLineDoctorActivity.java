/*
 * Shows a paged list of online doctors fetched with Volley from the ONLINE_DOCTORS endpoint, which
 * takes a "page" query parameter. The loading, refreshing and page fields are shared between the
 * scroll callback, the pull-to-refresh listener and the response callbacks, and they decide when
 * the next request may start. Every parsed page is appended to doctorList, the list the adapter
 * renders. A refresh sets page to 1 and makes the next parse replace the list instead of appending
 * to it. The raw first-page data is cached in the database under one key and parsed back in if a
 * first-page request fails.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.http.ApiRequest;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.doctors.adapter.DoctorListAdapter;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块说明：在线医生页面
 */
public class OnLineDoctorActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

    /**
     * Attached to every request so onDestroy can cancel all pending ones at once.
     */
    private static final String REQUEST_TAG = OnLineDoctorActivity.class.getSimpleName() + "_REQUST_ONLINE_DOCTOR_TAG";
    private static String pageName = "OnLineDoctorActivity";
    private PullToRefreshListView listView;
    /**
     * doctorList is the adapter's backing list. pageDoctors is only the most recently parsed page,
     * and its size decides whether another page exists.
     */
    private List<Doctor> doctorList, pageDoctors;
    private DoctorListAdapter doctorAdapter;
    /**
     * Starts true so the onListScroll call in initViews does nothing until the first page
     * answers. This also keeps pageDoctors from being read before parseDoctors has set it.
     */
    private boolean loading = true; // 是否正在加载
    private boolean hasMore = true;
    private int page = 1;
    /**
     * Set by the pull-to-refresh listener and cleared by the next parse or by a response without
     * data. While it is true, parseDoctors empties doctorList before adding rows.
     */
    private boolean refreshing = false;
    RequestQueue requestQueue = null;
    private DbUtils dbUtils;
    /**
     * The single cache row key; only page-1 data is stored under it.
     */
    private final String cacheKey = "onlineDoctor";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab_online_doctor_layout);
        requestQueue = RequestManager.getRequestQueue();
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("在线医生");
    }

    private void initViews() {
        dbUtils = DbUtils.create(this);
        listView = (PullToRefreshListView) findViewById(R.id.activity_fragment_tab_online_doctor_lv);
        AppUtils.initPullToRefresh(listView, this);
        doctorList = new ArrayList<Doctor>();
        doctorAdapter = new DoctorListAdapter(this, doctorList);
        listView.setAdapter(doctorAdapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshing = true;
                page = 1;
                loadDoctors();
            }
        });
        // The first page is requested before the scroll check below. Because loading is still true
        // at this point, that check returns without doing anything.
        loadDoctors();
        setupListView(listView.getRefreshableView());
        onListScroll(listView.getRefreshableView(), 0, doctorList.size());
        listView.setOnItemClickListener(this);
    }

    private void loadDoctors(){
        Map<String, String> params = new HashMap<String, String>();
        // The page number goes out as a string; page 3, for example, becomes "3".
        params.put("page", "" + page);
        ApiRequest request = new ApiRequest(UrlBuilder.build(ApiUrls.ONLINE_DOCTORS, params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response);
            }

            public void handleResponse(JSONObject response) {
                JSONArray data = response.optJSONArray("data");
                dismissLoadingDialog();
                // Clearing loading here is what lets the next scroll to the end start another
                // request.
                loading = false;
                if (data != null) {
                    parseDoctors(data);
                    // Only page 1 is cached. saveOrUpdate on the same key replaces the previous
                    // first-page data with the raw "data" array text.
                    if (1 == page){
                        try {
                            AreaCache cache = new AreaCache();
                            cache.setKeyValue(cacheKey, response.optString("data"));
                            dbUtils.saveOrUpdate(cache);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no data array nothing is parsed, so pageDoctors keeps its previous
                    // page. The refresh state is ended here instead.
                    refreshing = false;
                    listView.onRefreshComplete();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listView.onRefreshComplete();
                OnLineDoctorActivity.this.handleError(error);
                dismissLoadingDialog();
                loading = false;
                // On a failed first page the cached array is parsed. If a refresh was in progress,
                // that parse also clears the current list first.
                if (1 == page){
                    try {
                        AreaCache cache = dbUtils
                                .findById(AreaCache.class, cacheKey);
                        if (cache != null) {
                            parseDoctors(new JSONArray(cache.getValue()));
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Steps back so the next end-of-list trigger asks for the same page again. For
                    // example, a failed page 3 sets page to 2, and the next scroll increments it
                    // back to 3.
                    page--;
                }
            }
        });
        // The blocking dialog appears only while the list is empty. Later pages and pulls rely on
        // the list's own indicators.
        if (doctorList.size() == 0) {
            showLoadingDialog();
        }
        request.setTag(REQUEST_TAG);
        requestQueue.add(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem,
                           int totalItemCount) {
        // Fires only when no request is in flight. loading is set before the branch, and the
        // last-page branch leaves it true, so later scrolls do nothing until a response clears it.
        if (totalItemCount >= doctorList.size() && !loading) {
            loading = true;
            // Fewer than 15 rows is taken to mean the last page. For example, a page of 15 leads
            // to a request for page+1, while a page of 12 shows the no-more-data footer.
            if (pageDoctors == null || pageDoctors.size() < 15) { // 最后一页
                // 加载完数据
                showNoMoreData();
            } else {
                showLoadMoreFooter();
                page++;
                loadDoctors();
            }
        }
    }

    /**
     * Builds a fresh pageDoctors from the array. The optX reads turn missing fields into "" or 0
     * instead of throwing.
     */
    private void parseDoctors(JSONArray data) {
        pageDoctors = new ArrayList<Doctor>();
        for (int i = 0, length = data.length(); i < length; i++) {
            JSONObject doctorObj = data.optJSONObject(i);
            Doctor doctor = new Doctor();
            doctor.setAskNum(doctorObj.optInt("asknum"));
            doctor.setAvatar(doctorObj.optString("avatar"));
            doctor.setDoctorId(doctorObj.optString("doctor_id"));
            doctor.setGood(doctorObj.optString("good"));
            doctor.setHospital(doctorObj.optString("hospital"));
            doctor.setKeshiText(doctorObj.optString("keshi_text"));
            doctor.setLastPost(doctorObj.optString("lastpost"));
            doctor.setLastVisit(doctorObj.optString("lastvisit"));
            doctor.setProfile(doctorObj.optString("profile"));
            doctor.setRealName(doctorObj.optString("realname"));
            doctor.setTitle(doctorObj.optString("title"));
            doctor.setUserName(doctorObj.optString("username"));
            doctor.setUserPy(doctorObj.optString("userpy"));
            doctor.setIsAuth(doctorObj.optInt("isauth"));
            pageDoctors.add(doctor);
        }
        // The list is cleared only once new rows have been parsed, so the old rows stay on screen
        // while a refresh is pending.
        if (refreshing) {
            doctorList.clear();
            refreshing = false;
        }
        doctorList.addAll(pageDoctors);
        Logger2.log("allDoctorList.size", "" + doctorList.size());
        doctorAdapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 项是下拉刷新的头部
        if (position - 1 < doctorList.size()) {
            // The offset by one skips the pull-to-refresh header, so list position 1 maps to
            // doctorList index 0.
            Intent intent = new Intent(this, DoctorDetailActivity.class);
            intent.putExtra("doctor_id", doctorList.get(position - 1).getDoctorId());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics page
        // time is counted per visible span.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
@Override
    protected void onDestroy() {
        super.onDestroy();
        // Volley does not deliver responses for cancelled requests, so pending callbacks cannot
        // touch this activity after it is destroyed.
        requestQueue.cancelAll(REQUEST_TAG);
    }
}
