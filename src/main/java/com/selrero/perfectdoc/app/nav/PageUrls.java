/*
 * Builds and opens the app's web pages. One eagerly created instance offers open methods, and each
 * starts WebViewActivity with a single URL in its "url" extra, taken from ApiUrls or passed in.
 * buildUrl produces the signed entry URL: appendAuthParams adds the stored user name, a hash and
 * the current time in seconds to ApiUrls.loginAppAuthUrl. buildUrl then adds the optional source,
 * coordinates and city name, which it reads from AppConfig at call time.
 */
package com.selrero.perfectdoc.app.nav;

import android.content.Intent;
import android.text.TextUtils;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PageUrls {

    public static final String UTF8_CHARSET			    = "UTF-8";
    private static final String SIGN_KEY			    = "YOUR_SIGN_KEY";
    private static final String ADDRESS_PATH			= "/user/address/index.html";
    private static final String ORDERS_PATH			    = "/user/orders/index.html";
    private static final String BONUS_PATH			    = "/user/bonus/index.html";

    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static PageUrls instance = new PageUrls();
    private PageUrls(){}

    public static PageUrls getInstance(){
        return instance;
    }

    /**
     * An empty source leaves out the source parameter, so only the auth and location data are
     * added.
     */
    public String getDefaultUrl() {
        return buildUrl("");
    }

    public void openPhoneConsultPage(BaseActivity activity) {
        Intent mIntent = new Intent(activity, WebViewActivity.class);
        mIntent.putExtra("url", ApiUrls.callOrderListUrl);
        activity.startActivity(mIntent);
    }

    public void openRecipePage(BaseActivity activity) {
        Intent mIntent = new Intent(activity, WebViewActivity.class);
        mIntent.putExtra("url", ApiUrls.recipeListUrl);
        activity.startActivity(mIntent);
    }

    public void openAddressPage(BaseActivity activity) {
        Intent mIntent = new Intent(activity, WebViewActivity.class);
        mIntent.putExtra("url", ApiUrls.addressIndexUrl);
        activity.startActivity(mIntent);
    }

    public void openAppointmentPage(BaseActivity activity) {
        Intent mIntent = new Intent(activity, WebViewActivity.class);
        mIntent.putExtra("url", ApiUrls.guahaoListUrl);
        activity.startActivity(mIntent);
    }

    public void openOrderListPage(BaseActivity activity,String orderState) {
        Intent mIntent = new Intent(activity, WebViewActivity.class);
        // A null or empty state opens the full list. Otherwise the state is appended as given,
        // e.g. "2" gives ordersIndexUrl + "?order_state=2".
        if (TextUtils.isEmpty(orderState)){
            mIntent.putExtra("url", ApiUrls.ordersIndexUrl);
        }else{
            mIntent.putExtra("url", ApiUrls.ordersIndexUrl + "?order_state=" + orderState);
        }
        activity.startActivity(mIntent);
    }

    public void openUrl(BaseActivity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    // Appends the user, the signature and the timestamp (in seconds) as query parameters.
    private String appendAuthParams(String url) {
        // Integer division truncates to whole seconds, e.g. 12,345,678 ms gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String username = UserPrefs.getInstance(MSApplication.mContext).getUserName();
        // The hash input is the time, the user name and SIGN_KEY joined in that order. The same
        // time string is sent as water, so the signature and the timestamp always match.
        String key = DensityUtils.hash(new StringBuilder(time).append(username).append(SIGN_KEY).toString());
        StringBuilder sb = new StringBuilder(url);
        try {
            // The query always opens with "?", so the base URL must carry no query of its own, and
            // buildUrl continues with "&".
            sb.append("?").append("sea").append("=").append(URLEncoder.encode(username, UTF8_CHARSET))
                    .append("&").append("fish").append("=").append(URLEncoder.encode(key, UTF8_CHARSET))
                    .append("&").append("water").append("=").append(URLEncoder.encode(time, UTF8_CHARSET));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not reached.
            e.printStackTrace();
        }
        return sb.toString();
    }

    public String buildUrl(String source) {

        StringBuilder url = new StringBuilder(appendAuthParams(ApiUrls.loginAppAuthUrl));
        try {
            if (!TextUtils.isEmpty(source)) {
                // For example, source "mall" adds "&source=mall".
                url.append("&").append("source=").append(URLEncoder.encode(source,UTF8_CHARSET));
            }
            // Coordinates are added only as a pair: if either latitude or longitude is empty, both
            // are left out.
            if (!(TextUtils.isEmpty(AppConfig.latitude) || TextUtils.isEmpty(AppConfig.longitude))) {
                url.append("&").append("lat=").append(URLEncoder.encode(AppConfig.latitude,UTF8_CHARSET))
                        .append("&").append("lng=").append(URLEncoder.encode(AppConfig.longitude,UTF8_CHARSET));
            }

            if (!TextUtils.isEmpty(AppConfig.cityName)) {
            	// Encoding turns spaces and non-ASCII city names into percent escapes.
            	url.append("&").append("cityname=").append(URLEncoder.encode(AppConfig.cityName,UTF8_CHARSET));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url.toString();
    }



}
