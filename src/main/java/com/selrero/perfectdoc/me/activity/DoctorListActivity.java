/*
 * Shows a paged, pull-to-refresh list of doctors from the doctor list API, filtered by a search
 * keyword, an area, a department and a sort order. The area, department and sort filters are
 * picked from drop-down popups under the title bar. onCreate reads the intent extras and builds
 * the views, which starts the first-page request (or falls back to the cached page) and fetches
 * the department list, then loads the area tree from the local database. Every filter change sets
 * page to 1 and calls requestDoctorList. Each response goes through onRequestFinished and
 * parseDoctors, which replaces the list on page 1 and appends on later pages. Scrolling to the end
 * loads the next page and pulling down reloads the first, coordinated by the shared page,
 * refreshing, loadingMore and noMoreData fields.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.home.model.City;
import com.selrero.perfectdoc.home.model.Province;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.adapter.CityAdapter;
import com.selrero.perfectdoc.me.adapter.DepartmentAdapter;
import com.selrero.perfectdoc.me.adapter.DoctorAdapter;
import com.selrero.perfectdoc.me.adapter.ProvinceAdapter;
import com.selrero.perfectdoc.me.adapter.SortAdapter;
import com.selrero.perfectdoc.me.bean.SearchHistory;
import com.selrero.perfectdoc.me.bean.Department;
import com.selrero.perfectdoc.questions.bean.Doctor;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.KeyboardUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Doctor list activity.<br></br>
 * <p>get doctor list data.
 */
public class DoctorListActivity extends BaseActivity2 implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	// Request sign.
	private static final String requestDoctorListTag = DoctorListActivity.class.getSimpleName() + "_REQUEST_DOCTOR_LIST_TAG";
	/**
	 * onDestroy passes both tags to cancelAll, so pending doctor-list and department requests are
	 * dropped when the activity is destroyed.
	 */
	private static final String requestDepartmentTag = DoctorListActivity.class.getSimpleName() + "_REQUEST_DEPARTMENT_TAG";

	/**
	 * Intent key for the initial keyword; readIntentExtras copies its value into keyword, and
	 * initViews shows it in the search box.
	 */
	public static String searchKeyExtra = "search_key";
	/**
	 * API value sent as sort_type; it stays null until a sort option is picked, and toSortType
	 * then derives it from the chosen label.
	 */
	private String sortType;

	private TextView leftButton;
	private TextView rightButton;
	private EditText searchEdit;
	private TextView areaTextView;
	private TextView classTextView;
	private TextView sortTextView;
	/**
	 * Both arrows are reloaded on every header click; the popup dismiss listeners reuse the last
	 * arrowDownDrawable to reset their header.
	 */
	private Drawable arrowUpDrawable;
	private Drawable arrowDownDrawable;
	private PopupWindow areaPopup;
	private PopupWindow classPopup;
	private PopupWindow sortPopup;
	private LinearLayout filterLayout;

	private WindowManager windowManager;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Despite the names, the left popup list shows provinces through cityAdapter, and the right
	 * list shows the selected province's cities through districtAdapter.
	 */
	private ProvinceAdapter cityAdapter;
	private CityAdapter districtAdapter; // The current area adapter.
	private DbUtils dbUtils;

	// area data list
	private List<Province> areaList;
	/**
	 * Scratch list that loadAreas rebuilds for each province before handing it to that province.
	 */
	private List<City> subAreaList;
	// The current area data list.
	private List<City> currentSubAreaList;
	/**
	 * Name of the last province picked in the left list, or 全部. prepareAreaAdapters uses it to
	 * restore the highlight, and the right list's first row uses it as the header text.
	 */
	private String areaName;

	/**
	 * Replaced wholesale by loadDepartments on success; until then it is empty, so the department
	 * popup shows no rows.
	 */
	private List<Department> departments;
	private String pendingSearchText;
	private int pendingIndex;
	// sort option data list.
	private List<String> sortOptions;

	private LinearLayout emptyLayout;
	/**
	 * The most recently parsed page alone; onListScroll checks its size to decide whether another
	 * page can exist.
	 */
	private List<Doctor> pageDoctors;
	/**
	 * Backing list of doctorAdapter. It is only changed in place with clear and addAll, so the
	 * adapter always sees the current rows.
	 */
	private List<Doctor> doctors;
	private DoctorAdapter doctorAdapter;
	private PullToRefreshListView listView;
	/**
	 * Sent as area_id. It is 0 when the extra is missing and when a 全部 province row is chosen.
	 */
	private int areaId;
	private String intentAreaName;

	// Search key.
	private String keyword;

	// Cache key.
	private final String cacheKey = "DOCTOR_LIST_CACHE_KEY";
	public final String areaIdExtra = "area_id";
	public final String areaNameExtra = "area_name";

	/**
	 * Sent as kid and also appended to cacheKey, so each department keeps its own cached first
	 * page.
	 */
	String departmentId;

	/**
	 * One flag per header popup. A header click clears the other two flags, and each popup's
	 * dismiss listener clears its own.
	 */
	private boolean areaExpanded = false;
	private boolean classExpanded = false;
	private boolean sortExpanded = false;
	/**
	 * Index in areaList that the area popup highlights on open; only prepareAreaAdapters changes
	 * it, when areaName matches a province.
	 */
	private int selectedAreaIndex = 0;

	RequestQueue requestQueue;
	/**
	 * One-based page number. It is incremented before a load-more request and decremented again
	 * when that request errors or fails.
	 */
	int page = 1;
	/**
	 * Pull-to-refresh in progress; onRequestFinished checks it to close the refresh header and to
	 * reset page.
	 */
	private boolean refreshing;
	/**
	 * Load-more in progress; while set, onListScroll starts no further page request.
	 */
	private boolean loadingMore;
	/**
	 * Set by parseDoctors when a page comes back short; it stops load-more until a first-page
	 * request or a refresh clears it.
	 */
	private boolean noMoreData;
	/**
	 * A first page with fewer than 15 rows ends the list; later pages use a lower threshold of 10
	 * (pageSize - 5).
	 */
	private final int pageSize = 15;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters here: requestQueue must exist before initViews enqueues requests, and
		// readIntentExtras must fill keyword, departmentName and departmentId before initViews
		// reads them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_tab_online_doctor_layout);
		getSupportActionBar().hide();
		requestQueue = RequestManager.getRequestQueue();
		readIntentExtras();
		initViews();
		loadAreas();
	}

	/**
	 * Also creates dbUtils, which loadAreas and the search-history save rely on. The KID and KNAME
	 * extras set the starting department filter, and the department name also becomes the title
	 * text.
	 */
	private void readIntentExtras() {
		dbUtils = DbUtils.create(MSApplication.mContext);
		Intent intent = getIntent();
		if (null != intent) {
			departmentId = intent.getStringExtra("KID");
			departmentName = intent.getStringExtra("KNAME");
			areaId = intent.getIntExtra(areaIdExtra, 0);
			intentAreaName = intent.getStringExtra(areaNameExtra);
			keyword = intent.getStringExtra(searchKeyExtra);
			titleText.setText(departmentName);
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
	}

	/**
	 * Department name from the KNAME extra; when non-empty it replaces the department header's
	 * label.
	 */
	String departmentName;

	private void initViews() {
		// Sort options.
		sortOptions = new ArrayList<String>();
		// The order of these labels is the order of the sort popup's rows, and toSortType maps
		// each label text to its API value.
		sortOptions.add("智能排序");
		sortOptions.add("最近在线");
		sortOptions.add("粉丝人数");
		departments = new ArrayList<Department>();

		View titleLayout = findViewById(R.id.title_layout);
		filterLayout = (LinearLayout) titleLayout
				.findViewById(R.id.header_doctor_list_ll_select);
		leftButton = (TextView) titleLayout.findViewById(R.id.title_btn_left);
		rightButton = (TextView) titleLayout.findViewById(R.id.title_btn_right);
		searchEdit = (EditText) titleLayout.findViewById(R.id.title_tv_text);
		// Tapping the search box only closes any open filter popup; the search itself runs from
		// the right title button.
		searchEdit.setOnClickListener(this);
		areaTextView = (TextView) titleLayout.findViewById(R.id.header_doctor_list_tv_area);
		classTextView = (TextView) titleLayout.findViewById(R.id.header_doctor_list_tv_class);
		sortTextView = (TextView) titleLayout.findViewById(R.id.header_doctor_list_tv_sort);
		if (!TextUtils.isEmpty(departmentName)) {
			classTextView.setText(departmentName);
		}
		searchEdit.setText(keyword);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		areaTextView.setOnClickListener(this);
		classTextView.setOnClickListener(this);
		sortTextView.setOnClickListener(this);

		// Attach data to the ListView.
		listView = (PullToRefreshListView) findViewById(R.id.activity_fragment_tab_online_doctor_lv);
		AppUtils.initPullToRefresh(listView, this);
		emptyLayout = (LinearLayout) findViewById(R.id.fragment_tab_online_doctor_ll_empty);

		doctors = new ArrayList<Doctor>();
		// The adapter wraps the doctors list itself rather than a copy of it, which is why
		// parseDoctors edits that list in place.
		doctorAdapter = new DoctorAdapter(this, doctors);
		listView.setAdapter(doctorAdapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);

		setupListView(listView.getRefreshableView());

		// Without a network the first page comes only from the cache for this department. The
		// department list is requested either way.
		if (AppUtils.isNetworkAvailable()) {
			requestDoctorList();
		} else {
			ToastUtils.show(getString(R.string.tips_not_responding));
			loadCachedDoctors();
		}
		loadDepartments();
	}

	/**
	 * Parses the first-page JSON stored under cacheKey + departmentId through parseDoctors. An
	 * empty cache leaves the list unchanged, and a malformed one is only logged.
	 */
	private void loadCachedDoctors() {
		String cached = AppUtils.getCache(this, cacheKey + departmentId);
		if (!TextUtils.isEmpty(cached)) {
			try {
				JSONObject jsonObject = new JSONObject(cached);
				parseDoctors(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void requestDoctorList() {
		// Only a first-page request re-enables load-more and shows the full-screen loading
		// indicator; later pages rely on the footer instead.
		if (page == 1) {
			noMoreData = false;
			showLoading();
		}
		Map<String, String> params = new HashMap<String, String>();
		// All current filter state goes out on every request, so a change to one filter keeps the
		// others in effect.
		params.put("keyword", keyword);
		params.put("current_city", AppConfig.currentCity);
		params.put("kid", departmentId);
		params.put("area_id", areaId + "");
		params.put("page", page + "");
		params.put("sort_type", sortType);

		ApiRequest2 request = new ApiRequest2(ApiUrls.DOCTOR_LIST_URL,
				params, new ResponseListener<JSONObject>() {
			@Override
			public void onError(VolleyError error) {
				// On error or failure of a first-page load the list falls back to whatever is
				// cached for the current department; a failed later page is retried next scroll.
				onRequestFinished();
				ToastUtils.show(getString(R.string.tips_not_responding));
				// Example: if a request for page 3 fails, page drops back to 2, so the next scroll
				// to the end increments it to 3 and asks for the same page again.
				if (page > 1) {
					page--;
				} else {
					loadCachedDoctors();
				}
				dismissLoading();
			}

			@Override
			public boolean onFailure(JSONObject response) {
				// Handles a failure response the same way as an error, but without the toast.
				onRequestFinished();
				if (page > 1) {
					page--;
				} else {
					loadCachedDoctors();
				}
				dismissLoading();
				return false;
			}

			@Override
			public void onSuccess(JSONObject response) {
				// Only first pages are cached, keyed by department alone, so the cache holds the
				// latest first page for that department whatever keyword, area or sort produced
				// it.
				if (page == 1) {
					AppUtils.saveCache(DoctorListActivity.this, response.toString(),
							cacheKey + departmentId);
				}
				// Flags are cleared before parsing so that parseDoctors can then set noMoreData
				// for a short page without it being undone.
				onRequestFinished();
				parseDoctors(response);
				dismissLoading();
			}
		});
		request.setTag(requestDoctorListTag);
		requestQueue.add(request);
	}

	/**
	 * Closes whichever loading UI is active, either the refresh header or the load-more footer,
	 * and clears both flags so onListScroll can start the next page.
	 */
	private void onRequestFinished() {
		if (refreshing) {
			page = 1;
			listView.onRefreshComplete();
		}
		if (loadingMore) {
			hideLoadMoreFooter();
		}
		loadingMore = false;
		refreshing = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.title_btn_right:
			if (areaPopup != null) {
				areaPopup.dismiss();
			}
			if (classPopup != null) {
				classPopup.dismiss();
			}

			if (sortPopup != null) {
				sortPopup.dismiss();
			}
			// The trimmed search text becomes the keyword. A non-empty one is saved to search
			// history, and a database error is only logged without stopping the search.
			keyword = searchEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(keyword)) {
				SearchHistory item = new SearchHistory();
				item.setKeyword(keyword);
				try {
					dbUtils.saveOrUpdate(item);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
			// A new search always starts again from the first page.
			page = 1;
			requestDoctorList();
			break;
		case R.id.title_tv_text:

			if (areaPopup != null) {
				areaPopup.dismiss();
			}
			if (classPopup != null) {
				classPopup.dismiss();
			}

			if (sortPopup != null) {
				sortPopup.dismiss();
			}
			break;
		// Each header case follows the same toggle: it reloads the arrows, greys out the other two
		// headers and clears their flags, then opens its own popup or closes it if it was already
		// open.
		case R.id.header_doctor_list_tv_area:
			arrowUpDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_up);
			arrowUpDrawable.setBounds(0, 0,
					arrowUpDrawable.getIntrinsicWidth(),
					arrowUpDrawable.getIntrinsicHeight());
			
			arrowDownDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_down);
			arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getIntrinsicWidth(), arrowDownDrawable.getIntrinsicHeight());

			// 設置未點中的TextView顏色
			classTextView.setTextColor(getResources().getColor(
					R.color.color_999999));
			sortTextView.setTextColor(getResources().getColor(
					R.color.color_999999));
			classExpanded = false;
			sortExpanded = false;
			// On a second tap, dismiss runs the popup's OnDismissListener, which resets
			// areaExpanded, the text colour and the arrow.
			if (!areaExpanded) {
				areaTextView.setCompoundDrawables(null, null, arrowUpDrawable,
						null); // right
				areaTextView.setTextColor(getResources().getColor(
						R.color.color_1c8ee6));
				areaExpanded = true;
				// The other popups are closed first; their own dismiss listeners restore their
				// headers.
				if (classPopup != null) {
					classPopup.dismiss();
				}
				if (sortPopup != null) {
					sortPopup.dismiss();
				}
				showAreaPopup();
			} else {
				if (areaPopup != null) {
					areaPopup.dismiss();
				}
			}

			classTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null); // right
			sortTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null);

			break;
		case R.id.header_doctor_list_tv_class:

			arrowUpDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_up);
			arrowUpDrawable.setBounds(0, 0,
					arrowUpDrawable.getIntrinsicWidth(),
					arrowUpDrawable.getIntrinsicHeight());

			arrowDownDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_down);
			arrowDownDrawable.setBounds(0, 0,
					arrowDownDrawable.getIntrinsicWidth(),
					arrowDownDrawable.getIntrinsicHeight());

			// 設置未點中的TextView顏色
			areaTextView.setTextColor(getResources().getColor(
					R.color.color_999999));
			sortTextView.setTextColor(getResources().getColor(
					R.color.color_999999));

			areaTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null);
			areaExpanded = false;
			sortExpanded = false;
			// Same toggle as the area header, applied to the department popup.
			if (!classExpanded) {
				classExpanded = true;
				classTextView.setTextColor(getResources().getColor(
						R.color.color_1c8ee6));
				classTextView.setCompoundDrawables(null, null, arrowUpDrawable,
						null); // right
				if (areaPopup != null) {
					areaPopup.dismiss();
				}
				if (sortPopup != null) {
					sortPopup.dismiss();
				}
				showClassPopup();
			} else {
				if (classPopup != null) {
					classPopup.dismiss();
				}
			}

			sortTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null);

			break;
		case R.id.header_doctor_list_tv_sort:
			arrowUpDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_up);
			arrowUpDrawable.setBounds(0, 0,
					arrowUpDrawable.getIntrinsicWidth(),
					arrowUpDrawable.getIntrinsicHeight());

			arrowDownDrawable = getResources().getDrawable(
					R.drawable.ic_doctor_search_arrow_down);
			arrowDownDrawable.setBounds(0, 0,
					arrowDownDrawable.getIntrinsicWidth(),
					arrowDownDrawable.getIntrinsicHeight());

			// 設置未點中的TextView顏色
			areaTextView.setTextColor(getResources().getColor(
					R.color.color_999999));
			classTextView.setTextColor(getResources().getColor(
					R.color.color_999999));
			areaTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null);

			classTextView.setCompoundDrawables(null, null, arrowDownDrawable,
					null);
			areaExpanded = false;
			classExpanded = false;

			// Same toggle as the area header, applied to the sort popup.
			if (!sortExpanded) {
				sortExpanded = true;
				sortTextView.setCompoundDrawables(null, null, arrowUpDrawable,
						null); // right
				sortTextView.setTextColor(getResources().getColor(
						R.color.color_1c8ee6));
				if (areaPopup != null) {
					areaPopup.dismiss();
				}
				if (classPopup != null) {
					classPopup.dismiss();
				}
				showSortPopup();
			} else {
				if (sortPopup != null) {
					sortPopup.dismiss();
				}
			}

			break;
		}
	}

	/**
	 * A missing "data" array throws a JSONException that is only logged, leaving the list as it
	 * was. Example: page 1 with 12 rows ends the list (12 < 15); page 2 with 12 rows does not (12
	 * ≥ 10), but page 2 with 8 rows does.
	 */
	private void parseDoctors(JSONObject jsonObject) {
		try {
			JSONArray array = jsonObject.getJSONArray("data");

			if (page == 1) {
				if (array.length() < pageSize) {
					hideLoadMoreFooter();
					noMoreData = true;
				}
			} else {
				if (array.length() < (pageSize - 5)) {
					hideLoadMoreFooter();
					noMoreData = true;
				}
			}

			pageDoctors = new ArrayList<Doctor>();
			for (int i = 0, len = array.length(); i < len; i++) {
				JSONObject dateJSONObject = array.optJSONObject(i);
				Doctor item = new Doctor();

				// optInt and optString turn missing fields into 0 and an empty string, so a
				// partial entry still becomes a Doctor.
				item.setAskNum(dateJSONObject.optInt("asknum"));
				item.setAvatar(dateJSONObject.optString("avatar"));
				item.setDoctorId(dateJSONObject.optString("doctor_id"));
				item.setGood(dateJSONObject.optString("good"));
				item.setHospital(dateJSONObject.optString("hospital"));
				item.setKeshiText(dateJSONObject.optString("keshi_text"));
				item.setLastPost(dateJSONObject.optString("lastpost"));
				item.setLastVisit(dateJSONObject.optString("lastvisit"));
				item.setProfile(dateJSONObject.optString("profile"));
				item.setRealName(dateJSONObject.optString("realname"));
				item.setTitle(dateJSONObject.optString("title"));
				item.setUsername(dateJSONObject.optString("username"));
				item.setUserpy(dateJSONObject.optString("userpy"));
				item.setIsAuth(dateJSONObject.optInt("isauth"));

				pageDoctors.add(item);
			}

			// Page 1 replaces the list and later pages append to it. When the result is empty, the
			// list view is swapped for the empty-state layout.
			if (page == 1) {
				doctors.clear();
			}
			doctors.addAll(pageDoctors);
			if (doctors.size() == 0) {
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			}
			doctorAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Marking the load as a refresh makes onRequestFinished close the pull header when the
		// response arrives.
		loadingMore = false;
		refreshing = true;

		page = 1;
		noMoreData = false;
		requestDoctorList();
	}

	@Override
	public void onListScroll(AbsListView view, int firstVisibleItem,
			int lastVisibleItem) {
		// Loads the next page once the last loaded row is scrolled onto the screen (row 0 is the
		// pull-to-refresh header, so 15 doctors end at row 15). This is skipped while a load is
		// running or after the last page.
		if (lastVisibleItem >= doctors.size() && !loadingMore && !noMoreData) {
			// A refresh header that is still showing is closed before the load switches to
			// load-more mode.
			if (refreshing) {
				listView.onRefreshComplete();
			}

			refreshing = false;
			loadingMore = true;

			// pageDoctors stays null until a page has been parsed, so no next page is requested
			// before the first one arrives.
			if (pageDoctors != null) {
				// Example: a last page of 15 rows moves page from 1 to 2, shows the footer and
				// requests page 2. A last page of 8 rows only hides the footer.
				if (pageDoctors.size() < (pageSize - 5)) {
					hideLoadMoreFooter();
				} else {
					page++;
					showLoadMoreFooter();
					requestDoctorList();
				}
			}
			
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position - 1 turns the list row into an index in doctors; rows at or past doctors.size()
		// + 1 open nothing.
		if (position - 1 < doctors.size()) {
			Intent intent = new Intent(this, DoctorDetailActivity.class);
			intent.putExtra("doctor_id", doctors.get(position - 1).getDoctorId());
			startActivity(intent);
		}
	}

	/**
	 * Builds a new popup on each open, because the dismiss listener nulls areaPopup. The bottom
	 * text view is set to half the screen height below the two lists.
	 */
	private void showAreaPopup() {

		if (areaPopup == null) {
			windowManager = this.getWindowManager();
			screenWidth = windowManager.getDefaultDisplay().getWidth();
			screenHeight = windowManager.getDefaultDisplay().getHeight();

			View parentView = View.inflate(this,
					R.layout.popup_window_doctor_list_layout, null);
			TextView textView = (TextView) parentView
					.findViewById(R.id.popup_window_doctor_tv_bottom);
			// 代码动态修改，按比例设置
			textView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,
					screenHeight / 2));
			final ListView leftListView = (ListView) parentView
					.findViewById(R.id.popup_window_doctor_lv_left);
			final ListView rightListView = (ListView) parentView
					.findViewById(R.id.popup_window_doctor_lv_right);
			LinearLayout addressLayout = (LinearLayout) parentView
					.findViewById(R.id.popup_window_doctor_list_ll_address);

			// Must run before the adapters are attached, since it creates cityAdapter and
			// districtAdapter from areaList.
			prepareAreaAdapters();

			leftListView.setAdapter(cityAdapter);

			rightListView.setAdapter(districtAdapter);
			leftListView.setSelection(selectedAreaIndex);

			// The lists are sized from the first province row. Example: a measured row height of
			// 48 px gives the list area 288 px, six rows.
			View itemView = cityAdapter.getView(0, null, leftListView);
			itemView.measure(0, 0);
			int height = itemView.getMeasuredHeight();
			addressLayout.setLayoutParams(new LinearLayout.LayoutParams(
					screenWidth, height * 6));

			leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Row 0 is the 全部 province that loadAreas inserts. Choosing it clears the area
					// filter and reloads right away.
					if (position == 0) {
						areaPopup.dismiss();
						areaId = 0;
						keyword = searchEdit.getText().toString().toString();
						areaTextView.setText("全部");
						areaName = "全部";
						page = 1;
						requestDoctorList();
					} else {
						areaName = areaList.get(position)
								.getName();
						areaId = areaList.get(position)
								.getAreaId();
						// Provinces whose names contain these strings are applied as the filter at
						// once. Any other province only becomes highlighted, and the right list
						// switches to its cities.
						if (areaName.contains("台湾")
								|| areaName.contains("香港")
								|| areaName.contains("澳门")) {
							areaPopup.dismiss();
							areaTextView.setText(abbreviateName(areaName));
							page = 1;
							requestDoctorList();
						} else {
							cityAdapter.setSelectedPosition(position);
							currentSubAreaList = areaList
									.get(position).getCities();
							districtAdapter = new CityAdapter(
									DoctorListActivity.this,
									currentSubAreaList);
							rightListView.setAdapter(districtAdapter);
							cityAdapter.notifyDataSetChanged();
						}
					}
				}
			});

			rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					KeyboardUtils.hideKeyboard(DoctorListActivity.this, searchEdit);
					areaPopup.dismiss();
					// Row 0 is the 全部 city that loadAreas inserts. It keeps the province id
					// already set by the left click and shows the province name, so the whole
					// province becomes the filter.
					if(position == 0){
						keyword = searchEdit.getText().toString().toString();
						areaTextView.setText(areaName);
					}else{
						
						String name = currentSubAreaList
								.get(position).getName();
						areaId = currentSubAreaList
								.get(position).getAreaId();
						keyword = searchEdit.getText().toString().toString();
						areaTextView.setText(abbreviateName(name));
					}
					page = 1;
					requestDoctorList();
				}
			});

			// The popup is as wide as the filter bar and as tall as the screen, and it sits 1 px
			// below the bar over a translucent black background.
			areaPopup = new PopupWindow(parentView, filterLayout.getWidth(),
					screenHeight);

			areaPopup.setFocusable(true);
			areaPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0,
					0, 0)));
			areaPopup.setOutsideTouchable(false);
			areaPopup.showAsDropDown(filterLayout, 0, 1);

			// Nulling the field makes the next header tap build a fresh popup, and the header
			// returns to its grey colour with a down arrow.
			areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					areaExpanded = false;
					areaTextView.setTextColor(getResources().getColor(R.color.color_999999));
					areaTextView.setCompoundDrawables(null, null, arrowDownDrawable, null);
					areaPopup = null;
				}
			});
		} else {
			// Reached only when a popup object still exists; it is closed and dropped so that the
			// next call rebuilds it.
			areaPopup.dismiss();
			areaPopup = null;
		}

	}

	/**
	 * Lists whatever departments holds when the popup opens, so it shows no rows before
	 * loadDepartments succeeds.
	 */
	private void showClassPopup() {
		if (classPopup == null) {
			Log.e("departmentBeans", departments + "");
			if (departments != null) {
				final DepartmentAdapter departmentAdapter = new DepartmentAdapter(
						this, departments);

				windowManager = this.getWindowManager();
				screenWidth = windowManager.getDefaultDisplay().getWidth();
				screenHeight = windowManager.getDefaultDisplay().getHeight();

				View parentView = View.inflate(this,
						R.layout.popup_window_doctor_layout, null);
				TextView textView = (TextView) parentView
						.findViewById(R.id.popup_window_doctor_tv_bottom);
				// 代码动态修改，按比例设置
				textView.setLayoutParams(new LinearLayout.LayoutParams(
						screenWidth, screenHeight / 2));
				final ListView rightListView = (ListView) parentView
						.findViewById(R.id.popup_window_doctor_lv_right);

				rightListView.setAdapter(departmentAdapter);
				rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						classPopup.dismiss();
						KeyboardUtils.hideKeyboard(DoctorListActivity.this, searchEdit);
						// The new department also changes the cache key that loadCachedDoctors and
						// the first-page save use.
						departmentId = departments.get(position).getKid();
						keyword = searchEdit.getText().toString().trim();
						classTextView.setText(departments.get(position).getName());
						page = 1;
						requestDoctorList();
					}
				});

				classPopup = new PopupWindow(parentView, filterLayout.getWidth(), screenHeight);

				classPopup.setFocusable(true);
				classPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0, 0, 0)));
				classPopup.setOutsideTouchable(false);
				classPopup.showAsDropDown(filterLayout, 0, 1);

				classPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						classPopup = null;
						classExpanded = false;
						classTextView.setTextColor(getResources().getColor(R.color.color_999999));
						classTextView.setCompoundDrawables(null, null, arrowDownDrawable, null);
					}
				});
			}
		} else {
			classPopup.dismiss();
			classPopup = null;
		}

	}

	/**
	 * Same popup layout and behaviour as the department popup, filled with the fixed sort labels.
	 */
	private void showSortPopup() {
		if (sortPopup == null) {
			final SortAdapter sortAdapter = new SortAdapter(this, sortOptions);

			windowManager = this.getWindowManager();
			screenWidth = windowManager.getDefaultDisplay().getWidth();
			screenHeight = windowManager.getDefaultDisplay().getHeight();

			View parentView = View.inflate(this,
					R.layout.popup_window_doctor_layout, null);
			TextView textView = (TextView) parentView
					.findViewById(R.id.popup_window_doctor_tv_bottom);
			// 代码动态修改，按比例设置
			textView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,
					screenHeight / 2));
			final ListView rightListView = (ListView) parentView
					.findViewById(R.id.popup_window_doctor_lv_right);

			rightListView.setAdapter(sortAdapter);
			rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					KeyboardUtils.hideKeyboard(DoctorListActivity.this, searchEdit);
					sortPopup.dismiss();
					sortTextView.setText(sortOptions.get(position));
					// The header keeps the label, while the request carries the mapped API value.
					sortType = toSortType(sortOptions.get(position));
					page = 1;
					requestDoctorList();
				}
			});

			sortPopup = new PopupWindow(parentView, filterLayout.getWidth(),
					screenHeight);

			sortPopup.setFocusable(true);
			sortPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(85, 0,
					0, 0)));
			sortPopup.setOutsideTouchable(false);
			sortPopup.showAsDropDown(filterLayout, 0, 1);

			sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					sortPopup = null;
					sortExpanded = false;
					sortTextView.setCompoundDrawables(null, null, arrowDownDrawable, null);
					sortTextView.setTextColor(getResources().getColor(R.color.color_999999));
				}
			});
		} else {
			sortPopup.dismiss();
			sortPopup = null;
		}

	}

	/**
	 * Maps the three sort labels to "default", "login_time" and "apply_number"; any other string
	 * is returned unchanged.
	 */
	private String toSortType(String str) {
		if (str.equals("智能排序")) {
			str = "default";
		} else if (str.equals("最近在线")) {
			str = "login_time";
		} else if (str.equals("粉丝人数")) {
			str = "apply_number";
		}
		return str;
	}

	/**
	 * The right adapter is only built when areaList holds more than the 全部 entry. Without a stored
	 * areaName, row 0 is highlighted.
	 */
	private void prepareAreaAdapters() {
		cityAdapter = new ProvinceAdapter(this, areaList);
		currentSubAreaList = new ArrayList<City>();

		if (areaList.size() > 1) {

			if (TextUtils.isEmpty(areaName)) {
				cityAdapter.setSelectedPosition(0);
				currentSubAreaList = areaList.get(0).getCities();
				districtAdapter = new CityAdapter(this,
						currentSubAreaList);
			} else {

				if (null != areaList) {
					// The match is by exact name. If nothing matches, selectedAreaIndex keeps its
					// previous value, so the last highlight is reused.
					for (int m = 0, len = areaList.size(); m < len; m++) {
						String selectedArea = areaName;
						String area = areaList.get(m).getName();
						if (selectedArea.equals(area)) {
							selectedAreaIndex = m;
							break;
						}
					}
				}
				cityAdapter.setSelectedPosition(selectedAreaIndex);
				Log.e("locCity_locCity", areaName + "");
				currentSubAreaList = areaList.get(
						selectedAreaIndex).getCities();
				districtAdapter = new CityAdapter(this,
						currentSubAreaList);
			}

		}

	}

	/**
	 * Names of up to two characters are kept. A three-character name containing 省, 市 or 区 loses
	 * that last character, and any other three-character name gets "..." added after it. Longer
	 * names keep their first two characters plus "...", so a five-character name becomes two
	 * characters plus "...".
	 */
	private String abbreviateName(String str) {
		if (str.length() > 2) {
			if (str.length() == 3) {
				if (str.contains("省") || str.contains("市") || str.contains("区")) {
					str = str.substring(0, 2);
				} else {
					str = str.substring(0, 3) + "...";
				}
			} else {
				str = str.substring(0, 2) + "...";
			}
		}
		return str;
	}

	/**
	 * Reads the area JSON cached in the AreaCache row with id MainActivity.areaCacheId. A missing
	 * row, an empty string or "[]" leaves areaList empty, and the popup then has no provinces.
	 */
	private void loadAreas() {
		areaList = new ArrayList<Province>();
		try {
		    AreaCache items = dbUtils.findById(AreaCache.class, MainActivity.areaCacheId);
			if (null != items) {
				String responseString = items.getJson();
				if (!TextUtils.isEmpty(responseString) && !"[]".equals(responseString)) {
					JSONArray array = new JSONArray(responseString);
					if (null != array) {
						for (int i = 0, size = array.length(); i < size; i++) {
							Province province = new Province(); //省
							JSONObject temp = array.optJSONObject(i);
							province.setAreaId(temp.optInt("areaid"));
							province.setName(temp.optString("name"));

							// Each province gets a city list. When the province has a citys array,
							// a 全部 city with id 0 is put first; a province without the array gets
							// an empty list.
							JSONArray subAreas = temp.optJSONArray("citys");
							subAreaList = new ArrayList<City>();
							if (null != subAreas) {
								for (int m = 0, len = subAreas.length(); m < len; m++) {
									JSONObject jsonObject = subAreas.optJSONObject(m);
									City city = new City();
									city.setAreaId(jsonObject.optInt("areaid"));
									city.setName(jsonObject.optString("name"));
									subAreaList.add(city);
								}
								City cityTemp = new City();
								cityTemp.setAreaId(0);
								cityTemp.setName("全部");
								subAreaList.add(0, cityTemp);
							}
							province.setCities(subAreaList);
							areaList.add(province);
						}
						// A 全部 province with id 0 goes first, so two cached provinces give
						// areaList three entries. This is why prepareAreaAdapters tests size() >
						// 1.
						Province cityTemp = new Province();
						cityTemp.setAreaId(0);
						cityTemp.setName("全部");
						areaList.add(0, cityTemp);
					}
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests the department list without parameters. On success it replaces departments with the
	 * kid and name of each "data" entry; errors and failure responses change nothing.
	 */
	private void loadDepartments() {
		ApiRequest2 apiRequest2 = new ApiRequest2(ApiUrls.DEPARTMENT_LIST_URL, null, new ResponseListener<JSONObject>() {

			@Override
			public void onError(VolleyError error) {
			}

			@Override
			public boolean onFailure(JSONObject response) {
				return false;
			}

			@Override
			public void onSuccess(JSONObject response) {
				JSONObject jsonObject = response;
				departments = new ArrayList<Department>();
				JSONArray array = jsonObject.optJSONArray("data");
				if (array != null) {

					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.optJSONObject(i);
						Department department = new Department();
						department.setKid(item.optString("kid"));
						department.setName(item.optString("name"));
						departments.add(department);
					}
				}
			}
		});
		apiRequest2.setTag(requestDepartmentTag);
		requestQueue.add(apiRequest2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancel request.
		requestQueue.cancelAll(requestDoctorListTag);
		requestQueue.cancelAll(requestDepartmentTag);
	}
}
