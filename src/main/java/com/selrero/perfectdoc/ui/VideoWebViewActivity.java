/*
 * Hosts a web page whose URL arrives in the "url" extra, passed through UrlBuilder and given the
 * current user's uid when it has none. loadUrlFromIntent configures the WebView. For a network URL
 * with connectivity, it installs clients that track progress, titles, errors and in-page
 * navigation. Without connectivity it shows a retry view instead, and a non-network URL ends the
 * activity. The clients share the progress bar, the error view and hasError to decide when the
 * page becomes visible. Lifecycle callbacks pause, resume and destroy the WebView, and back walks
 * page history unless the input type is "1".
 */
package com.selrero.perfectdoc.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.umeng.socialize.UMShareAPI;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.videointerview.activity.OnlineCustomerListActivity;
import com.selrero.perfectdoc.wxapi.share.WeChatShare;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VideoWebViewActivity extends BaseActivity2 {
    public static final int REQUEST_CODE = 16;
    /**
     * When this extra equals "1", back leaves the activity instead of going back through page
     * history.
     */
    public static final String EXTRA_INPUT_TYPE = "input_type";

    private ProgressBar progressBar;
    private String url;
    private boolean hasLoaded;
    private WebView webView;
    private String pendingTitle, pendingData;
    private EmptyStateHelper networkErrorView;
    private String inputType;
    private int number = 0;
    /**
     * Set by onReceivedError and cleared when progress reaches 100, so the page stays hidden
     * behind the error view for a failed load.
     */
    private boolean hasError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_webview_layout);
        networkErrorView = new EmptyStateHelper(findViewById(R.id.include_network_error));
        webView = (WebView) findViewById(R.id.webView);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        inputType = getIntent().getStringExtra(EXTRA_INPUT_TYPE);
        loadUrlFromIntent(getIntent());
        // loadUrlFromIntent finishes the activity for a non-network URL; returning here skips the
        // uid handling and the load.
        if (isFinishing()) {
            return;
        }

        // 如果url中没有uid参数，则追加当前用户的uid
        if (!url.contains("uid=")){
            // Example: "page?a=1" becomes "page?a=1&uid=" plus the user id, and "page" becomes
            // "page?uid=" plus the id.
            if (url.contains("?")){
                url = url + "&uid=" + UserSession.getUserId();
            }else {
                url = url + "?uid=" + UserSession.getUserId();
            }

        }
        webView.loadUrl(url);
        Logger2.debug("===url===" + url);
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);
        setTitleRight("客服", 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                onBackPressed();
                break;
            case R.id.title_btn_right:
            startActivity(new Intent(this, OnlineCustomerListActivity.class));
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView by reflection, then restarts the timers that onPause paused.
        invokeWebViewMethod("onResume");
        webView.resumeTimers();
    }

    /**
     * Called from onCreate and again from every retry click, so settings and clients are reapplied
     * each time. It overwrites url from the intent and drops the uid suffix, which is why the
     * retry handlers save and restore url around it.
     */
    private void loadUrlFromIntent(Intent intent) {
        url = intent.getStringExtra("url");
        url = UrlBuilder.build(url);
        configWebSettings();
        // Only http and https URLs get a page; anything else shows a toast and finishes the
        // activity.
        if (URLUtil.isNetworkUrl(url)) {
            if (AppUtils.isNetworkAvailable()) {
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Gives the view focus back after a load, undoing the focus clearing done
                        // when a link is followed.
                        if (!view.hasFocus()) {
                            view.requestFocus();
                            view.setFocusable(true);
                            view.setFocusableInTouchMode(true);
                        }
                        progressBar.setVisibility(View.GONE);
                        // Uses the page title when there is one, otherwise a fixed fallback title.
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            setTitle(view.getTitle());
                            titleText.setText(view.getTitle());
                        } else {
                            titleText.setText("妙手医生");
                        }
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        progressBar.setVisibility(View.GONE);
                        showErrorView(true);
                        // Set here so that when progress later reaches 100, only the bar is hidden
                        // and the page stays hidden; the flag is then reset.
                        hasError = true;
                        networkErrorView.showWithRetry(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.INVISIBLE);
                                networkErrorView.hide();
                                // Saves the uid-bearing url and lets loadUrlFromIntent reapply
                                // settings and clients, which resets url from the intent. It then
                                // restores url and reloads it.
                                final String reloadUrl = url;
                                loadUrlFromIntent(getIntent());
                                url = reloadUrl;
                                webView.loadUrl(url);
                            }
                        });
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancelling stops the load of any page whose certificate check fails,
                        // rather than proceeding with it.
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Defaults to true, so a null or empty URL is swallowed without loading.
                        boolean result = true;
                        if (view != null) {
                            // Focus is cleared while navigating; onPageFinished and the touch
                            // listener give it back.
                            view.setFocusable(false);
                            view.setFocusableInTouchMode(false);
                            view.clearFocus();
                        }
                        if (url != null && !"".equals(url)) {
                            Logger2.debug("=======VideoWebViewActivity_url=====" + url);
                            // When UrlRouter handles the URL, the WebView does not load it.
                            // Otherwise the default handler returns false, and the WebView loads
                            // the URL itself with the progress bar shown.
                            if (UrlRouter.handleUrl(url, VideoWebViewActivity.this)) {
                                result = true;
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                result = super.shouldOverrideUrlLoading(view, url);
                            }
                        }
                        return result;
                    }
                });
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setVisibility(View.VISIBLE);
                        Logger2.debug("=====newProgress====" + newProgress);
                        progressBar.setProgress(newProgress);
                        // 加载完毕取消进度滚动
                        if (newProgress == 100) {
                            if (hasError) {
                                hasError = false;
                                progressBar.setVisibility(View.GONE);
                            } else {
                                webView.setVisibility(View.VISIBLE);
                                networkErrorView.hide();
                            }
                        } else if (newProgress > 50 && !hasError) {
                            webView.setVisibility(View.VISIBLE);
                            networkErrorView.hide();
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        Logger2.info("===title=====" + title);
                        if (!TextUtils.isEmpty(title)){
                            setTitle(title);
                            titleText.setText(title);
                        }else{
                            titleText.setText("妙手医生");
                        }
                    }
                });
            } else {
               // With no connection, only the retry view is shown and no clients are set; a retry
               // runs this method again and installs them if the network is back.
               networkErrorView.showWithRetry(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.INVISIBLE);
                        networkErrorView.hide();
                        final String reloadUrl = url;
                        loadUrlFromIntent(getIntent());
                        url = reloadUrl;
                        webView.loadUrl(url);
                    }
                });
            }

        } else {
            ToastUtils.show("");
            finish();
        }
    }

    private void configWebSettings() {
        // Software layers apply only on API 11 through 16; newer versions keep the default layer
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Pages see this app prefix in front of the default user agent string.
        userAgent = "perfectdoc_v4.2.7 " + userAgent;
        webSettings.setUserAgentString(userAgent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an HTTPS page may load some HTTP content instead of having all
            // of it blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLightTouchEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Starts unfocusable; the touch listener below makes it focusable on a press or release.
        webView.setFocusable(false);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        Logger2.info("====1111==v.hasFocus()==" + v.hasFocus());
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                            Logger2.info("====2222==v.hasFocus()==" + v.hasFocus());
                        }
                        break;
                }
                // Returning false lets the WebView still handle the touch itself.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        invokeWebViewMethod("onPause");
        webView.pauseTimers();
        // When the activity is leaving for good, the blank page replaces the current one and ends
        // its scripts and media, and the content view swap detaches the WebView before onDestroy
        // destroys it.
        if (isFinishing()) {
            webView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));
        }
    }

    // 通过反射调用WebView的同名无参方法
    private void invokeWebViewMethod(String methodName) {
        // Used for onPause and onResume; any reflection failure is logged and otherwise ignored.
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                Logger2.error("No such method: " + methodName + e, "");
            } catch (IllegalAccessException e) {
                Logger2.error("Illegal Access: " + methodName + e, "");
            } catch (InvocationTargetException e) {
                Logger2.error("Invocation Target Exception: " + methodName + e, "");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity when there is no WebView, no page history, or input type "1";
        // otherwise steps back one page.
        if (webView == null || !webView.canGoBack() || "1".equals(inputType)) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed before super.onDestroy, and the sharing SDK is
        // released afterwards.
        webView.setVisibility(View.GONE);
        webView.destroy();
        WeChatShare.release();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
