package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.TypedValue;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.RequestSigner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the oldest screens: network state (those of {@link DensityUtils}), the answer cache
 * of their lists, screen size, version, password hash, pull-to-refresh lists, camera, double
 * clicks and speech results.
 */
public class AppUtils extends DensityUtils {

    private static final String CACHE_PREFS = "app_utils_cache";
    private static long lastClickTime;

    /** Free bytes on external storage. */
    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /** The answer stored under the key by saveCache, or null. */
    public static String getCache(Context context, String key) {
        return cache(context).getString(key, null);
    }

    public static String readCache(Context context, String key) {
        return getCache(context, key);
    }

    public static void saveCache(Context context, String value, String key) {
        cache(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences cache(Context context) {
        return context.getApplicationContext().getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
    }

    /** {width, height} in pixels. */
    public static int[] getScreenSize(Context context) {
        return ScreenUtils2.getScreenSize(context);
    }

    public static String getVersionName(String packageName, Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The lower-case hex MD5 of the text. */
    public static String hash(String text) {
        return RequestSigner.md5Upper(text).toLowerCase();
    }

    /** The pull indicator of the header, inset 29 dp, on a white list. */
    public static void initPullToRefresh(PullToRefreshListView listView, Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
        int inset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29,
                context.getResources().getDisplayMetrics());
        drawable.setBounds(new Rect(0, inset, 0, inset));
        listView.getLoadingLayoutProxy().setLoadingDrawable(drawable);
        listView.getRefreshableView().setCacheColorHint(Color.WHITE);
        listView.getRefreshableView().setSelector(new ColorDrawable(Color.WHITE));
    }

    public static void setupRefreshListView(PullToRefreshListView listView, Context context) {
        initPullToRefresh(listView, context);
    }

    /** Whether a camera can be opened (it is released at once). */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    /** True when the last click was less than the interval (ms) ago; else this click is counted. */
    public static boolean isFastDoubleClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The words of a dictation result: the first candidate of each "ws" entry, e.g.
     * {"ws":[{"cw":[{"w":"头"}]},{"cw":[{"w":"痛"}]}]} gives "头痛". Text that is no JSON throws.
     */
    public static String parseIatResult(String json) throws JSONException {
        StringBuilder words = new StringBuilder();
        JSONArray ws = new JSONObject(json).optJSONArray("ws");
        for (int i = 0; ws != null && i < ws.length(); i++) {
            JSONArray cw = ws.getJSONObject(i).optJSONArray("cw");
            if (cw != null && cw.length() > 0) {
                words.append(cw.getJSONObject(0).optString("w"));
            }
        }
        return words.toString();
    }

    public static String parseRecognizerResult(String json) throws JSONException {
        return parseIatResult(json);
    }

    public static String parseVoiceResult(String json) throws JSONException {
        return parseIatResult(json);
    }
}
