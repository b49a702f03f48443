package com.selrero.perfectdoc.presenter;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.model.DepartmentItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the department list ("kid", "name") into DepartmentItems.
 */
public class DoctorListPresenterImpl implements DoctorListPresenter {

    @Override
    public void loadDepartments(final ResponseListener listener) {
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.DEPARTMENT_LIST_URL, null,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        listener.onSuccess(parse(response));
                    }

                    @Override
                    public boolean onFailure(JSONObject response) {
                        return listener.onFailure(parse(response));
                    }

                    @Override
                    public void onError(VolleyError error) {
                        listener.onError(error);
                    }
                }));
    }

    private static List<DepartmentItem> parse(JSONObject response) {
        List<DepartmentItem> items = new ArrayList<>();
        JSONArray array = response.optJSONArray("data");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            DepartmentItem item = new DepartmentItem();
            item.id = object.optString("kid");
            item.name = object.optString("name");
            items.add(item);
        }
        return items;
    }
}
