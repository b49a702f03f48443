package com.selrero.perfectdoc.videointerview.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.videointerview.action.VideoInterviewActions;
import com.selrero.perfectdoc.videointerview.activity.VideoOrderDetailActivity;
import com.selrero.perfectdoc.videointerview.util.TimeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's video orders: one row an order (doctor, time); a tap opens its detail. The list
 * reloads on {@link #BROADCAST_ACTION}.
 */
public class VideoOrderListFragment extends Fragment implements AdapterView.OnItemClickListener {
    /** An order changed (paid, given up, expired). */
    public static final String BROADCAST_ACTION = VideoInterviewActions.ACTION_ORDER_UPDATED;

    private final List<String> orderIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadOrders();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        getActivity().registerReceiver(refreshReceiver, new IntentFilter(BROADCAST_ACTION));
        loadOrders();
        return listView;
    }

    private void loadOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        ApiRequest2 request = new ApiRequest2(ApiUrls.VIDEO_ORDER_LIST, params, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONArray array = ((JSONObject) response).optJSONArray("data");
                if (array == null || adapter == null) {
                    return;
                }
                orderIds.clear();
                adapter.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject order = array.optJSONObject(i);
                    orderIds.add(order.optString("id"));
                    adapter.add(order.optString("doctor_name") + "  " + TimeFormatter.formatTimeRange(
                            order.optLong("appoint_start_time"), order.optLong("appoint_end_time")));
                }
            }
        });
        request.setTag(ApiUrls.VIDEO_ORDER_LIST);
        RequestManager.getRequestQueue().add(request);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), VideoOrderDetailActivity.class);
        intent.putExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA, orderIds.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        getActivity().unregisterReceiver(refreshReceiver);
        RequestManager.getRequestQueue().cancelAll(ApiUrls.VIDEO_ORDER_LIST);
    }
}
