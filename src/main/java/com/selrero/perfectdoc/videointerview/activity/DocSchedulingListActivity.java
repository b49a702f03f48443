/*
 * Shows a doctor's bookable time slots in a paged, pull-to-refresh list and, when a slot is
 * tapped, asks the server whether it can be booked before opening the order screens. loadSchedules
 * fetches one page per call: it increments page first, and on page 1 cancels older list requests,
 * then appends the parsed slots to the shared schedules list that the adapter renders.
 * Pull-to-refresh, the refresh broadcast and the "slot taken" dialogs all reset the list the same
 * way: page = 0, clear schedules, then loadSchedules. A tap passes the login and phone checks in
 * itemClickListener, then goes to checkSchedule, which branches on the returned status.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.ui.BaseCommonAdapter.OnItemClickListener;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.videointerview.adapter.ScheduleListAdapter;
import com.selrero.perfectdoc.videointerview.bean.AppointmentSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 医生排班列表
 */

public class DocSchedulingListActivity extends BaseActivity2
  implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

  /**
   * Broadcast action that makes this screen reload from page 1; the receiver is registered in
   * onCreate and unregistered in onDestroy.
   */
  public static String refreshAction = "refresh_scheduling";
  /**
   * Intent extra key for the doctor id, which is sent as the doctor_id parameter with every page
   * request.
   */
  public static String doctorIdExtra = "doctor_id";

  private String doctorId;
  private ListView listView;
  private SwipeRefreshLayout refreshLayout;
  private ScheduleListAdapter adapter;
  /**
   * Holds all pages loaded so far and is the list given to the adapter; the code only clears it or
   * appends to it and never reassigns it.
   */
  private List<AppointmentSlot> schedules;
  /**
   * Holds only the slots parsed from the most recent page, before they are appended to schedules.
   */
  private List<AppointmentSlot> pageSchedules;
  /**
   * Last page number requested; 0 means none yet, so the next loadSchedules asks for page 1.
   */
  private int page = 0;

  /**
   * True only between a pull-to-refresh and its response, so the blocking loading dialog is
   * skipped while the swipe spinner is already visible.
   */
  private boolean loading = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doc_scheduling_list_layout);
    // Registered before initViews triggers the first load, so a refresh broadcast is handled from
    // the start.
    registerReceiver(refreshReceiver, new IntentFilter(refreshAction));
    doctorId = getIntent().getStringExtra(doctorIdExtra);
    initViews();
  }

  @Override protected void initTitleBar() {
    setTitleLeft("", R.drawable.btn_back_selector);
    setTitleRight("客服", 0);
    titleText.setText("预约时间");
  }

  private void initViews() {

    pageSchedules = new ArrayList<>();
    schedules = new ArrayList<>();
    adapter = new ScheduleListAdapter(this, schedules, itemClickListener);

    listView = (ListView) findViewById(R.id.activity_doc_scheduling_list_lv);

    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_home_layout);
    refreshLayout.setColorSchemeResources(R.color.color_2087fb);
    refreshLayout.setOnRefreshListener(this);
    setupListView(listView);
    listView.setAdapter(adapter);
    listView.setOnScrollListener(this);

    // First load: page goes from 0 to 1.
    loadSchedules();
  }

  /**
   * The left title button closes the screen and the right one opens the customer service list.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_btn_left:
        finish();
        break;
      case R.id.title_btn_right:
        startActivity(new Intent(this, OnlineCustomerListActivity.class));
        break;
    }
  }

  private void loadSchedules() {
    // Incremented before the request is built, so after a reset to 0 this call requests page 1,
    // and the next scroll-triggered call requests page 2.
    page++;
    // The dialog is shown only for the first page and not during pull-to-refresh, where loading is
    // true.
    if (page == 1 && !loading) {
      showLoading();
    }
    RequestQueue queue = RequestManager.getRequestQueue();
    // On page 1 the list has just been cleared, so earlier list requests with the same tag are
    // cancelled and cannot append stale rows, and the adapter is told at once that the list is
    // empty.
    if (page == 1) {
      queue.cancelAll(ApiUrls.SCHEDULING_LIST);
      adapter.notifyDataSetChanged();
    }
    HashMap<String, String> apiParam = new HashMap();
    apiParam.put("doctor_id", doctorId);
    apiParam.put("page", page + "");
    ApiRequest2 request = new ApiRequest2(ApiUrls.SCHEDULING_LIST, apiParam, new ResponseListener() {
      @Override public boolean onFailure(Object o) {
        JSONObject json = (JSONObject) o;
        return handleFail(json);
      }

      @Override public void onSuccess(Object o) {
        handleSuccess((JSONObject) o);
      }

      public void handleSuccess(JSONObject resp) {
        // All three loading indicators are cleared whether or not the response contains data.
        loading = false;
        refreshLayout.setRefreshing(false);
        dismissLoading();
        if (resp != null) {
          JSONArray array = resp.optJSONArray("data");
          // A missing or non-array data field leaves the list unchanged.
          if (array != null) {
            pageSchedules = new ArrayList<AppointmentSlot>();
            for (int i = 0, len = array.length(); i < len; i++) {
              AppointmentSlot schedule = new AppointmentSlot();
              JSONObject json = array.optJSONObject(i);
              // Missing fields become "" or 0 through optString and optLong.
              schedule.setId(json.optString("id"));
              schedule.setDoctorId(json.optString("doctor_id"));
              schedule.setAppointStatus(json.optString("appoint_status"));
              schedule.setStartTime(json.optLong("sl_start_time"));
              schedule.setEndTime(json.optLong("sl_end_time"));
              pageSchedules.add(schedule);
            }
            // Appends rather than replaces; for example, 10 slots on page 1 and 5 on page 2 leave
            // 15 rows.
            schedules.addAll(pageSchedules);
            adapter.notifyDataSetChanged();
          }

          // Checks the total across all loaded pages, so the toast appears only when nothing has
          // been loaded at all.
          if (schedules.size() == 0) {
            ToastUtils.showToast("医生的排班列表为空");
          }
        }
      }

      // Failure and error only reset the indicators; page stays at the number just requested and
      // schedules keeps its rows.
      public boolean handleFail(JSONObject json) {
        loading = false;
        dismissLoading();
        refreshLayout.setRefreshing(false);
        return false;
      }

      @Override public void onError(VolleyError error) {
        loading = false;
        dismissLoading();
        refreshLayout.setRefreshing(false);
      }
    });

    // The tag lets the page-1 reset and onDestroy cancel these requests with cancelAll.
    request.setTag(ApiUrls.SCHEDULING_LIST);
    queue.add(request);
  }

  /**
   * Asks the server whether the current user may book the slot schId; slStartTime and slEndTime
   * are used only to forward to OrderSubmitActivity on success.
   */
  private void checkSchedule(final String schId, final String doctorId, final long slStartTime,
    final long slEndTime) {
    showLoading();
    RequestQueue queue = RequestManager.getRequestQueue();
    HashMap<String, String> apiParam = new HashMap();
    apiParam.put("doctor_id", doctorId);
    apiParam.put("sch_id", schId);
    // The user id comes from the session; itemClickListener calls this only for verified users who
    // have a phone number.
    apiParam.put("user_id", UserSession.getUserId());
    ApiRequest2 request = new ApiRequest2(ApiUrls.CHECK_SCHEDULING, apiParam, new ResponseListener() {
      @Override public boolean onFailure(Object o) {
        JSONObject json = (JSONObject) o;
        return handleFail(json);
      }

      @Override public void onSuccess(Object o) {
        handleSuccess((JSONObject) o);
      }

      public void handleSuccess(JSONObject resp) {
        dismissLoading();
        if (resp != null) {
          // When there is no data object, the only effect is dismissing the loading dialog; status
          // values not matched below do nothing either.
          final JSONObject data = resp.optJSONObject("data");
          if (data != null) {
            String status = data.optString("status");
            // The user already has an unfinished order, so the positive button opens payment for
            // the returned order_id, and the other button starts nothing here.
            if ("unorder".equals(status)) {
              final String orderId = data.optString("order_id");
              DialogUtils2.showDialog(DocSchedulingListActivity.this, "温馨提示",
                "您还有未完成的预约，点击“继续”完成上次预约", "继续", "取消", new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    if (v.getId() == R.id.positive_btn_layout) {
                      Intent intent =
                        new Intent(DocSchedulingListActivity.this, OrderPayActivity.class);
                      intent.putExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA, orderId);
                      startActivity(intent);
                    }
                  }
                }, false, false);
            } else if ("scheduling_overdue".equals(status)) {
              DialogUtils2.showDialog(DocSchedulingListActivity.this, "温馨提示",
                "非常抱歉，该时段已被人预约，请选择其他预约时间", "知道了", null, new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    page = 0;
                    schedules.clear();
                    loadSchedules();
                  }
                }, false, false);
            } else if ("1".equals(status)) {
              DialogUtils2.showDialog(DocSchedulingListActivity.this, "温馨提示",
                "非常抱歉，该时段已被人预约，请选择其他预约时间", "知道了", null, new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    page = 0;
                    schedules.clear();
                    loadSchedules();
                  }
                }, false, false);
            } else if ("2".equals(status)) {
              DialogUtils2.showDialog(DocSchedulingListActivity.this, "温馨提示",
                "非常抱歉，该时段已被人预约，请选择其他预约时间", "知道了", null, new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    page = 0;
                    schedules.clear();
                    loadSchedules();
                  }
                }, false, false);
            } else if ("user_locking".equals(status)) {
              DialogUtils2.showDialog(DocSchedulingListActivity.this, "温馨提示",
                "您还有未完成的预约，点击“继续”完成上次预约", "继续", "取消", new View.OnClickListener() {
                  @Override public void onClick(View v) {
                    if (v.getId() == R.id.positive_btn_layout) {
                      String slotId = data.optString("sch_id");
                      // This local doctorId shadows both the parameter and the field and comes
                      // from the response.
                      String doctorId = data.optString("doctor_id");
                      long lockStarTime = data.optLong("sl_start_time");
                      long lockEndTime = data.optLong("sl_end_time");
                      long lockingTime = data.optLong("locking_time");
                      long nowTime = data.optLong("now_time");
                      String docPrice = data.optString("doctor_price");
                      String appointStatus = data.optString("appoint_status");
                      Intent intent = new Intent(DocSchedulingListActivity.this, OrderSubmitActivity.class);
                      intent.putExtra(OrderSubmitActivity.EXTRA_ORDER_PRICE, docPrice);
                      intent.putExtra(OrderSubmitActivity.EXTRA_DOCTOR_ID, doctorId);
                      intent.putExtra(OrderSubmitActivity.EXTRA_SL_START_TIME, lockStarTime);
                      intent.putExtra(OrderSubmitActivity.EXTRA_SL_END_TIME, lockEndTime);
                      intent.putExtra(OrderSubmitActivity.EXTRA_SCHEDULING_ID, slotId);
                      intent.putExtra(OrderSubmitActivity.EXTRA_APPOINT_STATUS, appointStatus);
                      intent.putExtra(OrderSubmitActivity.EXTRA_LOCKING_TIME, lockingTime);
                      intent.putExtra(OrderSubmitActivity.EXTRA_NOW_TIME, nowTime);
                      startActivity(intent);
                    }
                  }
                }, false, false);
            } else if ("success".equals(status)) {
              String docPrice = data.optString("doctor_price");
              Intent intent = new Intent(DocSchedulingListActivity.this, OrderSubmitActivity.class);
              intent.putExtra(OrderSubmitActivity.EXTRA_ORDER_PRICE, docPrice);
              intent.putExtra(OrderSubmitActivity.EXTRA_DOCTOR_ID, doctorId);
              intent.putExtra(OrderSubmitActivity.EXTRA_SL_START_TIME, slStartTime);
              intent.putExtra(OrderSubmitActivity.EXTRA_SL_END_TIME, slEndTime);
              intent.putExtra(OrderSubmitActivity.EXTRA_SCHEDULING_ID, schId);
              startActivity(intent);
            }
          }
        }
      }

      // Failure and error only dismiss the dialog and leave the list as it is.
      public boolean handleFail(JSONObject json) {
        dismissLoading();
        return false;
      }

      @Override public void onError(VolleyError error) {
        dismissLoading();
      }
    });

    request.setTag(ApiUrls.CHECK_SCHEDULING);
    queue.add(request);
  }

  // Loads the next page once the list has reached the end of the loaded items
  @Override
  public void onListScroll(AbsListView absListView, int position, int itemCount) {
    if (itemCount >= this.schedules.size()) {
      loadSchedules();
    }
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
    int totalItemCount) {
    // Pull-to-refresh works only while the first row is at index 0, so swiping down inside a
    // scrolled list scrolls it instead of refreshing.
    if (firstVisibleItem == 0) {
      refreshLayout.setEnabled(true);
    } else {
      refreshLayout.setEnabled(false);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling both tags stops Volley from delivering responses to this finished screen's views;
    // unregistering matches the registerReceiver in onCreate.
    RequestManager.getRequestQueue().cancelAll(ApiUrls.SCHEDULING_LIST);
    RequestManager.getRequestQueue().cancelAll(ApiUrls.CHECK_SCHEDULING);
    unregisterReceiver(refreshReceiver);
  }

  @Override public void onRefresh() {
    // Set before loadSchedules so the blocking dialog is skipped while the swipe spinner is
    // showing.
    loading = true;
    page = 0;
    schedules.clear();
    loadSchedules();
  }

  private OnItemClickListener itemClickListener = new OnItemClickListener() {
    @Override public void onItemClick(View convertView, int position) {
      // Ignores positions beyond the loaded list; unverified users go to login, and verified users
      // without a phone go to phone binding before any check runs.
      if (schedules.size() > position) {
        if (UserSession.isUserVerified()) {
          if (TextUtils.isEmpty(UserSession.getUserPhone())) {
            Intent intent = new Intent(DocSchedulingListActivity.this, BindingPhoneActivity.class);
            DocSchedulingListActivity.this.startActivity(intent);
          } else {
            checkSchedule(schedules.get(position).getId(), schedules.get(position).getDoctorId(),
              schedules.get(position).getStartTime(), schedules.get(position).getEndTime());
          }
        } else {
          Intent intent = new Intent(DocSchedulingListActivity.this, LoginActivity.class);
          DocSchedulingListActivity.this.startActivity(intent);
        }
      }
    }
  };

  /**
   * Resets the list like onRefresh but leaves loading false, so the page-1 load shows the blocking
   * dialog.
   */
  BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (refreshAction.equals(intent.getAction())) {
        page = 0;
        schedules.clear();
        loadSchedules();
      }
    }
  };
}
