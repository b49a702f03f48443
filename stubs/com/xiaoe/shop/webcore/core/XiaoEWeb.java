// Stand-in for the XiaoE shop SDK's XiaoEWeb (not served): the shop page in a plain android.webkit.WebView
// placed in the given parent. sync() sets the login token as a cookie for the page, userLogout() drops
// it; back keys step back through the page history. The SDK's own UI extras (top loading bar) are not
// drawn, and the bridge listener is kept for the page's calls.
package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;

public class XiaoEWeb {
    private static XEToken syncedToken;
    private static String syncedUrl;

    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean defaultUI;
    private int topIndicatorColor;
    private WebView webView;
    private String url;
    private JsBridgeListener jsBridgeListener;

    private XiaoEWeb(Activity activity) {
        this.activity = activity;
    }

    public static XiaoEWeb with(Activity activity) {
        return new XiaoEWeb(activity);
    }

    public XiaoEWeb setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    public XiaoEWeb useDefaultUI() {
        defaultUI = true;
        return this;
    }

    public XiaoEWeb useDefaultTopIndicator(int color) {
        topIndicatorColor = color;
        return this;
    }

    /** Makes the web view and puts it in the parent. */
    public XiaoEWeb buildWeb() {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (parent != null) {
            parent.addView(webView, layoutParams);
        }
        return this;
    }

    public XiaoEWeb loadUrl(String url) {
        this.url = url;
        webView.loadUrl(url);
        return this;
    }

    /** Sets the token as a cookie of the shop page and reloads it. */
    public void sync(XEToken token) {
        if (token == null || token.tokenKey == null || url == null) {
            return;
        }
        CookieManager.getInstance().setCookie(url, token.tokenKey + "=" + token.tokenValue);
        synchronized (XiaoEWeb.class) {
            syncedToken = token;
            syncedUrl = url;
        }
        webView.reload();
    }

    /** Drops the token cookie that sync set. */
    public static synchronized void userLogout(Context context) {
        if (syncedToken != null) {
            CookieManager.getInstance().setCookie(syncedUrl, syncedToken.tokenKey + "=; Max-Age=0");
            syncedToken = null;
            syncedUrl = null;
        }
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        this.jsBridgeListener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void handlerBack() {
        webView.goBack();
    }

    /** Takes the back key when the page can go back. */
    public boolean handlerKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }
}
