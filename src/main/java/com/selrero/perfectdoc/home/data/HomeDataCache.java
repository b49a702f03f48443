package com.selrero.perfectdoc.home.data;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.db.AreaCache;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.utils.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the area list (provinces with their "citys") on the device, where the area pickers read it
 * (AreaCache under MainActivity's area key); load() fetches it again.
 */
public class HomeDataCache {

    public static void load() {
        RequestManager.getRequestQueue().add(new ApiRequest2(ApiUrls.AREA_LIST, null, new ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONArray areas = ((JSONObject) response).optJSONArray("data");
                if (areas == null) {
                    return;
                }
                AreaCache cache = new AreaCache();
                cache.setEntry(MainActivity.areaCacheId, areas.toString());
                try {
                    DbUtils.create(MSApplication.mContext).saveOrUpdate(cache);
                } catch (DbException e) {
                    Logger2.e("area list not kept: " + e);
                }
            }
        }));
    }
}
