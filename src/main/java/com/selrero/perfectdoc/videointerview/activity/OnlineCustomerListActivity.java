/*
 * Shows the customer service contacts in a list that is filled by one server request made when the
 * screen is created. loadCustomers parses each entry of the response's data array into an
 * OnlineCustomer, appends it to the customers list the adapter was built with, and then shows the
 * bottom layout. Failures only dismiss the loading dialog. The request is tagged so onDestroy can
 * cancel it.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.videointerview.adapter.OnlineCustomerAdapter;
import com.selrero.perfectdoc.videointerview.bean.OnlineCustomer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 在线客服列表
 */

public class OnlineCustomerListActivity extends BaseActivity2 {

  private ListView listView;
  private LinearLayout bottomLayout;
  private OnlineCustomerAdapter adapter;
  /**
   * Passed to the adapter in initViews and only appended to; since it is loaded once per activity
   * creation, it is never cleared.
   */
  private List<OnlineCustomer> customers;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_online_customer_list_layout);
    initViews();
  }

  @Override protected void initTitleBar() {
    setTitleLeft("", R.drawable.btn_back_selector);
    titleText.setText("在线客服");
  }

  private void initViews() {
    customers = new ArrayList<>();
    adapter = new OnlineCustomerAdapter(OnlineCustomerListActivity.this, customers);
    listView = (ListView) findViewById(R.id.activity_online_customer_list_lv);
    bottomLayout = (LinearLayout) findViewById(R.id.activity_online_customer_list_ll_bottom);

    // Kept hidden until a data array arrives, so after a failure only the title bar and the empty
    // list show.
    bottomLayout.setVisibility(View.GONE);
    listView.setAdapter(adapter);

    loadCustomers();
  }

  /**
   * Only the back button in the title bar is handled.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_btn_left:
        finish();
        break;
    }
  }

  private void loadCustomers() {
    showLoading();
    RequestQueue queue = RequestManager.getRequestQueue();
    // Sent without parameters; the list does not depend on the user or a doctor.
    ApiRequest2 request = new ApiRequest2(ApiUrls.ONLINE_CUSTOMER_LIST, null, new ResponseListener() {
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
          JSONArray array = resp.optJSONArray("data");
          if (array != null) {
            // Shown whenever a data array is present, even when it is empty.
            bottomLayout.setVisibility(View.VISIBLE);
            for (int i = 0, len = array.length(); i < len; i++) {
              OnlineCustomer customer = new OnlineCustomer();
              JSONObject json = array.optJSONObject(i);
              // Fields missing from an entry become empty strings through optString.
              customer.setHeadPortrait(json.optString("head_portrait"));
              customer.setScopeDuty(json.optString("scope_duty"));
              customer.setServiceName(json.optString("service_name"));
              customer.setWechatId(json.optString("wechat_id"));
              customers.add(customer);
            }
            adapter.notifyDataSetChanged();
          }
        }
      }

      // Failure and error leave the list empty and the bottom layout hidden.
      public boolean handleFail(JSONObject json) {
        dismissLoading();
        return false;
      }

      @Override public void onError(VolleyError error) {
        dismissLoading();
      }
    });

    request.setTag(ApiUrls.ONLINE_CUSTOMER_LIST);
    queue.add(request);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the response from being delivered after the activity is destroyed.
    RequestManager.getRequestQueue().cancelAll(ApiUrls.ONLINE_CUSTOMER_LIST);
  }
}
