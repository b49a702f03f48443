/*
 * Hosts the mall start page in a WebView and decides where each link the page follows should open.
 * createView builds the start URL from the login state, then loadPage installs settings, the JS
 * bridge and both WebView clients before any loadUrl call. Links with the "perfectdoc_drug" marker
 * stay in this WebView; special and routed links open native screens, and all other links open in
 * a new WebViewActivity. Upload requests from the page are parked in one of two ValueCallback
 * fields and answered by setFileResult once the photo picker or onActivityResult finishes. Local
 * broadcasts registered in onAttach and removed in onDetach reload the page on login or logout and
 * hide the progress bar.
 */
package com.selrero.perfectdoc.app.mall.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.mall.activity.AllDrugsListActivity;
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean;
import com.selrero.perfectdoc.app.api2.ApiService;
import com.selrero.perfectdoc.app.nav.JsBridge;
import com.selrero.perfectdoc.app.nav.LinkHandler;
import com.selrero.perfectdoc.app.titlebar.TitleBarHandler;
import com.selrero.perfectdoc.app.title.DefaultTitleBar;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.BaseFragment;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.CameraHelper;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.StatusBarUtils;
import com.selrero.perfectdoc.utils.ToastUtil;
import com.selrero.perfectdoc.utils.UriUtils;
import com.selrero.perfectdoc.utils.UrlRouter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.selrero.perfectdoc.utils.Logger2;

/**
 * Also serves as the swipe-to-refresh listener; onRefresh reruns the same load path as the first
 * load.
 */
public class MallWebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Assigned in createView, and every lifecycle and broadcast method here dereferences it, so
     * those methods assume createView has already run.
     */
    public WebView webView;
    private ProgressBar progressBar;
    /**
     * Set by a cast in onAttach and handed to LinkHandler, so a host that is not a MainActivity
     * fails at attach time.
     */
    MainActivity mainActivity;
    //标题
    private TextView titleText;
    //购物车
    private RelativeLayout cartLayout;
    /**
     * Cart badge; loadCartCount hides it for zero and caps the shown number at "99".
     */
    private TextView cartCountText;
    /**
     * 链接
     */
    private String currentUrl;
    /**
     * 网络错误视图
     */
    private EmptyStateHelper networkErrorView;
    /**
     * 网络错误
     */
    private boolean loadError = false;
    /**
     * Set in createView and by the login receiver; a login broadcast reloads only while this is
     * false, so repeated login broadcasts reload once until a logout resets it.
     */
    public boolean isLoggedIn;

    private boolean firstLoad=true;

    /**
     * Set by openFileChooser for WebViews older than Lollipop; setFileResult answers it and clears
     * it to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser on Lollipop and later; each callback stored here must receive
     * exactly one value, which setFileResult supplies before nulling the field.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //如果是调用相机拍照时
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            // A capture with no file, or a file whose path is empty, is reported to the page as a
            // cancelled choice (null).
            File f = getDelegate().getPhotoFile(requestCode, resultCode);
            if (f != null) {
                String path = f.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Uri uri = Uri.fromFile(new File(path));
                    setFileResult(uri);
                } else {
                    setFileResult(null);
                }
            } else {
                setFileResult(null);
            }
            return;
        }

        //如果是照片时
        if (requestCode == 8888) {
            // The gallery result is resolved to a filesystem path by PhotoPickerHelper; an empty
            // path cancels the upload.
            String path = PhotoPickerHelper.getImagePathFromResult(getActivity(), requestCode, resultCode, data);
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.fromFile(new File(path));
                setFileResult(uri);
            } else {
                setFileResult(null);
            }
        } else {
            // Any other request code closes the picker dialog and cancels a pending upload, even
            // when the result belongs to something unrelated.
            PhotoPickerHelper.dismissPhotoDialog();
            setFileResult(null);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_webView_login_out");
        filter.addAction("intent_action_webView_login_in");
        filter.addAction("web_view_hide_loading");
        LocalBroadcastManager.getInstance(activity).registerReceiver(loginReceiver, filter);
    }

    /**
     * Returns true when the WebView consumed the back press by stepping back in its own history;
     * false lets the caller handle it.
     */
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            webView.canGoBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Logger2.debug("=====onDetach()=====");
        // Unregistering is wrapped so that an exception is printed and detach still reaches
        // super.onDetach.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers acts on every WebView in the process, not just this one; onResume calls
        // resumeTimers to undo it.
        webView.pauseTimers();
        // Analytics page end; paired with onPageStart under the same page name in onResume.
        MobclickAgent.onPageEnd("WebFragment");
    }

    @Override
    public void onRefresh() {
        // loadPage must run first so the clients are installed; currentUrl may by now be the last
        // link shouldOverrideUrlLoading saw rather than the start URL.
        loadPage();
        webView.loadUrl(currentUrl);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed only for verified users; otherwise it keeps whatever state it
        // had.
        if (UserSession.isUserVerified()) {
            loadCartCount();
        }
        MobclickAgent.onPageStart("WebFragment");
        webView.onResume();
        webView.resumeTimers();
        firstLoad = false;
    }

    /**
     * Shows a three-choice dialog; camera and gallery each ask for their permission first, and the
     * cancel choice answers the pending upload with null at once.
     */
    private void showImagePicker() {
        PhotoPickerHelper.showPhotoDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPickerHelper.dismissPhotoDialog();
                switch (v.getId()) {
                    case R.id.dialog_get_pic_btn_start_camera://打开相机
                        // On grant this closes the picker and shows the delegate's loading dialog;
                        // the capture result is read back in onActivityResult under
                        // CameraHelper.REQUEST_CODE_CAPTURE.
                        requestPermission(new String[]{Manifest.permission.CAMERA}, new BaseDelegate.PermissionCallback() {
                            @Override
                            public void onPermissionsAllowed() {
                                // The same explanation dialog, naming the camera feature, is shown
                                // from both this callback and isDenyHandled.
                                PermissionUtils2.showPermissionDialog(getActivity(), "拍照");
                            }

                            @Override
                            public void onPermissionGranted() {
                                PhotoPickerHelper.dismissPhotoDialog();
                                getDelegate().showLoadingDialog();
                            }

                            @Override
                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(getActivity(), "拍照");
                                return true;
                            }

                        });
                        break;
                    case R.id.dialog_get_pic_btn_select://开启相册
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseDelegate.PermissionCallback() {
                            @Override
                            public void onPermissionsAllowed() {
                                PermissionUtils2.showPermissionDialog(getActivity(), "存储");
                            }

                            @Override
                            public void onPermissionGranted() {
                                // Opens the gallery; the chosen image comes back through
                                // onActivityResult and PhotoPickerHelper.getImagePathFromResult.
                                PhotoPickerHelper.openGallery(getActivity());
                            }

                            @Override
                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(getActivity(), "存储");
                                return true;
                            }

                        });
                        break;
                    case R.id.dialog_get_pic_btn_cancel://取消
                        setFileResult(null);
                        break;
                }
            }
        });
    }

    /**
     * Fetches the cart item count asynchronously and updates the badge on success; a null response
     * or null data leaves the badge as it was.
     */
    private void loadCartCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("store_id", "343");
        params.put("cart_name", "1");
        // The login token parameter is filled from UserSession.getUserLevel().
        params.put("member_login_token", UserSession.getUserLevel());
        RC.SMALL().create(ApiService.class).getCartNum(params).enqueue(new AbstractRetrofitCallback<HttpResponse<ShoppingNumBean>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HttpResponse<ShoppingNumBean> shoppingNumBeanHttpResponse) {
                if (shoppingNumBeanHttpResponse != null && shoppingNumBeanHttpResponse.data != null) {
                    int cartNum = shoppingNumBeanHttpResponse.data.getCart_pro_count();
                    // Badge rule: 0 hides it, 1 to 98 show the number, and 99 or more show "99"
                    // (for example 150 shows "99").
                    if (cartNum == 0) {
                        cartCountText.setVisibility(View.GONE);
                    } else {
                        cartCountText.setVisibility(View.VISIBLE);
                        if (cartNum >= 99) {
                            cartCountText.setText("99");
                        } else {
                            cartCountText.setText(cartNum + "");
                        }
                    }
                }
            }
        });

    }

    /**
     * Installs the clients only when currentUrl is http or https and the network is available; it
     * does not load anything itself, so callers follow it with loadUrl(currentUrl).
     */
    private void loadPage() {
        loadError = false;
        configWebSettings();
        if (URLUtil.isNetworkUrl(currentUrl)) {
            if (DensityUtils.isNetworkAvailable()) {
                // The clients are replaced with fresh instances on every call, including refresh
                // and retry.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Log.e("WebViewActivity", "onPageFinished");
                        // Hides the progress bar when a page finishes loading.
                        progressBar.setVisibility(View.GONE);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {


                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        progressBar.setVisibility(View.GONE);

                        super.onReceivedError(view, errorCode, description, failingUrl);

                        loadError = true;

                        networkErrorView.showWithRetry(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        webView.setVisibility(View.INVISIBLE);
                                        networkErrorView.hide();
                                        progressBar.setVisibility(View.VISIBLE);
                                        loadPage();
                                        webView.loadUrl(currentUrl);
                                    }
                                });
                    }

                    @Override
                    public void onReceivedSslError(WebView view,
                                                   SslErrorHandler handler,
                                                   SslError error) {
                        handler.cancel(); //证书无效时停止加载
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url != null && !"".equals(url)) {
                            if (handleSpecialUrl(url)) {
                                return true;
                            }

                            if (LinkHandler.handleUrl(url, mainActivity)) {
                                return true;
                            }
                            // currentUrl is updated even for links that open elsewhere, so a later
                            // refresh or retry loads that link in this WebView.
                            currentUrl = url;
                            // For example, a link ending "&perfectdoc_drug" loads here with the
                            // progress bar shown, while a link without the marker opens
                            // WebViewActivity and is not loaded here.
                            if (!url.contains("perfectdoc_drug")) {
                                Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                                webIntent.putExtra("url", url);
                                startActivity(webIntent);
                                return true;
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                        }
                        return true;
                    }
                });
                webView.setWebChromeClient(new WebChromeClient() {
                    // Carries no @Override; it matches the chooser hook that pre-Lollipop WebViews
                    // look for, storing the callback and opening the same picker.
                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                        uploadMessage = uploadMsg;
                        showImagePicker();
                    }

                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        // Asks the user; the choice is not retained, so the next request asks again.
                        new AlertDialog.Builder(getActivity())
                                .setMessage("是否允许该网页获取您的位置?")
                                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                                .setCancelable(false)
                                .show();
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    @Override//更新进度条
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            cartLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }

                    // For Android  >= 5.0 Lollipop
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        // A previous request that was never answered is cancelled with null before
                        // the new callback replaces it; returning true commits this fragment to
                        // answer via setFileResult.
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                        }
                        uploadMessageAboveL = filePathCallback;
                        showImagePicker();
                        return true;
                    }
                });
            } else {
                networkErrorView.showWithRetry(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressBar.setVisibility(View.VISIBLE);
                                webView.setVisibility(View.INVISIBLE);
                                networkErrorView.hide();
                                loadPage();
                                webView.loadUrl(currentUrl);
                            }
                        });
            }
        } else {

            ToastUtil.show("");
        }
    }

    /**
     * Runs on every loadPage call, so each setting here must tolerate being applied repeatedly.
     */
    private void configWebSettings() {
        //  Android API 19 以下移除不安全的 Java 对象
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        WebSettings webSettings = webView.getSettings();
        //userAgent
        if (!webSettings.getUserAgentString().startsWith("perfectdoc_v6.1.15 ")) {
            webSettings.setUserAgentString("perfectdoc_v6.1.15 " + webSettings.getUserAgentString());
        }
        //  Android 5.0以上 webView 默认不支持同时加载Http和Https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSavePassword(false);//不保存密码
        webSettings.setBuiltInZoomControls(true);//启用内置缩放控件
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setUseWideViewPort(true);//是否使用viewport
        webSettings.setLoadWithOverviewMode(true);//按屏幕宽度缩放页面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许 JS 打开新窗口
        webSettings.setAllowFileAccess(false);// 禁止访问文件
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setPluginState(WebSettings.PluginState.ON);//启用插件
        webSettings.setLightTouchEnabled(true); //用点击模拟轻触
        webSettings.setTextZoom(100);
        // Geolocation data is kept in the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);//启用数据库
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setDomStorageEnabled(true);// 缓存 javascript.部分网站的跳转需要加载此功能
        // The bridge posts to a FragmentHandler that holds this fragment weakly, and the handler
        // forwards each message to handleJsCallback.
        webView.addJavascriptInterface(new JsBridge(new FragmentHandler(this)), "AndroidDelegate");
        // Android 4.4 及以下
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            webView.setFocusable(false);
            // Focus is requested on touch down and up for old WebViews; returning false lets the
            // WebView still process the touch itself.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent even) {
                    final int action = even.getAction();
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                        if (!v.hasFocus()) {
                            v.requestFocusFromTouch();
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Created without a Looper argument, so it dispatches on the thread that constructs it; the
     * weak reference lets the fragment be collected, after which messages are dropped.
     */
    static class FragmentHandler extends Handler {
        WeakReference<MallWebFragment> fragmentRef;

        public FragmentHandler(MallWebFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MallWebFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // String.valueOf turns a null msg.obj into the text "null" rather than throwing.
                fragment.handleJsCallback(String.valueOf(msg.obj));
            }
        }
    }

    /**
     * Built in initTitleBar; updateTitle relies on it being non-null.
     */
    TitleBarHandler titleController;
    FragmentHandler handler;
    /**
     * Needs contentView and webView already found, which is why createView calls it after the view
     * lookups.
     */
    public void initTitleBar() {
        RelativeLayout titleBarController = (RelativeLayout) contentView
                .findViewById(R.id.webView_title);
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar(getActivity(), titleBarController,
                webView, contentView);
        titleController = new TitleBarHandler(defaultTitleBar);
        handler = new FragmentHandler(this);
        // 为状态栏留出高度
        StatusBarUtils.setStatusBarPadding(getActivity(), contentView.findViewById(R.id.webView_title));

    }

    /**
     * Must be called after initTitleBar, otherwise titleController is still null.
     */
    public void updateTitle() {
        titleController.update();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleJsCallback(String jsCallback) {
        Logger2.debug("====jsCallback=======" + jsCallback);
        UrlRouter.handleUrl(jsCallback, (BaseActivity) getActivity());
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root parameters from a container are not
        // applied.
        contentView = inflater.inflate(R.layout.fragment_webview, null);
        networkErrorView = new EmptyStateHelper(contentView.findViewById(R.id.include_network_error));
        webView = (WebView) contentView.findViewById(R.id.webView);
        // 初始化顶部进度条
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        titleText = (TextView) contentView.findViewById(R.id.title_tv_text);
        cartLayout = (RelativeLayout) contentView.findViewById(R.id.mall_web_rl_shopping_cart);
        // Hidden until onProgressChanged reports a finished load.
        cartLayout.setVisibility(View.GONE);
        cartCountText = (TextView) contentView.findViewById(R.id.mall_web_tv_shop_num);
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verified users go straight to the dispensing page; others get a login prompt
                // whose positive button starts the login check.
                if (UserSession.isUserVerified()) {
                    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                    webIntent.putExtra("url", ApiUrls.dispensingUrl);
                    startActivity(webIntent);
                } else {
                    //没有登录时提示登录
                    DialogHelper.showSimpleDialog(getActivity(), "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = v.getId();
                            if (i == R.id.positive_btn_layout) {
                                MSApplication.checkLoginInterface(0, "0", getActivity());

                            }

                        }
                    });
                }
            }
        });
        // The badge stays hidden until loadCartCount reports a non-zero count.
        cartCountText.setVisibility(View.GONE);
        titleText.setText("健康药房");
        // The logged-in URL carries the user level plus AppConfig.loginExpireTime; the logged-out
        // URL uses the "000000" placeholder. Both carry "perfectdoc_drug" so the start page itself
        // loads in place.
        currentUrl = ApiUrls.mShouBase;
        if (UserSession.isUserVerified()) {
            //登录
            currentUrl += "?login_key_expire=" + UserSession.getUserLevel() + "_" + AppConfig.loginExpireTime + "&perfectdoc_drug&store_id=gS3gI";
        } else {
            currentUrl += "?login_key_expire=000000&store_id=gS3gI&perfectdoc_drug";
        }

        // Records the state the start URL was built for, which the login receiver compares against
        // later.
        isLoggedIn = UserSession.isUserVerified();
        initTitleBar();
        loadPage();
        Log.e("WebFragment_url", currentUrl + "");
        UrlRouter.syncWebCookies(getActivity());
        webView.loadUrl(currentUrl);
        if (!webView.hasFocus()) {
            webView.requestFocus();
            // 为了获得键盘事件
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
        }
        return contentView;
    }

    @Override
    public void initViews(View contentView) {

    }

    /**
     * 处理特殊地址
     */
    private boolean handleSpecialUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("m.mall.example/category.html")) {
                Intent intent = new Intent(getActivity(), AllDrugsListActivity.class);
                startActivity(intent);
                return true;
            }
            if (url.contains("m.mall.example?skey")) {
                // Restarts MainActivity in a new task with extra "flag" set to 1 instead of
                // loading the URL.
                Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.putExtra("flag", 1);
                startActivity(mainIntent);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Chooses the callback by platform level alone: on Lollipop and later only uploadMessageAboveL
     * is answered, below it only uploadMessage; a null URI reports a cancelled choice.
     */
    private void setFileResult(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uploadMessageAboveL != null) {
                if (uri != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                } else {
                    uploadMessageAboveL.onReceiveValue(null);
                }
                // Clearing the field makes any second call for the same request do nothing.
                uploadMessageAboveL = null;
            }
        } else {
            if (uploadMessage != null) {
                if (uri != null) {
                    // Below Lollipop the URI is resolved to a filesystem path and rebuilt as a
                    // file URI before delivery.
                    String path = UriUtils.getPath(getActivity(), uri);
                    uri = Uri.fromFile(new File(path));
                    uploadMessage.onReceiveValue(uri);
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
            }
        }
    }

    /**
     * 监听登录
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "intent_action_webView_login_out":
                    //退出
                    isLoggedIn = false;
                    if (webView != null) {
                        //退出功能
                        Logger2.debug("=======商城退出功能=====");
                        cartCountText.setVisibility(View.GONE);
                        // The logged-out reload URL carries only the login parameter, without the
                        // marker or store parameters of the start URL.
                        String reFreshUrl = ApiUrls.mShouBase + "?login_key_expire=000000";
                        webView.loadUrl(reFreshUrl);
                    }
                    break;
                case "intent_action_webView_login_in":
                    //登录
                    Logger2.debug("=======商城登录=====");
                    if (webView != null) {
                        // Skips the reload when already logged in; otherwise it reloads with the
                        // user's login key and clears the back history so back presses do not
                        // return to pages from before the login.
                        if (!isLoggedIn) {
                            isLoggedIn = UserSession.isUserVerified();
                            String reFreshUrl = ApiUrls.mShouBase + "?login_key_expire=" + UserSession.getUserLevel() + "_" + AppConfig.loginExpireTime + "&perfectdoc_drug";
                            webView.loadUrl(reFreshUrl);
                            webView.clearHistory();
                        }
                    }
                    break;
                case "web_view_hide_loading":
                    // Lets any sender of this broadcast hide the progress bar without waiting for
                    // the page to finish.
                    if(progressBar!=null){
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }
    };
}
