/*
 * Shows a web page inside the app from the URL in the launching intent's "url" extra, with a
 * progress bar, a retry view for failed loads, photo upload for page file inputs, location prompts
 * and a JavaScript bridge. onCreate builds the title bar and calls initWebView, which reads the
 * URL, applies the WebView settings and, if the URL is a network URL and a connection exists,
 * installs the page and chrome clients; otherwise it shows the retry view. When a page asks for a
 * file, the chooser callback is stored and a photo dialog opens; onActivityResult later sends the
 * camera or gallery result back through deliverFileChooserResult. Bridge calls reach TitleHandler,
 * which forwards them to the title controller, and the lifecycle methods pause, resume and destroy
 * the WebView.
 */
package com.selrero.perfectdoc.app.mall.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.app.nav.JsBridge;
import com.selrero.perfectdoc.app.titlebar.TitleBarHandler;
import com.selrero.perfectdoc.app.title.DefaultTitleBar;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.AppContextUtils;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.NetworkUtils;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.UriUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * As the SwipeRefreshLayout refresh listener, onRefresh reloads the intent's URL; onClick also
 * handles the title bar's left button.
 */
public class MallWebActivity extends BaseActivity
                                implements SwipeRefreshLayout.OnRefreshListener {
    private DefaultTitleBar titleBar;
    private TitleBarHandler titleController;
    /**
     * Public, so code outside this class can reach the WebView directly.
     */
    public WebView webView;

    /**
     * Updated on every navigation the WebView loads itself, and read by onReceivedTitle to decide
     * whether the page title may replace the bar title.
     */
    private String currentUrl; // 当前加载的网址
    /**
     * Read again from the current intent on every initWebView call, so a retry or refresh after
     * onNewIntent uses the new URL.
     */
    private String initialUrl; // 初始加载的网址

    private EmptyStateHelper networkErrorView;
    private TitleHandler handler;

    private ProgressBar progressBar;
    /**
     * Set to true by onReceivedError and reset to false each time initWebView runs.
     */
    private boolean loadFailed = false;

    /**
     * Used only below Android 5.0; it holds a single Uri and is set to null once answered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Used on Android 5.0 and above; it holds at most one pending request and is set to null once
     * answered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because initWebView reads the URL from getIntent()
        // on any later retry or refresh.
        setIntent(intent);
        currentUrl = intent.getStringExtra("url");
        webView.loadUrl(currentUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_webview);

        networkErrorView = new EmptyStateHelper(findViewById(R.id.include_network_error));
        setTitleLeft("", R.drawable.ic_top_left_back);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        handler = new TitleHandler(this);

        // The title bar gets the title view, the WebView and a freshly inflated copy of the same
        // layout.
        titleBar = new DefaultTitleBar(this, findViewById(R.id.webView_title), webView
                , View.inflate(this, R.layout.fragment_webview, null));
        titleController = new TitleBarHandler(titleBar);
        titleController.update();
        // Must run before the next lines, because it is what sets initialUrl from the intent.
        initWebView();

        AppContextUtils.init(this.getApplicationContext());

        // The load still runs when initWebView returned early for a non-network URL; the page then
        // has no custom clients.
        currentUrl = initialUrl;
        webView.loadUrl(currentUrl);
    }

    private void initWebView() {
        loadFailed = false;

        //noinspection ConstantConditions
        initialUrl = getIntent().getStringExtra("url");
        configureWebSettings();

        // Returns after settings are applied, so file or custom-scheme URLs load without the
        // progress, error and file-chooser handling below.
        if (!URLUtil.isNetworkUrl(initialUrl)) { // 判断所加载的网址是否是网络Url
            return;
        }
        if (NetworkUtils.isConnected()) { // 判断是否有网络连接
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Gives focus back once the page is done, undoing the focus clearing done in
                    // shouldOverrideUrlLoading.
                    if (!view.hasFocus()) {
                        view.requestFocus();
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                    }
                    progressBar.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }

                @Override /** 当加载网页有异常的处理 */
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    progressBar.setVisibility(View.GONE);

                    super.onReceivedError(view, errorCode, description, failingUrl);
                    loadFailed = true;
                    // 显示网络错误提示，点击后重新加载
                    networkErrorView.showWithRetry(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressBar.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.INVISIBLE);
                            networkErrorView.hide();
                            // Runs the whole setup again, so connectivity is checked anew and new
                            // client instances replace the old ones before the reload.
                            initWebView(); // 重新加载
                            webView.loadUrl(initialUrl);
                        }
                    });
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling stops the request on any certificate error, so that resource does
                    // not load and no prompt is shown.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Focus is dropped during navigation and given back in onPageFinished or on
                    // the next touch.
                    if (view != null) { // 清除webview的焦点
                        view.setFocusable(false);
                        view.setFocusableInTouchMode(false);
                        view.clearFocus();
                    }
                    // Returning true for a null or empty URL tells the WebView it is handled, so
                    // nothing loads.
                    if (url == null || "".equals(url)) {
                        return true;
                    }
                    Log.d("====url====", url);
                    // When UrlRouter takes the URL, returning true keeps the WebView on the
                    // current page and currentUrl unchanged.
                    if (UrlRouter.handleUrl(url, MallWebActivity.this)) {
                        return true;
                    }

                    currentUrl = url;
                    progressBar.setVisibility(View.VISIBLE);
                    // The base method returns false, so the WebView loads the URL itself after
                    // currentUrl has been updated.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                /**
                 * Android版本 < 5.0，使用该方法唤起文件选择器
                 *
                 * @param uploadFile  上传文件回调接口
                 * @param acceptType  接受的文件类型
                 * @param capture     文件选择方式
                 */
                public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                    uploadCallback = uploadFile;
                    showImagePicker();
                }

                /**
                 * Android版本 >= 5.0，使用该方法唤起文件选择器
                 *
                 * @param webView            文件选择控件
                 * @param filePathCallback   上传文件路径回调
                 * @param fileChooserParams  文件选择方式
                 * @return 返回值表示文件选择器是否已被处理
                 */
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                 FileChooserParams fileChooserParams) {
                    // 清空旧值
                    if (MallWebActivity.this.filePathCallback != null)
                        MallWebActivity.this.filePathCallback.onReceiveValue(null);

                    MallWebActivity.this.filePathCallback = filePathCallback;
                    showImagePicker();
                    // Returning true means this class promises to call filePathCallback later,
                    // which onActivityResult does.
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // The dialog cannot be dismissed with back, so the page waits until the user
                    // taps a button; the last false argument means the choice is not kept for
                    // later requests.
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
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                    // At 100 the bar is hidden and the WebView shown again, undoing the INVISIBLE
                    // state set by the retry handlers.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title_) {
                    super.onReceivedTitle(view, title_);
                    // Pages whose URL starts with ApiUrls.FIXED_TITLE_URL keep the existing title;
                    // other pages replace it with their HTML title.
                    if (!currentUrl.startsWith(ApiUrls.FIXED_TITLE_URL)) {
                        titleController.setTitle(title_);
                    }
                }
            });
        } else { //网络错误
            // With no connection, no clients are installed on this pass; the retry click calls
            // initWebView again, which checks connectivity anew.
            networkErrorView.showWithRetry(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressBar.setVisibility(View.VISIBLE);

                    webView.setVisibility(View.INVISIBLE);

                    networkErrorView.hide();
                    initWebView();
                    webView.loadUrl(initialUrl);
                }
            });
        }
    }


    /**
     * The camera is opened with request code 6666, and onActivityResult accepts results with codes
     * 6666 and 8888 as image picks.
     */
    private void showImagePicker() {
        PhotoPickerHelper.showPhotoDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPickerHelper.dismissPhotoDialog();
                switch (view.getId()) {
                    case R.id.dialog_get_pic_btn_start_camera:
                        PhotoPickerHelper.openCamera(MallWebActivity.this, 6666);

                        break;
                    case R.id.dialog_get_pic_btn_select:
                        PhotoPickerHelper.openGallery(MallWebActivity.this);
                        break;
                }
            }
        });
    }


    /**
     * 将选择的图片回传给网页的文件选择回调
     * @param intentData 图片的Uri，为null时表示未选择
     */
    private void deliverFileChooserResult(Uri intentData) {

        // The SDK level decides which of the two callbacks is answered, matching which chooser
        // method the WebView called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (filePathCallback != null) {
                if (intentData != null) {
                    // The newer callback takes an array, so one chosen image becomes a one-element
                    // array.
                    filePathCallback.onReceiveValue(new Uri[]{intentData}); // 需要将Uri转Uri[]
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                // Cleared so that a later activity result cannot answer a chooser that already got
                // its value.
                filePathCallback = null;
            }
        } else {
            if (uploadCallback != null) {
                if (intentData != null) {
                    // The old callback gets a file Uri: the Uri is turned into a path by UriUtils
                    // and then back into a Uri with Uri.fromFile.
                    String picString = UriUtils.getPath(this, intentData);
                    intentData = Uri.fromFile(new File(picString));
                    uploadCallback.onReceiveValue(intentData);
                } else {
                    uploadCallback.onReceiveValue(null);
                }
                uploadCallback = null;
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void configureWebSettings() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Forces software rendering on API 11 through 16 only.
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB && sdkVersion < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings webSettings = webView.getSettings();

        String ua = webSettings.getUserAgentString();
        // Settings persist across initWebView calls, so the check stops the prefix from being
        // added twice; a UA already starting with "perfectdoc_v5.0.0 " stays as it is on the
        // second call.
        if (!ua.startsWith("perfectdoc_v5.0.0 ")) {
            ua = "perfectdoc_v5.0.0 " + ua;
        }
        webSettings.setUserAgentString(ua);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5.0 and above an HTTPS page is not allowed to load HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        // Pages call the bridge under the name "jsObject"; it gets the TitleHandler, whose
        // handleMessage reads msg.obj as a header configuration.
        webView.addJavascriptInterface(new JsBridge(handler), "jsObject");//注册js接口类
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setLightTouchEnabled(true); // 可触摸

        webSettings.setAppCacheEnabled(true);//开启应用缓存
        webSettings.setDatabaseEnabled(true);//启用html 5数据库存储api
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 缓存
        webSettings.setDomStorageEnabled(true);
        // 默认不获取焦点，触摸时再获取
        webView.setFocusable(false);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                    }
                }
                // Returning false lets the WebView still handle the touch for scrolling, clicking
                // and input.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the page has history, back goes through the left title button's click so its
        // listener decides the step; only without that button does the WebView go back directly.
        // With no history the activity handles back.
        if (webView != null && webView.canGoBack()) {
            TextView titleLeft = titleBar.leftButton;
            if (titleLeft != null) {
                titleLeft.performClick();
            } else {
                webView.goBack();
            }

        } else {
            super.onBackPressed();
        }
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

    // 网页所在视图的的刷新监听事件
    @Override
    public void onRefresh() {
        // Reloads the initial URL, not currentUrl, so a refresh returns to the page the activity
        // opened with.
        initWebView(); // 重新加载
        webView.loadUrl(initialUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebFragment");
        // The WebView's own onResume and onPause are called through reflection; any failure is
        // only logged.
        invokeWebViewMethod("onResume");
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebFragment");
        invokeWebViewMethod("onPause");
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one, and onResume turns them back on.
        webView.pauseTimers();
        // When finishing, the page is swapped for about:blank and the layout for an empty
        // FrameLayout, which takes the WebView out of the view tree before onDestroy.
        if (isFinishing()) { // 如果Activity正在结束,则清空WebView
            webView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));
        }
    }

    /**
     * hack：通过反射，调用对应WebView的方法
     * @param methodName 方法名
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
                Log.d("No such method: " + methodName + e, "");
            } catch (IllegalAccessException e) {
                Log.d("Illegal Access: " + methodName + e, "");
            } catch (InvocationTargetException e) {
                Log.d("Invocation: " + methodName + e, "");
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is taken out of its parent before destroy so the destroyed view is no
            // longer in the layout.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to the UMeng share API before the image handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6666
                || requestCode == 8888) {
            String path = PhotoPickerHelper.getImagePathFromResult(this, requestCode, resultCode, data);
            // An empty path, such as when the pick was cancelled, answers the chooser with null.
            if (!TextUtils.isEmpty(path)) {
                deliverFileChooserResult(Uri.fromFile(new File(path)));
            } else {
                deliverFileChooserResult(null);
            }
        } else {
            // Any other request code also answers a pending chooser with null, so it does not wait
            // forever.
            deliverFileChooserResult(null);
        }
    }

    /**
     * A static class with a weak reference, so pending messages do not keep a closed activity in
     * memory.
     */
    static class TitleHandler extends Handler {
        WeakReference<MallWebActivity> activity;

        public TitleHandler(MallWebActivity mallActivity) {
            activity = new WeakReference<>(mallActivity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MallWebActivity mallActivity = activity.get();
            if (mallActivity != null) {
                // String.valueOf turns a null msg.obj into the text "null" instead of throwing.
                mallActivity.titleController.parseHeaderConf(String.valueOf(msg.obj));
            }
        }
    }
}
