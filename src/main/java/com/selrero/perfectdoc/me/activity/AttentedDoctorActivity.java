/*
 * Shows a paged list of recommended doctors below a header that offers search, QR scanning and
 * browsing by department, and opens a doctor's detail page on tap. loadDoctors advances `page` and
 * sends a request. On success its callback caches the raw JSON and hands it to parseDoctors, which
 * replaces the list on page 1 and appends on later pages. On failure it shows the cache for the
 * first page, or rolls `page` back for later pages. onListScroll asks for the next page near the
 * bottom, gated by the `loading` and `reachedEnd` flags that the callbacks and parseDoctors set.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.me.adapter.DoctorAdapter;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.zbar.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttentedDoctorActivity extends BaseActivity2 implements
		AdapterView.OnItemClickListener{

	/**
	 * Page numbers start at 1; `page` starts at 0 and loadDoctors increments it before sending, so
	 * the first request asks for page 1.
	 */
	private static final int FIRST_PAGE = 1;
	private static final int PAGE_SIZE=15;
	private ListView listView = null;
	private Intent intent;
	/**
	 * Holds only the most recently parsed page; onListScroll checks its size to decide whether
	 * another request is worthwhile, while doctorList below accumulates every page for the
	 * adapter.
	 */
	private List<Doctor> doctors=new ArrayList<Doctor>();
	private List<Doctor> doctorList = new ArrayList<Doctor>();
	private DoctorAdapter adapter;
	/**
	 * Every successful response overwrites this one entry, so the cache holds whichever page
	 * arrived last.
	 */
	private final String cacheKey = "MY_RECOMMEND_DOCTORS_CACHE_KEY";
	private int page = 0;
	/**
	 * Set only in parseDoctors and never cleared, so once a short page is seen no further pages
	 * are requested.
	 */
	private boolean reachedEnd = false;
	/**
	 * True from loadDoctors until one of its callbacks finishes, so scroll events cannot start
	 * overlapping requests.
	 */
	private boolean loading = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_doctor);
		initViews();
	}
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		super.setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText(getString(R.string.attented_doctor));
	}
	private void initViews(){
		View header = getLayoutInflater().inflate(
				R.layout.header_in_add_doctor_listview, null, false);
		((TextView)header.findViewById(R.id.tv_add_doctor_hint)).setText(
				Html.fromHtml("请输入您看过的门诊<font color=\"#ef0c0c\">医生姓名</font>或<font color=\"#ef0c0c\">妙手号</font>"));
		header.findViewById(R.id.ll_search).setOnClickListener(this);
		header.findViewById(R.id.rl_scan_doctor_QRCode).setOnClickListener(this);
		header.findViewById(R.id.rl_search_doctor_by_department).setOnClickListener(this);
		listView = (ListView)findViewById(R.id.lv_doctor_list);
		// Adding the header as non-selectable keeps it out of item clicks, but it still occupies
		// position 0, which onItemClick compensates for.
		listView.addHeaderView(header, null, false);
		adapter = new DoctorAdapter(this, doctorList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		setupListView(listView);
		// Offline at start, `page` is still 0, so the cached response goes through parseDoctors'
		// later-page branch: it is appended rather than replacing the list, and the end threshold
		// is under 10 items.
		if (AppUtils.isNetworkAvailable()) {
			showLoading();
			loadDoctors();
		}else {
			ToastUtils.show(getString(R.string.tips_not_responding));
			loadCachedDoctors();
		}
	}
	
	private void loadCachedDoctors() {
		String retString = AppUtils.getCache(this, cacheKey);
		if (!TextUtils.isEmpty(retString)) {
			try {
				JSONObject json = new JSONObject(retString);
				parseDoctors(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	void loadDoctors() {
		// Incremented before sending; the failure paths undo it for later pages so the next scroll
		// asks for the same page again.
		page++;
		loading = true;
		RequestQueue requestQueue = RequestManager.getRequestQueue();
		Map<String, String> params = new HashMap<String, String>();
		params.put("current_city", AppConfig.currentCity);
		params.put("kid", "0");
		params.put("page", page+"");
		final ApiRequest2 request = new ApiRequest2(ApiUrls.RECOMMEND_DOCTORS, params,
				new ResponseListener() {
					@Override
					public boolean onFailure(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject response) {
						try {
							// The cache is written before parsing, so a response that then fails
							// to parse still replaces the cached copy.
							AppUtils.saveCache(AttentedDoctorActivity.this,
									response.toString(), cacheKey);
							parseDoctors(response);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Reached even when parsing threw, because the exception is caught above,
						// so the loading flag cannot stay stuck.
						loading = false;
						dismissLoading();
					}

					public boolean handleFailure(JSONObject response) {
						// A failed first page falls back to the cached copy, and `page` stays at
						// 1, so the next scroll requests page 2.
						if (page == FIRST_PAGE) {
							loadCachedDoctors();
						} else {
							page--;
						}
						loading = false;
						dismissLoading();
						return false;
					}

					@Override
					public void onError(VolleyError error) {
						// Same recovery as handleFailure, plus a toast, for transport-level
						// errors.
						ToastUtils.show(getString(R.string.tips_not_responding));
						if (page == FIRST_PAGE) {
							loadCachedDoctors();
						} else {
							page--;
						}
						loading = false;
						dismissLoading();
					}
				});
		requestQueue.add(request);
	}

	/**
	 * Throws if "data" is missing. Item fields use optString, so an absent field becomes an empty
	 * string instead of aborting the parse.
	 */
	private void parseDoctors(JSONObject retResp) throws JSONException {
		
		JSONArray items = retResp.getJSONArray("data");
		// The end-of-list thresholds differ by page. A first page ends early below PAGE_SIZE (15
		// items). Later pages end below PAGE_SIZE-5, i.e. fewer than 10 items. Both branches set
		// reachedEnd to true.
		if (page == FIRST_PAGE) {
			if (items.length() < PAGE_SIZE) {
				// reached the end.
				showNoMoreData();
				reachedEnd = true;
			}
		} else {
			if (items.length() < (PAGE_SIZE-5)) {
				// reached the end.
				showNoMoreData();
				reachedEnd = true;
			} 
		}
		doctors=new ArrayList<Doctor>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject docItem = items.getJSONObject(i);
			Doctor doctor = new Doctor();
			doctor.setDoctorId(docItem.optString("doctor_id"));// 医生ID
			doctor.setRealName(docItem.optString("realname"));// 医生名字
			doctor.setHospital(docItem.optString("hospital")); // 医院
			doctor.setDepartmentName(docItem.optString("keshi_text")); // 科室名称
			doctor.setTitle(docItem.optString("title"));// 头衔
			doctor.setGoodAt(docItem.optString("good"));// 擅长
			doctor.setAvatar(docItem.optString("avatar"));// 图像地址
			doctor.setProfile(docItem.optString("profile")); // 简介
			doctors.add(doctor);// 添加
		}
		
		// Clearing on page 1 lets a cache fallback or reload replace the rows instead of
		// duplicating them.
		if (page == FIRST_PAGE) {
			doctorList.clear();
		}
		doctorList.addAll(doctors);
		// The adapter was built over this same doctorList instance, so a notify is enough to show
		// the new rows.
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.rl_scan_doctor_QRCode:
			if (!AppUtils.isFastDoubleClick(2000)) {
				intent = new Intent(this, CaptureActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.rl_search_doctor_by_department:
			startActivity(new Intent(this, DepartmentActivity.class));
			break;
		case R.id.ll_search:
			intent = new Intent(this, DoctorSearchActivity.class);
			startActivity(intent);
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Subtracts one for the header row: the first doctor sits at list position 1 and maps to
		// index 0.
		if (position - 1 < doctorList.size()) {
			Intent intent = new Intent(this, DoctorDetailActivity.class);
			intent.putExtra("doctor_id", doctorList.get(position - 1).getDoctorId());
			startActivity(intent);
		}
	}
	@Override
	public void onListScroll(AbsListView view, int firstVisibleItem,
			int lastVisibleItem) {
		super.onListScroll(view, firstVisibleItem, lastVisibleItem);
		if (AppUtils.isNetworkAvailable()) {
			// Fires once the last visible row reaches the last loaded doctor, with no request in
			// flight, the end not yet seen, and at least one page parsed.
			if (lastVisibleItem >= doctorList.size() - 1
					&& !reachedEnd && !loading && doctors != null) {
				// reach the bottom
				if (doctors.size() < (PAGE_SIZE-5)) {
					showNoMoreData();
				} else {
					showLoadMoreFooter();
					loadDoctors();
				}
			}
		} 	
	}
}
