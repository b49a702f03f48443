package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.selrero.perfectdoc.MSApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen sizes and dp/sp conversion, network state, and the formatting of server times (epoch
 * seconds) and counts.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxSecondary(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpF(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(null);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideSoftKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected(MSApplication.mContext);
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(MSApplication.mContext);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /** Free bytes on the storage that downloads go to. */
    public static long getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /** MD5 of the text, as 32 lower-case hex digits. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Server times are epoch seconds; a duration in seconds formats as "mm:ss" too. */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(seconds * 1000);
    }

    public static String formatTime(String seconds, String pattern) {
        return TextUtils.isEmpty(seconds) ? "" : formatTime(Long.parseLong(seconds.trim()), pattern);
    }

    public static String formatTimeString(String seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String format(String seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatTimestamp(String seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatDate(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss", or epoch seconds) in milliseconds. */
    public static long parseMillis(String time) {
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time) * 1000;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /**
     * A count of 10000 or more in units of ten thousand, cut to {@code scale} decimals, with
     * {@code unit} after it ("12345" gives "1.2万"); smaller counts stay as given.
     */
    public static String formatNumber(String count, int scale, String unit) {
        BigDecimal value = new BigDecimal(count.trim());
        if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
            return count;
        }
        return value.divide(BigDecimal.valueOf(10000), scale, RoundingMode.DOWN).toPlainString() + unit;
    }

    public static String formatCount(String count, int scale, String unit) {
        return formatNumber(count, scale, unit);
    }
}
