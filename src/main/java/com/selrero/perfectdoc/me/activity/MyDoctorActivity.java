/*
 * Shows the logged-in user's doctors as a paged pull-to-refresh list, loading pages of ten from
 * the server and falling back to a per-user cached response when offline or when a request fails.
 * pageNumber is shared by loadDoctors, parseDoctors and the failure paths: a load increments it
 * first, page 1 replaces the list and later pages append. Pull-to-refresh and the two broadcasts
 * registered in onCreate all reset it to 0 before loading, and finishRefresh ends the pull
 * animation only for pulls. An empty result shows emptyView, whose buttons lead to login, asking a
 * question or adding a doctor. Tapping a row opens the doctor's web page.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.me.adapter.MyDoctorAdapter;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.questions.activity.AskDoctorActivity;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.VideoWebViewActivity;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的医生列表的Activity
 */
public class MyDoctorActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
    /**
     * Joined with the user id so each account has its own cached response.
     */
    private static final String cacheKeyPrefix = "MY_DOCTOR_CACHE_KEY_";
    private static final String requestTag = MyDoctorActivity.class.getSimpleName() + "_REQUEST_GET_MY_DOCTOR_TAG";
    //刷新医生列表的广播的action值
    public static final String refreshAction = "ACTION_REFRESH_MY_DOCTOR_LIST";
    /**
     * Intent extra read in onCreate. With 0, the default, the add button opens
     * AttentedDoctorActivity; with 1 it opens DoctorListActivity; with any other value the button
     * does nothing.
     */
    public static String addDoctorTypeKey = "add_doctor_type";
    //医生列表为空的提示布局
    View emptyView = null;
    //listview可上拉刷新
    private PullToRefreshListView listView = null;
    private MyDoctorAdapter doctorAdapter = null;
    //我的医生的集合
    private List<Doctor> doctors = null;
    //页码
    int pageNumber = 0;
    //是否刷新中...
    boolean refreshing = false;
    /**
     * Sent as the limit on every page request.
     */
    private final int pageSize = 10;
    private int doctorType;

    private Button button;
    private LinearLayout loginHintLayout;
    private TextView loginHintText;
    RequestQueue requestQueue = null;
    /**
     * Holds only the doctors parsed from the latest response, before they are appended to doctors.
     */
    private List<Doctor> parsedDoctors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doctor);

        doctorType = getIntent().getIntExtra(addDoctorTypeKey, 0);

        requestQueue = RequestManager.getRequestQueue();// 定义完请求队列之后就可以直接使用
        initViews();
        // One receiver is registered twice, for refreshAction and intent_filter_ask_question, so
        // other screens can make an open instance reload from page 1 by broadcasting either
        // action.
        registerReceiver(refreshReceiver, new IntentFilter(refreshAction));
        registerReceiver(refreshReceiver, new IntentFilter("intent_filter_ask_question"));
    }

    /**
     * 刷新我的医生列表的广播接收器
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // After a new question the empty view is hidden before reloading page 1, so it
                // does not linger while the new list loads.
                case "intent_filter_ask_question":
                    showLoadingDialog();
                    emptyView.setVisibility(View.GONE);
                    pageNumber=0;
                    loadDoctors();
                    break;
                case refreshAction:
                    showLoadingDialog();
                    pageNumber = 0;
                    loadDoctors();
                    break;
                default:
                    break;
            }
        }
    };

    private void initViews() {
        doctors = new ArrayList<Doctor>();
        //初始化"我的医生"列表为空时的应该显示的布局样式，其中button按钮的onClick由MyDoctorActivity类统一管理
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_my_doctor_list, null, false);
        // These buttons live in the inflated empty view, but their clicks are routed to this
        // activity's onClick.
        emptyView.findViewById(R.id.btn_add_my_doctor).setOnClickListener(this);
        emptyView.findViewById(R.id.btn_add_my_ask).setOnClickListener(this);
        emptyView.findViewById(R.id.btn_login_in_add_my_doctor).setOnClickListener(this);
        loginHintLayout = (LinearLayout) emptyView.findViewById(R.id.ll_login_hint);
        loginHintText = (TextView) emptyView.findViewById(R.id.tv_not_login_hint);
        //初始化"我的医生"列表的布局列表
        listView = (PullToRefreshListView) findViewById(R.id.lv_my_doctor_list);
        AppUtils.initPullToRefresh(listView, this);
        //初始化列表Adapter
        doctorAdapter = new MyDoctorAdapter(this, doctors);
        listView.setAdapter(doctorAdapter);// 设置数据适配器
        listView.setOnRefreshListener(this);// 设置刷新监听器
        listView.setOnItemClickListener(this);

        // Online and logged in loads page 1. Online but logged out shows the empty view as
        // inflated, without updateEmptyView adjusting its hints. Offline shows any cached
        // response.
        if (AppUtils.isNetworkAvailable()) {
            if (UserSession.isUserVerified()) {
                showLoadingDialog();
                loadDoctors();
            } else {
                listView.setEmptyView(emptyView);
            }
        } else {
            ToastUtils.show(getString(R.string.tips_not_responding));
            loadCachedDoctors();
        }
    }

    private void loadCachedDoctors() {
        // If this user has no cache, nothing is shown.
        String cachedData = AppUtils.getCache(this, cacheKeyPrefix + UserSession.getUserId());
        if (!TextUtils.isEmpty(cachedData)) {
            try {
                JSONObject jo = new JSONObject(cachedData);
                // parseDoctors uses the current pageNumber. At startup it is 0, so the cached
                // doctors are appended without clearing; after a failed page-1 request it is still
                // 1, so the list is replaced by the cached page.
                parseDoctors(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateEmptyView() {
        // A logged-in user sees only the no-doctors text; a logged-out user sees only the login
        // hint block.
        if (UserSession.isUserVerified()) {
            loginHintLayout.setVisibility(View.GONE);
            loginHintText.setVisibility(View.VISIBLE);
        } else {
            loginHintLayout.setVisibility(View.VISIBLE);
            loginHintText.setVisibility(View.GONE);
        }
        listView.setEmptyView(emptyView);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.ic_back_btn_white);
        super.setTitleRight("添加医生", 0);
        titleText.setText("我的医生");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
            case R.id.btn_add_my_doctor:
                if (doctorType == 0) {
                    startActivity(new Intent(MyDoctorActivity.this, AttentedDoctorActivity.class));
                } else if (1 == doctorType) {
                    intent = new Intent(this, DoctorListActivity.class);
                    intent.putExtra("KID", "4");
                    intent.putExtra("KNAME", "儿科");
                    startActivity(intent);
                }
                break;
            case R.id.btn_login_in_add_my_doctor: //登陆
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_add_my_ask: //发起提问
                intent = new Intent(this, AskDoctorActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    void loadDoctors() {
        // For example, a refresh sets 0, this request asks for page 1 and the next load asks for
        // page 2. The failure paths subtract 1 so that the same page is asked for again.
        pageNumber += 1;//页码初始为0，每发送一次请求增加一次分页页码
        Map<String, String> p = new HashMap<String, String>();
        p.put("uid", UserSession.getUserId());
        p.put("limit", String.valueOf(pageSize));
        p.put("page", pageNumber + "");
        ApiRequest2 r = new ApiRequest2(ApiUrls.MY_DOCTORS_URL, p, new ResponseListener() {

            @Override
            public boolean onFailure(Object o) {
                return handleFailure((JSONObject) o);
            }

            @Override
            public void onSuccess(Object o) {
                handleSuccess((JSONObject) o);
            }

            @Override
            public void onError(VolleyError volleyError) {
                finishRefresh();// 请求出错，取消刷新状态
                ToastUtils.show(getString(R.string.tips_not_responding));
                loadCachedDoctors();
                // The decrement comes only after loadCachedDoctors, so the cached data is parsed
                // with the failed page number; a failed page 3 leaves pageNumber at 2.
                pageNumber -= 1;
                dismissLoadingDialog();
            }

            public void handleSuccess(JSONObject jo) {
                // The raw response is cached before parsing, under the per-user key that
                // loadCachedDoctors reads.
                AppUtils.saveCache(MyDoctorActivity.this, jo.toString(), cacheKeyPrefix + UserSession.getUserId());
                finishRefresh();
                parseDoctors(jo);
                dismissLoadingDialog();
            }

            // A server-reported failure is handled like a network error, except that no toast is
            // shown.
            public boolean handleFailure(JSONObject jo) {
                finishRefresh();
                loadCachedDoctors();
                pageNumber -= 1;
                dismissLoadingDialog();
                return false;
            }
        });
        r.setTag(requestTag);
        requestQueue.add(r);
    }

    private void finishRefresh() {
        // listView.onRefreshComplete() is called only when onRefresh(...) set refreshing. The flag is cleared either way.
        if (refreshing) {
            listView.onRefreshComplete();
        }
        refreshing = false;
    }

    private void parseDoctors(JSONObject jo) {
        try {
            // getJSONArray throws when data is missing, so the catch below leaves the list
            // unchanged.
            JSONArray jsonArray = jo.getJSONArray("data");
            // Any empty page calls updateEmptyView, including a later page that adds nothing to a
            // list that is already filled.
            if (jsonArray != null && jsonArray.length() <= 0) {//没有数据时显示空布局
                updateEmptyView();
            }
            // Page 1 replaces the list; any other page appends, including 0 from the
            // cache-on-startup path.
            if (pageNumber == 1) {
                doctors.clear();
                doctorAdapter.notifyDataSetChanged();
            }
            parsedDoctors = new ArrayList<Doctor>();
            if (!parsedDoctors.isEmpty()) {
                parsedDoctors.clear();
            }
            // getString and getInt throw on a missing field, which aborts the whole page. Because
            // addAll runs only after the loop, nothing from that page is added, though a page-1
            // clear has already happened.
            for (int ii = 0; ii < jsonArray.length(); ii++) {//循环出每一个医生
                JSONObject jsonDoctor = jsonArray.getJSONObject(ii);
                Doctor doctor = new Doctor();
                doctor.setDoctorId(jsonDoctor.getString("doctor_id"));// 医生id
                doctor.setRealName(jsonDoctor.getString("realname"));// 医生姓名
                doctor.setHospital(jsonDoctor.getString("hospital"));// 所属医院
                doctor.setDepartment(jsonDoctor.getString("keshi_text"));// 所属科室
                doctor.setTitle(jsonDoctor.getString("title"));// 医生职务
                doctor.setGoodAt(jsonDoctor.getString("good"));// 专治疾病
                doctor.setAvatar(jsonDoctor.getString("avatar"));// 头像
                doctor.setProfile(jsonDoctor.getString("profile"));// 个人简介
                doctor.setStatus(jsonDoctor.getInt("status"));// 状态
                // Any nonzero is_new counts as having new messages.
                doctor.setHasNew(jsonDoctor.getInt("is_new") == 0 ? false : true);// 是否有新消息
                // optString gives an empty string when the field is absent.
                doctor.setLivePower(jsonDoctor.optString("is_live_power"));// 是否有直播权限

                // patient_info
                JSONObject jsonPateintObj = jsonDoctor.optJSONObject("patient_info");
                // patient_info is optional; without it the fee and price are left unset.
                if (jsonPateintObj != null) {
                    doctor.setConsultFee(jsonPateintObj.optString("consult_fee"));// 咨询费用
                    doctor.setViPrice(jsonPateintObj.optString("vi_price"));
                }

                parsedDoctors.add(doctor);
            }
            doctors.addAll(parsedDoctors);
            doctorAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Goes back to the first page and reloads when logged in. When logged out it calls
     * listView.onRefreshComplete() at once and shows the not-logged-in toast.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshing = true;// 正在刷新
        // Resetting to 0 makes loadDoctors request page 1, which clears the list when it is
        // parsed.
        pageNumber = 0;
        if (UserSession.isUserVerified()) {
            loadDoctors();
        } else {
            listView.onRefreshComplete();
            ToastUtils.show(R.string.not_login);
        }
    }

    /**
     * List positions are shifted by one because the pull-to-refresh list counts its header row as
     * position 0. Row position p therefore maps to doctors index p - 1, and the check only bounds
     * the upper end.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击跳转到医生页面
        if (position - 1 < doctors.size()) {
            Intent intent = new Intent(this, VideoWebViewActivity.class);
            intent.putExtra("input_type", "1");
            // The page URL is WEB_BASE_URL + "doctor/" + the doctor id + ".html?uid=" + the user
            // id, so doctor 42 and user 7 give .../doctor/42.html?uid=7.
            intent.putExtra(
                    "url",
                    ApiUrls.WEB_BASE_URL
                            + "doctor/" + doctors.get(position - 1).getDoctorId() + ".html?uid="
                            + UserSession.getUserId());
            startActivity(intent);
            // The new-message flag is cleared locally right after opening the page, so the row
            // updates without a reload.
            if (doctors.get(position - 1).isHasNew()) {
                doctors.get(position - 1).setHasNew(false);
                doctorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver drops every filter registered for refreshReceiver, so the single call
        // below covers both registrations.
        super.onDestroy();
        //解除注册避免内存泄露
        unregisterReceiver(refreshReceiver);
        // Cancels any pending page request so that its callbacks are not delivered after the
        // activity is destroyed.
        requestQueue.cancelAll(requestTag);
    }
}
