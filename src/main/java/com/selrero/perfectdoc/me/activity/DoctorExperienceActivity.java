/*
 * Presents departments as tabs over a ViewPager, each page a DoctorListFragment built from that
 * department's kid and name. onCreate loads the department list from the network, or from the
 * cache when offline. Both paths run parseDepartments and then showDepartments, which installs a
 * new pager adapter and binds the tab strip to the pager. Tapping the search field opens
 * SearchExperienceActivity.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.home.activity.SearchExperienceActivity;
import com.selrero.perfectdoc.me.bean.Department;
import com.selrero.perfectdoc.me.fragment.DoctorListFragment;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorExperienceActivity extends BaseActivity2 {

	public static final String EXTRA_KID = "KID";
	public static final String EXTRA_K_NAME = "K_NAME";
	
	private ViewPager viewPager;
	private DepartmentPagerAdapter pagerAdapter;
	private PagerSlidingTabStrip tabStrip;
	/**
	 * Distinct from the key DepartmentActivity uses for the same endpoint, so the two screens keep
	 * separate cached copies.
	 */
	private final String cacheKey = "DEPARTMENT_CACHE_KEY";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_experience);
		// Views must be looked up first, because showDepartments, which either load path can
		// reach, uses viewPager and tabStrip.
		initViews();
		if(AppUtils.isNetworkAvailable()) {
			showLoading();
			// 加载数据
			loadDepartments();
		} else {
			ToastUtils.show(getString(R.string.tips_not_responding));
			loadCachedDepartments();
		}
	}
	
	private void loadCachedDepartments() {
		String retString = AppUtils.getCache(this, cacheKey);
		if (!TextUtils.isEmpty(retString)) {
			try {
				JSONObject json = new JSONObject(retString);
				List<Department> departments = parseDepartments(json);
				showDepartments(departments);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		super.setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText("医生经验");
	}
	
	private void initViews() {
		findViewById(R.id.et_search).setOnClickListener(this);
		tabStrip = (PagerSlidingTabStrip)findViewById(R.id.title_tabs);
		viewPager = (ViewPager)findViewById(R.id.vpPager);
		tabStrip.setTextColorResource(R.color.doctor_exp_tab_color_selector);
		tabStrip.setTypeface(null, 0);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent =null;
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.et_search:
			intent =new Intent(this, SearchExperienceActivity.class);
			// Opens the search screen without a transition animation.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		default:
			break;
		}
	}
	
	/**
	 * Kept so onDestroy can cancel it. It stays null when the screen started offline and never
	 * sent a request.
	 */
	ApiRequest2 loadRequest = null;
	
	public void loadDepartments() {
		RequestQueue requestQueue = RequestManager.getRequestQueue();
		loadRequest = new ApiRequest2(
				ApiUrls.DEPARTMENTS, null,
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
						// Cached before parsing, so a malformed body still overwrites the previous
						// cache entry.
						AppUtils.saveCache(DoctorExperienceActivity.this, response.toString(), cacheKey);
						try {
							List<Department> departments = parseDepartments(response);
							showDepartments(departments);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						dismissLoading();
					}
					
					public boolean handleFailure(JSONObject response) {
						// Shows whatever was cached last; if nothing was cached, the pager stays
						// empty.
						loadCachedDepartments();
						dismissLoading();
						return false;
					}
					
					@Override
					public void onError(VolleyError error) {
						ToastUtils.show(getString(R.string.tips_not_responding));
						loadCachedDepartments();
						dismissLoading();
					}
						
				});
		requestQueue.add(loadRequest);
	}
	
	/**
	 * Reads only kid and name. getString throws on a missing key, and both callers catch it and
	 * show nothing.
	 */
	private List<Department> parseDepartments(JSONObject response) throws JSONException {
		JSONArray jsonArray = response.getJSONArray("data");
		List<Department> departments = new ArrayList<Department>();
		for (int i = 0; i < jsonArray.length(); ++i) {
			JSONObject schoolItem = jsonArray.getJSONObject(i);
			Department department = new Department();
			department.setKid(schoolItem.getString("kid"));
			department.setName(schoolItem.getString("name"));
			departments.add(department);
		}
		return departments;
	}
	
	/**
	 * More than five departments keep natural tab widths with side padding; five or fewer stretch
	 * to fill the strip with no padding. For example, six departments take the first branch. A
	 * null list takes the stretch branch, and the adapter then reports zero pages.
	 */
	public void showDepartments(List<Department> departments) {
		pagerAdapter =new DepartmentPagerAdapter(
				getSupportFragmentManager(), departments);
		viewPager.setAdapter(pagerAdapter);
		if (departments != null && departments.size() > 5) {
			tabStrip.setShouldExpand(false);
			tabStrip.setTabPaddingLeftRight(
					getResources().getDimensionPixelSize(R.dimen.dimen_20px));
		} else {
			tabStrip.setShouldExpand(true);
			tabStrip.setTabPaddingLeftRight(0);
		}
		// Called after setAdapter, so the strip binds to a pager that already holds the new
		// adapter and its titles.
		tabStrip.setViewPager(viewPager);
	}

	class DepartmentPagerAdapter extends FragmentStatePagerAdapter{

		private List<Department> departments;
		
		public DepartmentPagerAdapter(FragmentManager fm,
				List<Department> departments) {
			super(fm);
			this.departments = departments;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Tab labels come from the department names in list order.
			return departments.get(position).getName();
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			bundle.putString(DoctorExperienceActivity.EXTRA_KID,
					departments.get(position).getKid());
			bundle.putString(DoctorExperienceActivity.EXTRA_K_NAME,
					departments.get(position).getName());
			// FragmentStatePagerAdapter calls this whenever a page must be rebuilt, so each call
			// creates a fresh fragment from the arguments bundle.
			return DoctorListFragment.newInstance(bundle);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}

		@Override
		public int getCount() {
			// Zero pages for a null or empty list, so the pager and strip stay blank.
			return (departments != null && departments.size() > 0) ? 
					departments.size() : 0;
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadRequest != null) {
			loadRequest.cancel();
		}
	}
}
