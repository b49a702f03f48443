/*
 * Shows mall web pages in a WebView. The page address comes from the launching intent's "url"
 * extra, and the "short_url" and "patient_edu_type" extras change it. loadTargetUrl builds that
 * address, configures the WebView and installs its clients; onCreate, onNewIntent, onRefresh and
 * the retry views then load it. Page script gets a JsBridge named "jsObject" that is given
 * handler, and ActivityHandler passes messages on that handler to the WebTitleController. A page's
 * file input opens PhotoPicker, and the result comes back through onActivityResult into
 * handleFileChosen, which completes the pending WebView callback. Lifecycle methods pause and
 * resume the WebView and its timers.
 */
package com.selrero.perfectdoc.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.mall.controller.WebTitleController;
import com.selrero.perfectdoc.app.nav.JsBridge;
import com.selrero.perfectdoc.mall.web.UrlInterceptor;
import com.selrero.perfectdoc.mall.widget.WebTitleBar;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.UriUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.wxapi.share.WeChatShare;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public class MallWebActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so loadTargetUrl reads the new intent's extras, not the ones
        // the activity was created with.
        setIntent(intent);
        loadTargetUrl();
        currentUrl = url;
        webView.loadUrl(currentUrl);
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive;
     * messages that arrive after it is collected are dropped. msg.obj goes through String.valueOf,
     * so a null obj reaches the title controller as "null".
     */
    static class ActivityHandler extends Handler {

        WeakReference<MallWebActivity> activityRef;

        public ActivityHandler(MallWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MallWebActivity activity = activityRef.get();
            if (activity != null) {
                activity.titleController.onJsMessage(String.valueOf(msg.obj));
            }
        }
    }

    /**
     * Set in onReceivedError. It is cleared at the start of each loadTargetUrl and when progress
     * reaches 100, so onProgressChanged keeps the error view showing during a failed load.
     */
    private boolean loadError = false;

    private WebTitleController titleController;

    /**
     * Pending single-Uri callback from openFileChooser, used below Lollipop; uploadMessageAboveL
     * is the Uri[] callback from onShowFileChooser. Each holds at most one pending request, and
     * handleFileChosen answers it and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public WebView webView;
    private ProgressBar progressBar;
    private WebTitleBar webTitle;

    /**
     * url is the address built by loadTargetUrl. currentUrl is the last page loaded or navigated
     * to in this WebView, which onReceivedTitle checks.
     */
    private String url;

    private String currentUrl;
    private ActivityHandler handler;

    private EmptyStateHelper networkErrorHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webview);
        networkErrorHelper = new EmptyStateHelper(findViewById(R.id.include_network_error));
        getSupportActionBar().hide();
        initTitleBar("", R.drawable.ic_back_btn_white);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // handler must exist before loadTargetUrl, because configureWebView hands it to the
        // JsBridge.
        handler = new ActivityHandler(this);
        webTitle = new WebTitleBar(this, findViewById(R.id.webView_title), webView, View.inflate(this, R.layout.fragment_webview, null));
        titleController = new WebTitleController(webTitle);
        titleController.init();
        // loadTargetUrl builds url and installs the WebView clients, so it has to run before
        // loadUrl.
        loadTargetUrl();
        currentUrl = url;
        webView.loadUrl(url);
    }

    private void loadTargetUrl() {
        loadError = false;
        // Each call starts again from the intent's "url" extra, so a retry or refresh never
        // appends the extra parameters a second time.
        url = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("short_url")) {
            String sea = UserPrefs.getInstance(MSApplication.mContext).getUserName();
            // An existing "&uid=" is renamed "&pid=" before the current user's id is appended as
            // uid. For example, relative "shop?a=1&uid=9" becomes "shop?a=1&pid=9", is prefixed
            // with BASE_URL, passed through UrlBuilder.build, and then gets "&sea=<user
            // name>&uid=<user id>".
            if (url.contains("&uid=")) {
                url = url.replace("&uid=", "&pid=");
            }
            if (!URLUtil.isNetworkUrl(url)) {
                url = UrlBuilder.build(ApiUrls.BASE_URL + url)
                        + "&sea=" + sea
                        + "&uid=" + UserSession.getUserId();
            } else {
                url = UrlBuilder.build(url)
                        + "&sea=" + sea
                        + "&uid=" + UserSession.getUserId();
            }
        } else if (getIntent().hasExtra("patient_edu_type")) {
            // For patient education links, the "patient_edu_url" extra replaces the address
            // outright.
            url = getIntent().getStringExtra("patient_edu_url");
        }
        configureWebView();
        // Clients are installed only for http or https addresses while the network is up. Without
        // a network, a retry view is shown instead, and callers still call loadUrl afterwards.
        if (URLUtil.isNetworkUrl(url)) {
            if (AppUtils.isNetworkAvailable()) {
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView v, String url) {
                        Logger2.log("WebViewActivity", "onPageFinished");
                        // Gives back the focus that shouldOverrideUrlLoading removed when
                        // navigation started, so the finished page can take input.
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                            Logger2.info("=onPageFinished===2222==v.hasFocus()==" + v.hasFocus());
                        }
                        progressBar.setVisibility(View.GONE);
                        super.onPageFinished(v, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode,
                                                String description, String failingUrl) {
                        progressBar.setVisibility(View.GONE);
                        Logger2.logError("WebViewActivity", "onReceivedError->code:" + errorCode + "->description:" + description + "->failingUrl:" + failingUrl);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        loadError = true;
                        // Retry hides the error view and shows the progress bar, and keeps the
                        // WebView invisible until onProgressChanged passes 50 without an error. It
                        // calls loadTargetUrl again before reloading, which reinstalls these
                        // clients.
                        networkErrorHelper.showWithRetry(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                progressBar.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.INVISIBLE);
                                networkErrorHelper.hide();
                                loadTargetUrl();
                                webView.loadUrl(url);
                            }
                        });
                    }

                    @Override
                    public void onReceivedSslError(WebView view,
                                                   SslErrorHandler handler, SslError error) {
                        // Any certificate error cancels the load, so such pages never display.
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Defaults to true, meaning the WebView does not load the link itself.
                        // Only a non-empty url that UrlInterceptor does not handle falls through
                        // to super, which lets the WebView load it; that url is recorded in
                        // currentUrl and shows the progress bar.
                        boolean isUseSuperLoading = true;
                        if (view != null) {
                            Logger2.info("======load url====hasFocus======" + view.hasFocus());
                            view.setFocusable(false);
                            view.setFocusableInTouchMode(false);
                            view.clearFocus();
                        }
                        if (url != null && !"".equals(url)) {
                            Logger2.log("====url====", url);
                            if (!UrlInterceptor.intercept(url, MallWebActivity.this)) {
                                currentUrl = url;
                                progressBar.setVisibility(View.VISIBLE);
                                isUseSuperLoading = super.shouldOverrideUrlLoading(view, url);
                            }
                        }
                        return isUseSuperLoading;
                    }
                });

                webView.setWebChromeClient(new WebChromeClient() {
                    @SuppressWarnings("unused")
                    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                        uploadMessage = valueCallback;
                        openImageChooser();
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                        // Answers any earlier pending request with null before storing the new
                        // one, so the page is not left waiting. Returning true tells the WebView
                        // the app will supply the result.
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                        }

                        uploadMessageAboveL = filePathCallback;
                        openImageChooser();
                        return true;
                    }

                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        // The dialog cannot be cancelled, so one of the two buttons always answers
                        // the callback. The last argument false means the choice is not
                        // remembered, so the page asks again next time.
                        new AlertDialog.Builder(MallWebActivity.this)
                                .setMessage("是否允许该网页获取您的位置?")
                                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                                .setCancelable(false)
                                .show();
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // For example, at progress 60 without an error the WebView becomes visible
                        // and the error view is hidden. At 100 after an error, loadError is reset
                        // and only the bar hides, leaving the error view up.
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                        if (newProgress == 100) {
                            if (loadError) {
                                loadError = false;
                                progressBar.setVisibility(View.GONE);
                            } else {
                                webView.setVisibility(View.VISIBLE);
                                networkErrorHelper.hide();
                            }
                        } else if (newProgress > 50) {
                            if (!loadError) {
                                webView.setVisibility(View.VISIBLE);
                                networkErrorHelper.hide();
                            }
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        Logger2.error("===title=====" + title);
                        // Pages under FIXED_TITLE_URL keep the title bar's existing title instead
                        // of the document title.
                        if (!currentUrl.startsWith(ApiUrls.FIXED_TITLE_URL))
                            titleController.setTitle(title);
                    }
                });
            } else {
                Logger2.debug("无网无网无网无网无网无网无网");
                networkErrorHelper.showWithRetry(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.INVISIBLE);
                        networkErrorHelper.hide();
                        loadTargetUrl();
                        webView.loadUrl(url);
                    }
                });
            }
        }
    }

    private void openImageChooser() {
        // The camera path uses request code 6666, which onActivityResult checks. Cancelling the
        // picker sends null, so the page's pending chooser request is released.
        PhotoPicker.showPickerDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_get_pic_btn_start_camera:
                        PhotoPicker.startCamera(MallWebActivity.this, 6666);
                        PhotoPicker.dismissDialog();
                        break;
                    case R.id.dialog_get_pic_btn_select:
                        PhotoPicker.selectPicture(MallWebActivity.this);
                        PhotoPicker.dismissDialog();
                        break;
                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handleFileChosen(null);
            }
        });
    }

    private void handleFileChosen(Uri uri) {
        // Lollipop and above answer the array callback with the Uri as given. Older versions
        // resolve it to a file path through UriUtils and send a file Uri. Either callback is
        // nulled after one delivery, so later calls do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uploadMessageAboveL != null) {
                if (uri != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                } else {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                uploadMessageAboveL = null;
            }
        } else {
            if (uploadMessage != null) {
                if (uri != null) {
                    String path = UriUtils.getPath(this, uri);
                    Uri finalUri = Uri.fromFile(new File(path));
                    uploadMessage.onReceiveValue(finalUri);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
            }
        }
    }


    private void configureWebView() {
        // Turns off hardware acceleration for this view on API 11 to 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        }
        WebSettings setting = webView.getSettings();
        String userAgent = setting.getUserAgentString();
        // Prepends an app marker to the default user agent so servers can tell requests from this
        // app apart.
        setting.setUserAgentString("perfectdoc_v4.2.7 " + userAgent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources in the WebView's compatibility mode.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setBuiltInZoomControls(true);
        setting.setSupportZoom(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setJavaScriptEnabled(true);//与js交互
        webView.addJavascriptInterface(new JsBridge(handler), "jsObject");
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setLightTouchEnabled(true);//触摸高亮
        setting.setAppCacheEnabled(true);
        setting.setDatabaseEnabled(true);//启用数据库
        setting.setGeolocationEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        setting.setDomStorageEnabled(true);
        // The view starts unfocusable. The touch listener below makes it focusable again on touch
        // down or up, and returning false leaves the touch to the WebView.
        webView.setFocusable(false);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                        }
                }
                return false;
            }
        });
    }

    // 监听后退键，实现网页后退
    @Override
    public void onBackPressed() {
        // With web history, Back goes through the title bar's back button when it exists, so its
        // click handling applies; otherwise it steps back in the WebView. With no history, the
        // activity closes.
        if (webView != null && webView.canGoBack()) {
            if (webTitle.backButton != null) {
                webTitle.backButton.performClick();
            } else
                webView.goBack();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.title_btn_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadTargetUrl();
        webView.loadUrl(url);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebFragment");    //统计 WebFragment 界面
        // Calls WebView.onResume by name through invokeWebViewMethod and restarts the timers that
        // onPause stopped.
        invokeWebViewMethod("onResume");

        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebFragment"); //统计 WebFragment 界面
        invokeWebViewMethod("onPause");

        /**
         *  并不会暂停webView
         *  执行此方法以后，我们整个应用所有的WebView都会进入后台，进而导致WebView对应的JavaScript对应的定时器全部定制
         */
        webView.pauseTimers();

        // When finishing, loads a blank page and swaps in an empty content view so the WebView is
        // detached from the window.
        if (isFinishing()) {
            webView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));
        }
    }

    /**
     * Looks up a public no-argument WebView method by name and calls it on webView. Any reflection
     * failure is only logged, so a missing method does not crash a lifecycle call.
     */
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                WebView.class
                        .getMethod(name)
                        .invoke(webView);
            } catch (NoSuchMethodException e) {
                Logger2.log("No such method: " + name + e, "");
            } catch (IllegalAccessException e) {
                Logger2.log("Illegal Access: " + name + e, "");
            } catch (InvocationTargetException e) {
                Logger2.log("Invocation Target Exception: " + name + e, "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WeChatShare.release();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to the share SDK first, so share callbacks are handled whatever
        // the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        // Codes 6666 and 8888 are treated as picker results, and an empty path sends null. Any
        // other code also sends null, which releases a pending chooser request when a different
        // result comes back.
        if (requestCode == 6666 || requestCode == 8888) {
            String path = PhotoPicker.getResultPath(this, requestCode, resultCode, intent);
            if (!TextUtils.isEmpty(path)) {
                handleFileChosen(Uri.fromFile(new File(path)));
            } else {
                handleFileChosen(null);
            }
        } else {
            handleFileChosen(null);
        }
    }
}
