package com.selrero.perfectdoc.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.home.adapter.ConsultingAdapter;
import com.selrero.perfectdoc.home.model.ConsultItem;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's image-text consultations with every doctor (the consulting list without a doctor),
 * newest first; with none, or when signed out, a line says so.
 */
public class IMAskListFragment extends Fragment {

    private final List<ConsultItem> consultList = new ArrayList<>();
    private ConsultingAdapter adapter;
    private TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_ask_list, container, false);
        ListView listView = view.findViewById(R.id.im_ask_list_lv);
        emptyText = view.findViewById(R.id.im_ask_list_tv_empty);
        listView.setEmptyView(emptyText);
        adapter = new ConsultingAdapter(getContext(), consultList);
        listView.setAdapter(adapter);
        if (UserSession.isUserVerified()) {
            requestConsultList();
        } else {
            emptyText.setText("请登录后查看您的图文咨询");
        }
        return view;
    }

    private void requestConsultList() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("page", "1");
        params.put("limit", "20");
        ApiRequest2<JSONObject> request = new ApiRequest2<>(ApiUrls.CONSULTING_LIST_URL, params, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray data = response.optJSONArray("data");
                consultList.clear();
                for (int i = 0; data != null && i < data.length(); i++) {
                    consultList.add(new ConsultItem(data.optJSONObject(i)));
                }
                adapter.notifyDataSetChanged();
                emptyText.setText("您还没有图文咨询");
            }

            @Override
            public void onError(VolleyError error) {
                emptyText.setText(R.string.tips_not_responding);
            }
        });
        request.setTag(this);
        RequestManager.getRequestQueue().add(request);
    }

    @Override
    public void onDestroyView() {
        RequestManager.getRequestQueue().cancelAll(this);
        super.onDestroyView();
    }
}
