package com.selrero.perfectdoc.data;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.me.bean.Article;
import com.selrero.perfectdoc.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The recommended articles of a category, a page at a time. The first page's answer is kept (under
 * "DOCTOR_EXPERIENCE_CAHCE_KEY" and the category) for when there is no network; an empty page
 * means there are no more.
 */
public class DataLoader extends DataRequest {
    private final String category;
    private final String tag = "DataLoader" + hashCode();
    private int page = 0;

    public DataLoader(String category) {
        this.category = category;
    }

    @Override
    public void execute() {
        refresh();
    }

    public void refresh() {
        page = 0;
        loadNextPage();
    }

    public void loadNextPage() {
        page++;
        final boolean first = page == 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("page", String.valueOf(page));
        ApiRequest2 request = new ApiRequest2(ApiUrls.BABY_ARTICLES, params, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                ArrayList<Article> articles = parseArticles((JSONObject) response);
                if (first) {
                    AppUtils.saveCache(MSApplication.mContext, response.toString(), "DOCTOR_EXPERIENCE_CAHCE_KEY" + category);
                }
                if (articles.isEmpty() && !first) {
                    callback.onCacheLoaded(articles);
                } else {
                    callback.onSuccess(first, articles);
                }
            }

            @Override
            public boolean onFailure(Object response) {
                page--;
                return callback.onFail(null);
            }

            @Override
            public void onError(VolleyError error) {
                page--;
                callback.onError(error);
            }
        });
        request.setTag(tag);
        RequestManager.getRequestQueue().add(request);
    }

    public void cancel() {
        RequestManager.getRequestQueue().cancelAll(tag);
    }

    public ArrayList<Article> parseArticles(JSONObject response) {
        JSONArray data = response.optJSONArray("data");
        if (data == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(data.toString(), new TypeToken<ArrayList<Article>>() {}.getType());
    }
}
