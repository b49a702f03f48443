/*
 * Shows a grid of department icons fetched from the department API, saving each successful reply
 * to a local cache that is read instead when the network is down or the request fails. setupGrid
 * computes the cell height and starts either the request or the cache read; both paths end in
 * parseDepartments, which appends to the shared departments list and installs a new
 * DepartmentAdapter over it. Tapping a cell opens DoctorListActivity with that department's kid
 * and name, and the search row opens DoctorSearchActivity. onDestroy cancels any request still
 * pending.
 */
package com.selrero.perfectdoc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.activity.DoctorListActivity;
import com.selrero.perfectdoc.me.activity.DoctorSearchActivity;
import com.selrero.perfectdoc.me.bean.Department;
import com.selrero.perfectdoc.questions.view.SteadyGridView;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.ImageOptionsFactory;
import com.selrero.perfectdoc.utils.NetworkUtils;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindDoctorActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    /**
     * Tag for this screen's requests, so onDestroy cancels only them on the shared queue.
     */
    private static final String departmentRequestTag = FindDoctorActivity.class.getSimpleName() +
            "_REQUEST_DEPARTMENT_NAMES_TAG";
    /**
     * Key under which the raw department reply is saved and later read back by
     * loadCachedDepartments.
     */
    private final String departmentCacheKey = "DEPARTMENT_LIST_CACHE_KEY";

    private SteadyGridView departmentGrid; // 科室列表
    private DepartmentAdapter departmentAdapter;
    RequestQueue requestQueue = null;
    /**
     * Created in setupGrid and filled only by parseDepartments; the adapter holds this same list
     * and onItemClick indexes it by grid position.
     */
    private List<Department> departments = null;

    /**
     * Set in setupGrid before any reply can arrive, so every cell getView builds gets the same
     * height.
     */
    private int itemHeight; //科室列表条目的高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_team);
        requestQueue = RequestManager.getRequestQueue();
        initViews();
        setupGrid();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.btn_back_selector);
        titleText.setText("在线门诊");
    }

    private void initViews() {

        departmentGrid = (SteadyGridView) findViewById(R.id.gv_department_list);
        findViewById(R.id.ll_doctor_team_search_doctor).setOnClickListener(this);
        departmentGrid.setOnItemClickListener(this);
    }

    /**
     * 填充科室数据，网络访问出现问题读取缓存的科室数据。
     */
    private void setupGrid() {
        departments = new ArrayList<Department>();
        // Three columns across the screen width, less two outer margins of dimen_34px and two gaps
        // of dimen_10px. Example: on a 1080-pixel screen where these resolve to 34 and 10 pixels,
        // (1080 - 68 - 20) / 3 = 330 by integer division.
        int itemWidth = (AppUtils.getScreenSize(this)[0] - getResources().getDimensionPixelSize(R.dimen.dimen_34px) * 2 -
                getResources().getDimensionPixelSize(R.dimen.dimen_10px) * 2) / 3;
        // Cells keep an 11:8 width-to-height ratio; multiplying first keeps precision, so 330
        // gives 2640 / 11 = 240.
        itemHeight = itemWidth * 8 / 11;
        // When offline, the cache is read at once after a toast, with no loading dialog.
        if (NetworkUtils.isNetworkAvailable()) {
            showLoading(); //显示进度框
            requestDepartments();
        } else {
            ToastUtils.show(getString(R.string.tips_not_responding));
            loadCachedDepartments(); //读取缓存
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left://关闭窗口
                finish();
                break;
            case R.id.ll_doctor_team_search_doctor:
                Intent intent = new Intent(this, DoctorSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求医生团队的科室列表
     */
    public void requestDepartments() {
        ApiRequest2 departmentRequest = new ApiRequest2(ApiUrls.DEPARTMENT_LIST_URL, null, new ResponseListener<JSONObject>() {
            @Override
            public boolean onFailure(JSONObject response) {
                // A failure reply falls back to the cache without a toast, unlike onError.
                loadCachedDepartments();
                dismissLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The raw reply is cached before parsing, so the cache holds the latest successful
                // reply even if parsing it fails.
                AppUtils.saveCache(FindDoctorActivity.this, response.toString(), departmentCacheKey);
                parseDepartments(response);
                dismissLoading();
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(getString(R.string.tips_not_responding));
                loadCachedDepartments();
                dismissLoading();
            }
        });

        departmentRequest.setTag(departmentRequestTag);
        requestQueue.add(departmentRequest);
    }


    /**
     * 解析科室列表，刷新GridView控件。
     *
     * @param response 请求科室列表的响应
     */
    private void parseDepartments(JSONObject response) {
        // Appends rather than replaces. A missing "data" array or a missing kid, name or icon key
        // throws JSONException, which is caught; entries read before the bad one stay in
        // departments, but no adapter is installed for them.
        try {
            JSONArray departmentArray = null;
            departmentArray = response.getJSONArray("data");


            for (int i = 0; i < departmentArray.length(); i++) {
                JSONObject departmentObject = departmentArray.getJSONObject(i);
                Department department = new Department();
                department.setKid(departmentObject.getString("kid"));
                department.setName(departmentObject.getString("name"));
                department.setIcon(departmentObject.getString("icon"));
                departments.add(department);
            }
            // Each successful parse builds a new adapter over the same list.
            departmentAdapter = new DepartmentAdapter(departments);
            departmentGrid.setAdapter(departmentAdapter);
            departmentAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 加载本地缓存的科室数据。如果数据不为空则更新科室列表。
     */
    private void loadCachedDepartments() {
        String cachedData = AppUtils.readCache(this, departmentCacheKey);
        // An absent or empty cache leaves the grid empty; unreadable cached JSON is caught and
        // likewise shows nothing.
        if (!TextUtils.isEmpty(cachedData)) {
            try {
                JSONObject responseJson = new JSONObject(cachedData);
                parseDepartments(responseJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps the reply callbacks from running against a destroyed activity.
        requestQueue.cancelAll(departmentRequestTag);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        // The grid position indexes departments directly; kid and name go to DoctorListActivity
        // under "KID" and "KNAME".
        Department department = departments.get(position);
        if (department != null) {
            intent.putExtra("KID", department.getKid());
            intent.putExtra("KNAME", department.getName());
            startActivity(intent);
        }

    }

    /**
     * 科室列表适配器
     */
    class DepartmentAdapter extends BaseAdapter {

        private List<Department> departments = null;
        private DisplayImageOptions displayOptions = ImageOptionsFactory.getIconOptions();

        public DepartmentAdapter(List<Department> departmentList) {
            departments = departmentList;
        }

        @Override
        public int getCount() {
            // Zero for a null or empty list, so the grid shows no cells before the first parse.
            return (departments != null && !departments.isEmpty()) ? departments.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Null when the list is null or empty; otherwise an out-of-range position throws from
            // List.get.
            return (departments != null && !departments.isEmpty()) ? departments.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A cell is inflated only when no recycled view is offered; its height is fixed to
            // itemHeight and the holder stored as its tag, so recycled cells skip both steps.
            if (convertView == null) {
                convertView = LayoutInflater.from(FindDoctorActivity.this).inflate(R.layout.item_in_department_list,
                        parent, false);

                int itemWidth = convertView.getWidth();
                AbsListView.LayoutParams itemLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        itemHeight);
                convertView.setLayoutParams(itemLayoutParams);

                viewHolder = new ViewHolder();
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_department_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Only the icon is bound per position; ImageLoader loads it from the department's icon
            // URL with the shared icon options.
            Department department = departments.get(position);
            String headerUrl = department.getIcon();
            ImageLoader.getInstance().displayImage(headerUrl, viewHolder.icon, displayOptions);
            return convertView;
        }

    }

    /**
     * Holds a cell's icon view so getView does not look it up again for recycled cells.
     */
    static class ViewHolder {
        ImageView icon;
    }
}
