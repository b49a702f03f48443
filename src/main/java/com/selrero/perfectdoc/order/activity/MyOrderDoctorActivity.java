/*
 * Shows the signed-in user's doctor appointment requests as a paged list, ten per page, fetched
 * from MY_ORDER_DOCTOR_LIST. Pull-to-refresh and the "intent_refresh_my_order_doctor" broadcast
 * both reset to page 0 and reload. Scrolling to the end asks for the next page. pageIndex,
 * noMoreData and loadingMore are shared by the scroll, refresh and response callbacks. Each
 * response is matched against the page it asked for, so stale replies are dropped. Tapping a row
 * opens OrderDetailActivity with that order's fields.
 */
package com.selrero.perfectdoc.order.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.order.adapter.OrderDoctorAdapter;
import com.selrero.perfectdoc.order.bean.OrderDoctorInfo;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.account.UserSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我预约的医生
 */
public class MyOrderDoctorActivity extends BaseActivity2 implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    /**
     * Reused by both onClick and onItemClick to start the next screen.
     */
    private Intent intent;
    /**
     * Extra keys under which onItemClick passes the tapped order's fields.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_RELATED = "is_related";
    public static String EXTRA_DOCTOR_NAME = "doctor_name";
    public static String EXTRA_DOCTOR_AVATAR = "doctor_avatar";
    public static String EXTRA_DOCTOR_ID = "doctor_id";
    /**
     * doctorOrders is the list the adapter shows; newOrders holds only the rows parsed from the
     * latest page.
     */
    private List<OrderDoctorInfo> doctorOrders, newOrders; //显示项
    private OrderDoctorAdapter adapter;
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Zero-based page sent as "page"; stepped forward by scrolling, reset by refresh, stepped back
     * by onLoadFailed.
     */
    private int pageIndex = 0;
    /**
     * Set once a page comes back with fewer than ten rows, which stops further load-more requests
     * until a refresh clears it.
     */
    private boolean noMoreData = false;
    /**
     * Guards against starting a second next-page request while one is in flight.
     */
    private boolean loadingMore = false;
    private int lastVisibleItem; //最后一项的位置
    private LinearLayout emptyView;
    private Button orderDoctorButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_doctor_layout);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(refreshReceiver, new IntentFilter("intent_refresh_my_order_doctor"));
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("",R.drawable.ic_back_btn_white);
        titleText.setText("我的预约申请");
    }

    private void initViews() {
        doctorOrders = new ArrayList<>();
        newOrders = new ArrayList<>();
        emptyView = (LinearLayout) findViewById(R.id.activity_my_order_patient_ll_empty);
        emptyView.setVisibility(View.GONE);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorScheme(R.color.color_2087fb);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; the success handler clears doctorOrders
                // when pageIndex is 0, so the list is replaced rather than appended.
                pageIndex = 0;
                noMoreData = false;
                loadOrders(false);
            }
        });

        // The adapter holds the same doctorOrders list, so changing that list and calling
        // notifyDataSetChanged updates the rows.
        adapter = new OrderDoctorAdapter(this, doctorOrders);
        listView = (ListView) findViewById(R.id.activity_my_order_patient_lv_content);
        orderDoctorButton = (Button) findViewById(R.id.activity_my_order_doctor_btn);
        setupListView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The first page loads with the progress dialog; later loads rely on the refresh spinner
        // or the footer.
        loadOrders(true);
        listView.setOnScrollListener(this);
        orderDoctorButton.setOnClickListener(this);
    }

    private void loadOrders(boolean showProgress) {
        if (showProgress) {
            showLoadingDialog();
        }
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("page", pageIndex + "");
        // Captured so callbacks can tell whether pageIndex has moved since this request; a later
        // refresh or scroll makes this reply stale.
        final int requestPage = pageIndex;
        params.put("limit", 10+"");
        ApiRequest2 apiRequest = new ApiRequest2(ApiUrls.MY_ORDER_DOCTOR_LIST, params, new ResponseListener<JSONObject>() {
            @Override
            public void onError(VolleyError volleyError) {
                swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                onLoadFailed(requestPage);
            }

            @Override
            public void onSuccess(JSONObject response) {
                dismissLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                // A stale reply is ignored, e.g. page 1 was requested, then a pull reset pageIndex
                // to 0, so page 1's rows must not be appended to the new list.
                if (requestPage != pageIndex) {
                    return;
                }
                loadingMore = false;
                JSONArray datas = response.optJSONArray("data");
                // Without a "data" array nothing in the list or empty view changes.
                if (datas != null) {
                    int len = datas.length();
                    newOrders = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        OrderDoctorInfo orderInfo = new OrderDoctorInfo();
                        JSONObject item = datas.optJSONObject(i);
                        orderInfo.setDoctorAvatar(item.optString("doctor_avatar"));
                        orderInfo.setCreatedTime(item.optString("created_time"));
                        orderInfo.setDoctorId(item.optString("doctor_id"));
                        orderInfo.setExpectTime(item.optString("expect_time"));
                        orderInfo.setFinishTime(item.optString("finish_time"));
                        orderInfo.setId(item.optString("id"));
                        orderInfo.setIllnessDescription(item.optString("illness_description"));
                        orderInfo.setIsRelated(item.optString("is_related"));
                        orderInfo.setDoctorName(item.optString("doctor_name"));
                        orderInfo.setRecCode(item.optString("rec_code"));
                        orderInfo.setSappPatientId(item.optString("sapp_patient_id"));
                        orderInfo.setStatus(item.optString("status"));
                        orderInfo.setUid(item.optString("uid"));
                        newOrders.add(orderInfo);
                    }
                    // A short page means the server has run out, e.g. 7 rows ends paging; a full
                    // page of 10 lets one more request run, and an empty reply then sets this.
                    if (newOrders.size() < 10) {
                        noMoreData = true;
                    }
                    hideLoadMoreFooter();
                    if (pageIndex == 0) {
                        doctorOrders.clear();
                    }
                    doctorOrders.addAll(newOrders);
                    adapter.notifyDataSetChanged();
                    // An empty result after merging hides the list and shows the empty view
                    // instead.
                    if (doctorOrders.size() == 0) {
                        swipeRefreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onFailure(JSONObject response) {
                swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                onLoadFailed(requestPage);
                return false;
            }
        });
        requestQueue.add(apiRequest);
    }

    /**
     * Undoes the page step for a failed next-page request, e.g. page 2 fails, pageIndex goes back
     * to 1, and the next scroll to the end asks for 2 again. Failures of page 0 leave pageIndex at
     * 0. Stale failures are ignored like stale successes.
     */
    private void onLoadFailed(int requestPage) {
        if (requestPage != pageIndex) {
            return;
        }
        loadingMore = false;
        if (pageIndex > 0) {
            pageIndex--;
            hideLoadMoreFooter();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Left title button closes the screen; the other button opens OrderDoctorListActivity
            // to make a new appointment.
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_my_order_doctor_btn: //预约医生
                intent = new Intent(MyOrderDoctorActivity.this, OrderDoctorListActivity.class);
                startActivity(intent);
                break;
        }
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same reset as pull-to-refresh, but without the progress dialog.
            pageIndex = 0;
            noMoreData = false;
            loadOrders(false);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        intent = new Intent(MyOrderDoctorActivity.this, OrderDetailActivity.class);
        // position indexes doctorOrders directly, so list rows are assumed to map one to one onto
        // orders.
        intent.putExtra(EXTRA_ID, doctorOrders.get(position).getId());
        intent.putExtra(EXTRA_IS_RELATED, doctorOrders.get(position).getIsRelated());
        intent.putExtra(EXTRA_DOCTOR_NAME, doctorOrders.get(position).getDoctorName());
        intent.putExtra(EXTRA_DOCTOR_AVATAR, doctorOrders.get(position).getDoctorAvatar());
        intent.putExtra(EXTRA_DOCTOR_ID, doctorOrders.get(position).getDoctorId());
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // lastVisibleItem is a row index, so it reaches doctorOrders.size() only when a row past
        // the last order is on screen, e.g. with 10 orders, row 10 must be visible.
        if (lastVisibleItem >= doctorOrders.size()) {
            if (!noMoreData && !loadingMore) {
                //	请求下一页数据
                loadingMore = true;
                // pageIndex is advanced before the request, so the request and its callbacks use
                // the new page; onLoadFailed rolls it back on error.
                pageIndex++;
                showLoadMoreFooter();
                loadOrders(false);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the bottom visible row, e.g. first 5 with 6 visible gives 10;
        // onScrollStateChanged reads it when scrolling changes state.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }
}
