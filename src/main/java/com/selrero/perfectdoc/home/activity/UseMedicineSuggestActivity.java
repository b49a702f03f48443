/*
 * Lists a verified user's medication suggestions page by page. Pull-to-refresh and a sticky
 * EventBus "recipe" event reload from page 1, and scrolling to the last row loads the next page.
 * Every load goes through loadSuggestions, whose response handler clears the list for page 1 and
 * appends for later pages before handing the list to SuggestAdapter. The trigger flag keeps
 * refresh and scroll from starting overlapping loads; it is set before a load and cleared in
 * finishLoading. Every completion path calls finishLoading to hide the dialog, spinner and footer,
 * and to show the empty layout when nothing is loaded. Unverified users get the empty layout and a
 * login prompt instead.
 */
package com.selrero.perfectdoc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.home.adapter.SuggestAdapter;
import com.selrero.perfectdoc.home.bean.MedicineSuggestion;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DialogUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用药建议
 */
public class UseMedicineSuggestActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener {

    private ListView medicineList;
    /**
     * Rows accumulated across pages; this same instance is passed to the adapter after each
     * response.
     */
    private ArrayList<MedicineSuggestion> suggestions;
    private RelativeLayout emptyLayout;
    private SuggestAdapter suggestAdapter;

    /**
     * 刷新
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Set when a scroll-triggered load starts, so that finishLoading hides the load-more footer.
     */
    private boolean loadingMore = false;

    /**
     * True only for the first load from initViews. In that case loadSuggestions shows the blocking
     * dialog, and finishLoading dismisses it and clears the flag.
     */
    private boolean initialLoad = false;

    /**
     * Busy flag: onRefresh and onListScroll start a load only while it is false.
     */
    private boolean trigger = false;

    /**
     * 1-based page number sent to the server. It goes up before a scroll load, back to 1 on
     * refresh or the event, and down after a failed load when above 1.
     */
    private int page = 1;

    private RequestQueue requestQueue;


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        super.setTitleLeft("", R.drawable.ic_back_btn_white);
        titleText.setText("医生处方");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_medicine_suggest_layout);
        // Sticky registration also receives the last sticky String event posted before this
        // activity opened.
        EventBus.getDefault().registerSticky(this);
        initViews();

    }

    private void initViews() {
        medicineList = (ListView) findViewById(R.id.lv_medicine_suggest_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.use_medicine_suggest_latout_empty);
        emptyLayout.setVisibility(View.GONE);
        setupListView(medicineList);
        suggestAdapter = new SuggestAdapter(this);
        medicineList.setAdapter(suggestAdapter);
        // Created before the first load, since the response handler and onListScroll both read it.
        suggestions = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.color_2087fb);
        // Only verified users load data. Otherwise the empty layout stays shown, and the dialog's
        // positive button opens LoginActivity.
        if (UserSession.isUserVerified()) {
            initialLoad = true;
            loadSuggestions();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            DialogUtils2.show((this), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.positive_btn_layout) {
                        Intent loginIntent = new Intent(UseMedicineSuggestActivity.this,
                                LoginActivity.class);
                        startActivity(loginIntent);
                    }
                }
            });
        }
    }

    private void loadSuggestions() {
        if (UserSession.isUserVerified()) {
            if (initialLoad) {
                showLoadingDialog();
            }
            // Assigned only when a request is made, so onDestroy cancels only in that case.
            requestQueue = RequestManager.getRequestQueue();
            Map<String, String> map = new HashMap<>();
            map.put("user_id", UserSession.getUserId());
            // The page is sent as a string, e.g. "2" after one scroll load.
            map.put("page", "" + page);
            ApiRequest2 request2 = new ApiRequest2(ApiUrls.SUGGEST_URL, map, new ResponseListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Rolls back the page++ of a failed scroll load, so the next attempt asks for
                    // the same page. Page 1 is never reduced.
                    if (page > 1) {
                        page--;
                    }
                    UseMedicineSuggestActivity.this.finishLoading();
                }

                @Override
                public void onResponse(Object response) {
                    handleResponse((JSONObject) response);
                }

                private void handleResponse(JSONObject response) {
                    finishLoading();
                    JSONArray jsonArray = response.optJSONArray("data");
                    if (jsonArray != null) {
                        // Later pages append to the rows already held. A missing data array leaves
                        // the current rows untouched.
                        if (page == 1 && suggestions.size() > 0) {
                            // 加载第一页时清除已有数据
                            suggestions.clear();
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonSuggestion = jsonArray.optJSONObject(i);
                            if (jsonSuggestion == null) {
                                continue;
                            }
                            MedicineSuggestion item = new MedicineSuggestion();
                            item.time = jsonSuggestion.optString("time");
                            item.content = jsonSuggestion.optString("content");
                            item.title = jsonSuggestion.optString("title");
                            item.url = jsonSuggestion.optString("url");
                            item.urlTitle = jsonSuggestion.optString("url_title");
                            item.storeUrl = jsonSuggestion.optString("store_url");
                            item.storeTitle = jsonSuggestion.optString("store_title");
                            suggestions.add(item);
                        }
                    }
                    // After parsing, the row count decides between showing the list and showing
                    // the empty layout.
                    if (suggestions != null && suggestions.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        suggestAdapter.setData(suggestions);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean onInterceptResponse(Object response) {
                    handleInterception((JSONObject) response);
                    // An intercepted response still ends the loading state through finishLoading.
                    return false;
                }

                private void handleInterception(JSONObject response) {
                    UseMedicineSuggestActivity.this.finishLoading();
                }

            });
            request2.setTag(ApiUrls.SUGGEST_URL);
            requestQueue.add(request2);
        } else {
            // Still ends the loading state, so that trigger and the spinners are reset when the
            // user is not verified.
            finishLoading();
        }
     }

    public void onEventMainThread(String event) {
        // Any other String event is ignored. "recipe" reloads from page 1 without checking
        // trigger.
        if ("recipe".equals(event)) {
            page = 1;
            loadSuggestions();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_btn_left) {
            this.finish();
        }
    }

    /**
     * 刷新完成后设置
     */
    private void finishLoading() {
        // Cleared first, so that the next refresh or scroll can start a load even when this one
        // failed.
        trigger=false;
        // 是否是第一次加载
        if (initialLoad) {
            initialLoad = false;
            dismissLoadingDialog();
        }
        // 取消下拉刷新
        refreshLayout.setRefreshing(false);
        // 是否在上拉加载
        if (loadingMore) {
            hideLoadMoreFooter();
        }
        // Covers the error path, where handleResponse does not run to toggle the empty layout.
        if (suggestions == null || suggestions.size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        // A pull while another load is in flight is ignored.
        if(!trigger){
            trigger=true;
            refreshLayout.setRefreshing(true);
            page = 1;
            loadSuggestions();
        }

    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount) {
        super.onListScroll(view, firstVisibleItem, visibleItemCount);
        // BaseActivity2 passes the last visible row as the third argument. Loads more once the
        // last item is in view; with 10 items, row index 9 requests the next page. With no items
        // the threshold is -1, so any scroll callback not blocked by trigger does so.
        if (visibleItemCount >= suggestions.size() - 1 && !trigger) {
            trigger=true;
            // Stops any pull spinner; the footer shows progress for this load instead.
            refreshLayout.setRefreshing(false);
            showLoadMoreFooter();
            // 请求下一页数据
            page++;
            loadingMore = true;
            loadSuggestions();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, pairing with registerSticky in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (requestQueue != null) {
            // Cancels by the suggestion URL, which loadSuggestions uses as the request tag.
            requestQueue.cancelAll(ApiUrls.SUGGEST_URL);
        }
    }
}
