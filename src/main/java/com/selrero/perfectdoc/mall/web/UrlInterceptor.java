package com.selrero.perfectdoc.mall.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

/**
 * A link of the mall page that is no web page (tel:, mailto:, an app's scheme) is opened by the app
 * for it instead of the page; returns true when it took the link.
 */
public class UrlInterceptor {

    public static boolean intercept(String url, Activity activity) {
        if (URLUtil.isNetworkUrl(url) || URLUtil.isAssetUrl(url) || URLUtil.isFileUrl(url)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes it: the page stays.
        }
        return true;
    }
}
