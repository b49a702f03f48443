package com.selrero.perfectdoc.me.presenter;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.fragment.SortListFragment;
import com.selrero.perfectdoc.me.model.DepartmentItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the rows the select-sort list offers (the hospitals, "hospitalId" and "name") and hands
 * them to its fragment.
 */
public class SortListPresenter {
    private final SortListFragment view;

    private SortListPresenter(SortListFragment view) {
        this.view = view;
    }

    public static SortListPresenter newInstance(SortListFragment view, String typeName) {
        return new SortListPresenter(view);
    }

    public void loadItems() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", "");
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.SEARCH_HOSPITAL_LIST, params,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        List<DepartmentItem> items = new ArrayList<>();
                        JSONArray array = response.optJSONArray("data");
                        for (int i = 0; array != null && i < array.length(); i++) {
                            DepartmentItem item = new DepartmentItem();
                            item.id = array.optJSONObject(i).optString("hospitalId");
                            item.name = array.optJSONObject(i).optString("name");
                            items.add(item);
                        }
                        view.showItems(items);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        view.showError();
                    }
                }));
    }
}
