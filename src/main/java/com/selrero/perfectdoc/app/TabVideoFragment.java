/*
 * Shows one fixed web page in a tab, styles its title bar, and opens each tapped link through
 * UrlRouter or a separate WebViewActivity instead of navigating in place. createView finds the
 * views, sets the start URL, runs loadWebPage to apply settings and install the page clients,
 * syncs cookies, and only then loads the page. When the page asks for a file, its ValueCallback is
 * parked in one of two fields and a photo picker dialog opens. The picked image returns through
 * onActivityResult to deliverFileChooserResult, which answers the parked callback once and clears
 * it. A local broadcast, registered from onAttach to onDetach, hides the progress bar on request.
 */
package com.selrero.perfectdoc.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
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

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.BaseDelegate;
import com.selrero.perfectdoc.ui.BaseFragment;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.CameraHelper;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.UriUtils;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.utils.ZXStatusBarCompat;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.io.File;

import timber.log.Timber;

/**
 * 疾病知识
 */
@Deprecated
public class TabVideoFragment extends BaseFragment {

    /**
     * Found again from contentView in both initTitleBar and onResume, so it always points at the
     * current layout's bar.
     */
    private RelativeLayout titleBar;// 标题栏布局
    public TextView titleText;// 标题栏显示文字
    private ProgressBar progressBar;
    public WebView webView;
    private String url;
    private EmptyStateHelper networkErrorView;
    MainActivity mainActivity;
    /**
     * Applied to the title text on every resume, after the bar's background is reset to white.
     */
    private int titleColor = Color.parseColor("#333333");
    private boolean isFirstResume = true;
    /**
     * 上传文件使用 5.0以下
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * 上传文件使用 5.0及以上
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    // 通过delegate获取到结果文件
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code ends in exactly one deliverFileChooserResult call, so a pending web
        // file request is always answered; it gets null when no file came back, which cancels the
        // upload on the page.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // The delegate maps the request and result codes to the captured file; a null file or
            // an empty path both count as no result.
            case CameraHelper.REQUEST_CODE_CAPTURE:
                File imgFile = getDelegate().getPhotoFile(requestCode, resultCode);
                if (imgFile != null) {
                    String outFile = imgFile.getPath();
                    if (!TextUtils.isEmpty(outFile)) {
                        deliverFileChooserResult(Uri.fromFile(new File(outFile)));
                    } else {
                        deliverFileChooserResult(null);
                    }
                } else {
                    deliverFileChooserResult(null);
                }
                break;
            // The helper turns the result intent into a file system path; an empty path means
            // nothing was picked or the pick was cancelled.
            case PhotoPickerHelper.GALLERY_REQUEST_CODE:
                String path = PhotoPickerHelper.getImagePathFromResult(getActivity(),requestCode,resultCode,data);
                if (!TextUtils.isEmpty(path)) {
                    deliverFileChooserResult(Uri.fromFile(new File(path)));
                } else {
                    deliverFileChooserResult(null);
                }
                break;
            // Any other request code also closes the picker dialog and cancels the pending page
            // request.
            default:
                PhotoPickerHelper.dismissPhotoDialog();
                deliverFileChooserResult(null);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host is any other activity; the reference is
        // passed to UrlRouter when links are tapped.
        this.mainActivity = (MainActivity) activity;

        // The receiver field is set when the fragment is constructed, before onAttach, so it is
        // non-null here; onDetach removes the same instance.
        LocalBroadcastManager
                .getInstance(getActivity())
                .registerReceiver(loadingReceiver, new IntentFilter("web_view_hide_loading"));
    }

    /**
     * Returns true only when the WebView had history and stepped back, so the caller handles back
     * itself on false.
     */
    public boolean onBackPressed() {
        boolean isGoBack = false;
        if (webView.canGoBack()) {
            webView.goBack();
            isGoBack = true;
        }
        return isGoBack;
    }

    @Override
    public void onDetach() {
        // Any exception from unregistering is printed and swallowed, so super.onDetach still runs.
        try {
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(loadingReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the light status bar and restarts the WebView and its JavaScript timers, which
        // the WebView API pauses for every WebView in the process.
        ZXStatusBarCompat.setLightStatusBar(getActivity());
        webView.onResume();
        webView.resumeTimers();
        // 设置标题背景
        titleBar = contentView.findViewById(R.id.webView_title);
        titleBar.setBackgroundResource(R.color.color_ffffff);
        // 设置字体颜色
        titleText = titleBar.findViewById(R.id.title_tv_text);
        titleText.setTextColor(titleColor);
        isFirstResume = false;
    }

    /**
     * 加载webView
     */
    private void loadWebPage() {
        // Settings are applied on every call, including each retry from the error view.
        configWebSettings();

        // Only http and https URLs are loaded; any other value just logs and shows a toast, and no
        // client is installed.
        if (URLUtil.isNetworkUrl(url)) {

            // The clients are installed only if the network is up at call time; otherwise the
            // retry view runs loadWebPage again, which installs them once the network is back.
            if (DensityUtils.isNetworkAvailable()) {
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        Log.e("WebViewActivity","onPageFinished");
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                        super.onPageStarted(webView, s, bitmap);
                    }
                    @Override
                    public void onReceivedError(WebView view, int errorCode,
                                                String description, String failingUrl) {
                        // Hides the progress bar and offers a retry; the retry reloads the
                        // fragment's url field, which may by now hold the last tapped link rather
                        // than the start page.
                        progressBar.setVisibility(View.GONE);
                        Timber.e("=======WebViewActivity" + "onReceivedError->" + "code:"+errorCode + "->description:"+description + "->failingUrl:" + failingUrl);
                        super.onReceivedError(view, errorCode, description, "");
                        networkErrorView.showWithRetry(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The WebView stays invisible during the retry until
                                // onProgressChanged reaches 100 and shows it again.
                                webView.setVisibility(View.INVISIBLE);
                                networkErrorView.hide();
                                progressBar.setVisibility(View.VISIBLE);
                                loadWebPage();
                                webView.loadUrl(url);
                            }
                        });
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                                                            String url) {
                        // A null or empty URL is swallowed; returning true stops the WebView from
                        // trying to load it.
                        if (null == url || "".equals(url))
                            return true;
                        Log.e("====url====", url);

                        // UrlRouter gets the first chance at the URL, and when it handles it
                        // nothing else happens.
                        if (UrlRouter.handleUrl(url, mainActivity))
                            return true;

                        // The link is stored in the url field and opened in WebViewActivity;
                        // returning true keeps this WebView on its current page. The progress bar
                        // shown here is hidden again by the hide-loading broadcast, a page finish,
                        // or progress reaching 100.
                        TabVideoFragment.this.url = url;
                        android.content.Intent intent = new android.content.Intent(
                                getActivity(), WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        progressBar.setVisibility(View.VISIBLE);
                        return true;
                    }
                });

                webView.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onGeolocationPermissionsShowPrompt(
                            String origin, GeolocationPermissions.Callback callback) {
                        // Location is refused to an origin other than the page currently shown
                        // (scheme, host and port); the page's own origin gets it only when the
                        // user allows it. Passing retain=false means the decision is not
                        // remembered, and each later request is asked again.
                        boolean allow = isSameOrigin(origin, webView.getUrl());
                        if (!allow) {
                            callback.invoke(origin, false, false);
                        } else {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage("是否允许该网页获取您的位置?")
                                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                                    .setCancelable(false)
                                    .show();
                        }
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // Each event shows the bar at the new value, so 35 shows a bar at 35. At
                        // 100 the bar is hidden and the WebView is made visible, which undoes the
                        // INVISIBLE set by the error retry.
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                        if (newProgress == 100) {
                            progressBar.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView webView, String s) {
                        super.onReceivedTitle(webView, s);
                    }

                    // 5.0以下的文件选择
                    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                        uploadMessage = valueCallback;
                        showPhotoPicker();
                    }

                    // For Android >= 5.0
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        // An earlier callback still waiting is answered with null before it is
                        // replaced, so the page is not left waiting. Returning true tells the
                        // WebView the app will answer the new one.
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                        }
                        uploadMessageAboveL = valueCallback;
                        showPhotoPicker();
                        return true;
                    }
                });
            } else {
                networkErrorView.showWithRetry(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.VISIBLE);
                        networkErrorView.hide();
                        loadWebPage();
                        webView.loadUrl(url);
                    }
                });
            }
        } else {
            Log.e("=======地址不是http======::", "");
            ToastUtils2.showLongToastReuse("");
        }
    }

    /**
     * Compares scheme and host without regard to case, and compares ports exactly. An origin with
     * scheme https and no port matches a page on the same host with any path, since both ports are
     * -1. An origin naming port 443 does not match a page URL that leaves the port out, since 443
     * is not -1.
     */
    private static boolean isSameOrigin(String origin, String pageUrl) {
        // Null or empty input on either side counts as a mismatch, so location is refused without
        // a prompt.
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri pageUri = Uri.parse(pageUrl);
        return originUri.getScheme() != null
                && originUri.getScheme().equalsIgnoreCase(pageUri.getScheme())
                && originUri.getHost() != null
                && originUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && originUri.getPort() == pageUri.getPort();
    }

    /**
     * Makes the title bar visible and sets its text. The height is 50dp plus the status bar
     * height, so the bar reaches under the status bar. For example, 150px for the 50dp plus a 72px
     * status bar gives 222px. The cast needs the bar's parent to be a RelativeLayout; the resize
     * is skipped when no context is attached.
     */
    private void initTitleBar() {
        // 设置标题
        titleBar = contentView.findViewById(R.id.webView_title);
        titleBar.setVisibility(View.VISIBLE);
        titleText = titleBar.findViewById(R.id.title_tv_text);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("疾病知识");

        Context context = getContext();
        if (context != null) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(context, 50.0F)
                    + DensityUtils.getStatusBarHeight();
            titleBar.setLayoutParams(layoutParams);
        }

    }

    private void configWebSettings() {
        // Below API 19 these three built-in JavaScript interfaces are removed from the WebView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        WebSettings ws = webView.getSettings();
        // Puts an app token and a space in front of the WebView's current user agent, so served
        // pages can tell requests come from the app.
        String ua = webView.getSettings().getUserAgentString();
        String packageName = "perfectdoc_v6.1.15";
        ua = packageName + " " + ua;
        ws.setUserAgentString(ua);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setSavePassword(false);
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAllowFileAccess(false);

        ws.setJavaScriptEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setLightTouchEnabled(true);

        // Needs an attached activity; location data is kept in the app's private database
        // directory.
        String db = getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        ws.setGeolocationDatabasePath(db);
        ws.setAppCacheEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setGeolocationEnabled(true);
        // Pages are always fetched from the network, even though app cache and DOM storage are on.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        // On API 19 and below, the WebView is set not focusable, and a touch down or up asks for
        // focus so page inputs can take the keyboard. Returning false lets the WebView still
        // handle the touch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            webView.setFocusable(false);
            webView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_DOWN:
                            if (!view.hasFocus()) {
                                view.requestFocusFromTouch();
                            }
                            break;
                    }
                    return false;
                }
            });
        }

    }

    //上传图片Dialog
    private void showPhotoPicker() {
        // Any button first closes the dialog. Select asks for storage permission and opens the
        // gallery once granted. Camera asks for the camera permission. For either, the other two
        // callbacks show a dialog explaining the permission, and isDenyHandled returns true.
        // Cancel answers the page with null.
        PhotoPickerHelper.showPhotoDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPickerHelper.dismissPhotoDialog();
                switch (v.getId()) {
                    case R.id.dialog_get_pic_btn_select:
                        requestPermission(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE},new BaseDelegate.PermissionCallback() {
                            @Override
                            public void onPermissionsAllowed() {
                                PermissionUtils2.showPermissionDialog(getActivity(),"存储");
                            }

                            @Override
                            public void onPermissionGranted() {
                                PhotoPickerHelper.openGallery(getActivity());
                            }

                            @Override
                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(getActivity(),"存储");
                                return true;
                            }
                        });
                        break;
                    case R.id.dialog_get_pic_btn_start_camera:
                        requestPermission(new String[]{Manifest.permission.CAMERA},new BaseDelegate.PermissionCallback() {
                            @Override
                            public void onPermissionsAllowed() {
                                PermissionUtils2.showPermissionDialog(getActivity(),"拍照");
                            }

                            @Override
                            public void onPermissionGranted() {
                                PhotoPickerHelper.dismissPhotoDialog();
                                getDelegate().showLoadingDialog();
                            }

                            @Override
                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(getActivity(),"拍照");
                                return true;
                            }
                        });
                        break;
                    case R.id.dialog_get_pic_btn_cancel:
                        deliverFileChooserResult(null);
                        break;
                    // Other view ids do nothing, so the page request stays pending until
                    // onActivityResult or a new onShowFileChooser answers it.
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views are found first, then the URL, the title bar and the settings
        // and clients. Cookies are synced before the first loadUrl, so the first request carries
        // them.
        contentView = inflater.inflate(R.layout.fragment_webview, null);
        networkErrorView = new EmptyStateHelper(contentView.findViewById(R.id.include_network_error));
        webView = contentView.findViewById(R.id.webView);
        progressBar = contentView.findViewById(R.id.progress);
        url = ApiUrls.yihuanJkkpUrlAlt;
        initTitleBar();
        loadWebPage();
        UrlRouter.syncWebCookies(getActivity());
        webView.loadUrl(url);
        // Focuses the WebView when it has no focus, so page inputs can receive key events.
        if (!webView.hasFocus()) {
            webView.requestFocus();
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
        }
        return contentView;
    }

    /**
     * Left empty because all view setup happens in createView.
     */
    @Override
    public void initViews(View view) {

    }


    /**
     * 将选择到的结果给HTML5页面的FileChooser
     */
    private void deliverFileChooserResult(Uri uri) {
        // From API 21 a result is wrapped in a one-element array, and null cancels. The callback
        // is cleared after it is answered, so it is answered at most once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (uploadMessageAboveL != null) {
                if (uri != null)
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                else
                    uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        } else {
            // Below API 21 the URI goes through UriUtils to a path and is wrapped again as a file
            // URI. When no callback is pending, nothing happens.
            if (uploadMessage != null) {
                if (uri != null) {
                    String path = UriUtils.getPath(getActivity(), uri);
                    uploadMessage.onReceiveValue(Uri.fromFile(new File(path)));
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
            }
        }
    }

    /**
     * 隐藏页面loading
     */
    private BroadcastReceiver loadingReceiver = new BroadcastReceiver() {

        // Hides the progress bar only for the hide-loading action.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("web_view_hide_loading".equals(action)) {
                // A broadcast can arrive after onAttach but before createView has set the bar, so
                // null is checked.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    };

}
