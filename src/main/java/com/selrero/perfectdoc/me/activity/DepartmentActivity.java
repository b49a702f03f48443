/*
 * Shows department icons in a grid and opens DoctorListActivity for the tapped department, passing
 * its kid and name under EXTRA_KID and EXTRA_KNAME. onCreate either requests the department list
 * or, when offline, reads the cached response. Both paths go through parseDepartments, which
 * appends to the `departments` list and installs a fresh DepartmentAdapter over it. The request
 * carries a class-specific tag so onDestroy can cancel it.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.bean.Department;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentActivity extends BaseActivity2 implements
		AdapterView.OnItemClickListener {
	
	public static final String EXTRA_KID = "KID";
	public static final String EXTRA_KNAME = "KNAME";
	
	private GridView gridView;
	private DepartmentAdapter adapter;
	private int itemWidth;
	/**
	 * Unique to this class, so onDestroy cancels only this screen's pending request on the shared
	 * queue.
	 */
	private final String requestTag = DepartmentActivity.class.getSimpleName() + "_REQUEST_DEPARTMENT_NAMES_TAG";
	private final String cacheKey = "DEPARTMENT_LIST_CACHE_KEY";
	/**
	 * The same list instance is handed to each DepartmentAdapter, and onItemClick indexes it
	 * directly by grid position.
	 */
	private List<Department> departments =null;
	
	RequestQueue requestQueue = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_department);
		// 初始化对象
		requestQueue = RequestManager.getRequestQueue();
		int screenWidth = AppUtils.getScreenSize(this)[0];
		departments = new ArrayList<Department>();
		gridView = (GridView)findViewById(R.id.gv_department_list);
		gridView.setOnItemClickListener(this);
		// Integer math, left to right: subtract two outer and two inner margins, split into
		// thirds, then scale by 8/11. If the dimensions resolve to 34 and 10 pixels on a
		// 1080-pixel screen: (1080-68-20)/3 = 330, and 330*8/11 = 240. The result becomes each
		// cell's height.
		itemWidth = (screenWidth 
				- getResources().getDimensionPixelSize(R.dimen.dimen_34px) * 2
				- getResources().getDimensionPixelSize(R.dimen.dimen_10px) * 2) / 3
				* 8 / 11;
		if (AppUtils.isNetworkAvailable()) {
			showLoading();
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
				parseDepartments(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		super.setTitleLeft("", R.drawable.ic_back_btn_white);
		titleText.setText(getString(R.string.department));
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(this, DoctorListActivity.class);
		// The grid has no header, so position indexes the list directly.
		intent.putExtra(EXTRA_KID, departments.get(position).getKid());
		intent.putExtra(EXTRA_KNAME, departments.get(position).getName());
		startActivity(intent);
	}
	class DepartmentAdapter extends BaseAdapter{
		
		private List<Department> departments = null;
		
		private DisplayImageOptions displayOptions = ImageOptionsFactory.getIconOptions();
		
		public DepartmentAdapter(List<Department> departments) {
			super();
			this.departments = departments;
		}

		@Override
		public int getCount() {
			// Reports zero rows for a null or empty list, so the grid draws nothing.
			return (departments != null && !departments.isEmpty()) ? 
					departments.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (departments != null && !departments.isEmpty()) ?
					departments.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DepartmentViewHolder holder = null;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_in_department_list, parent, false);
				convertView.getWidth();
				// The height is fixed to itemWidth while the width follows the column, giving
				// every icon cell the same size.
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, itemWidth));
				holder = new DepartmentViewHolder();
				holder.icon = (ImageView)convertView.findViewById(R.id.iv_department_icon);
				convertView.setTag(holder);
			} else {
				holder = (DepartmentViewHolder)convertView.getTag();
			}
			// Runs on every bind, including recycled views, so a reused cell always gets the icon
			// for its new position.
			ImageLoader.getInstance().displayImage(departments.get(position).getIconUrl(),
					holder.icon, displayOptions);
			return convertView;
		}
		
	}
	static class DepartmentViewHolder{
		
		ImageView icon;
		
	}
	public void loadDepartments() {
		final ApiRequest2 request = new ApiRequest2(ApiUrls.DEPARTMENTS,
				null, new ResponseListener() {

					@Override
					public boolean onFailure(Object response) {
						return handleFailure((JSONObject) response);
					}

					@Override
					public void onSuccess(Object response) {
						handleSuccess((JSONObject) response);
					}

					public void handleSuccess(JSONObject response) {
						// The cache is saved before parsing, so it always reflects the latest raw
						// response.
						AppUtils.saveCache(DepartmentActivity.this, response.toString(), cacheKey);
						parseDepartments(response);
						dismissLoading();
					}
					public boolean handleFailure(JSONObject response) {
						// Server-reported failure falls back to the cached list, then hides the
						// spinner either way.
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
		request.setTag(requestTag);
		requestQueue.add(request);
	}
	private void parseDepartments(JSONObject response) {
		try {
			// getString throws if kid, name or icon is missing. The catch below then skips
			// installing the adapter, although items parsed before the bad one stay in the list.
			JSONArray jsonArray = response.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject item = jsonArray.getJSONObject(i);
				Department depart =new Department();
				depart.setKid(item.getString("kid"));
				depart.setName(item.getString("name"));
				depart.setIconUrl(item.getString("icon"));
				departments.add(depart);
			}
			// A new adapter is set on every parse instead of reusing one; it wraps the same
			// departments list.
			adapter = new DepartmentAdapter(departments);
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels by tag so no callback runs against this destroyed activity's views.
		requestQueue.cancelAll(requestTag);
	}
}
