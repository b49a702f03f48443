/*
 * Loads a list of web-based health tools from the server, shows them in a list and opens the
 * chosen tool's URL in WebViewActivity. onCreate gets the Volley queue from RequestManager and a
 * DbUtils handle, then loadTools sends one request with size=3x. A successful response is shown,
 * and its data array is saved as a string in the local database under cacheKey. A failure or
 * network error shows that saved copy instead. The tools list is shared by parsing, the adapter
 * and item clicks, so list positions map straight to indexes in it.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.home.model.HealthTool;
import com.selrero.perfectdoc.me.adapter.HealthToolsAdapter;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康小工具的Activity，用于显示一些基于网页的小工具
 */
public class HealthToolsActivity extends BaseActivity2 implements AdapterView.OnItemClickListener{
    /**
     * Tag put on the request so onDestroy can cancel it if it is still pending.
     */
    private static final String requestTag = HealthToolsActivity.class.getSimpleName() + "_REQUEST_TOOLS_LIST_TAG";
    private ListView toolsListView;
    private ArrayList<HealthTool> tools;
    private HealthToolsAdapter toolsAdapter;
    //本地数据库缓存小工具数据所用的key
    private final String cacheKey="cache_tab_home_fragment_tools";
    private DbUtils dbUtils;

    RequestQueue requestQueue=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tools);

        requestQueue = RequestManager.getRequestQueue();
        dbUtils = DbUtils.create(MSApplication.mContext);
        tools = new ArrayList<>();

        initListView();
        loadTools();
    }

    private void initListView() {
        toolsListView = (ListView) findViewById(R.id.lv_health_tools_list);
        toolsListView.setOnItemClickListener(this);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("健康小工具");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    private void loadTools(){
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("size", "3x");
        ApiRequest2 request2 = new ApiRequest2(ApiUrls.HEALTH_TOOLS_URL, params,new ResponseListener() {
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
                ToastUtils.show(getString(R.string.tips_not_responding));
                // On a network error the last cached list is shown, so the screen still fills when
                // offline; nothing shows if no cache has been saved yet.
                loadCachedTools();
                dismissLoadingDialog();
            }

            public void handleSuccess(JSONObject jo) {
                // optJSONArray yields null when data is missing or not an array, and showTools
                // then leaves the current list untouched.
                JSONArray jsonArray = jo.optJSONArray("data");
                showTools(jsonArray);
                //向数据库中缓存/更新一份数据
                try {
                    AreaCache areaCache=new AreaCache();
                    // Only the raw data text is stored, not the whole response, so loadCachedTools
                    // can parse it straight back into a JSONArray.
                    areaCache.setEntry(cacheKey, jo.optString("data"));
                    dbUtils.saveOrUpdate(areaCache);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
            }
            public boolean handleFailure(JSONObject jo) {
                // A server-reported failure takes the same cache fallback as a network error,
                // without the toast.
                loadCachedTools();
                dismissLoadingDialog();
                return false;
            }
        });
        request2.setTag(requestTag);
        requestQueue.add(request2);
    }

    /**
     * 显示小工具列表
     */
    private void showTools(JSONArray jsonArray) {
        // A null array changes nothing; an empty array clears the list and installs an empty
        // adapter.
        if(jsonArray!=null){
            tools.clear();
            // Missing fields become empty strings through optString, so a partial entry still
            // yields a tool.
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                HealthTool tool=new HealthTool();
                tool.setName(jsonObject.optString("name"));
                tool.setImg(jsonObject.optString("img"));
                tool.setUrl(jsonObject.optString("url"));
                tool.setDescription(jsonObject.optString("description"));
                tools.add(tool);
            }
            setupAdapter();
        }
    }

    /**
     * 从数据库中读取缓存过的小工具数据
     */
    private void loadCachedTools() {
        AreaCache areaCache = null;
        try {
            // Looks the entry up by cacheKey; an absent row or an empty value leaves the list as
            // it is.
            areaCache = dbUtils.findById(AreaCache.class, cacheKey);
            if (areaCache != null && !TextUtils.isEmpty(areaCache.getValue())) {
                String cachedData = areaCache.getValue();
                JSONArray jsonArray = new JSONArray(cachedData);
                showTools(jsonArray);
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装Adapter
     */
    private void setupAdapter() {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.bitmapConfig(Bitmap.Config.ARGB_8888);
        options.cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE);

        // Each showTools call creates a new adapter and replaces the previous one rather than
        // notifying it.
        toolsAdapter = new HealthToolsAdapter(this, tools);
        toolsListView.setAdapter(toolsAdapter);
        // Dismissing here means the loading dialog closes as soon as a list is shown, whichever
        // path produced it.
        dismissLoadingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The click position indexes tools directly because no header view is added to this list.
        intent.putExtra("url", tools.get(position).getUrl());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.cancelAll(requestTag);
    }
}
