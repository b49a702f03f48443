/*
 * Shows one web page inside the app and bridges it to native screens, login, sharing and file
 * upload. The launch Intent supplies the URL; onCreate calls initView, which calls loadIntentUrl
 * to configure the WebView and install its clients, and then loads the page. Later navigations go
 * through handleCustomUrl and UrlRouter first and reach the WebView only if neither claims them. A
 * page's file-upload request is held in one of two callback fields until the picker dialog or
 * onActivityResult settles it through deliverUploadResult. Local broadcasts let other screens
 * refresh, close, redirect or stop the loading bar, and a second receiver passes login results
 * back into page JavaScript.
 */
package com.selrero.perfectdoc.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.doctor.activity.PrescribeDoctorActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.mall.activity.AllDrugsListActivity;
import com.selrero.perfectdoc.app.nav.JsBridge;
import com.selrero.perfectdoc.app.me.activity.callback.DownloadCallback;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.EmptyStateHelper;
import com.selrero.perfectdoc.utils.FileDownloader;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.utils.UrlRouter;
import com.selrero.perfectdoc.utils.UriUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.selrero.perfectdoc.utils.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this path so ARouter navigation can open the screen without referring to the
 * class.
 */
@Route(path = "/web/webview")
public class WebViewActivity extends BaseActivity {


    /**
     * onCreate and localReceiver compare against the literal strings, not these constants, so
     * changing a value here does not change what the screen listens for.
     */
    public static final String REFRESH_WEB_VIEW = "refresh_web_view";
    public static final String CLOSE_WEB_VIEW = "close_web_view";
    public static final String INPUT_LOAD_URL = "input_load_url";

    protected String pageUrl;
    /**
     * Set by onReceivedError and cleared once onProgressChanged reaches 100.
     */
    private boolean receivedError = false;
    /**
     * Read from the "isDownload" extra; turns the right title button into a download of a fixed
     * PDF. In onClick it takes precedence over shareEnabled.
     */
    private boolean downloadEnabled = false;
    /**
     * Read from the "isNeedShare" extra; also stops shouldOverrideUrlLoading from clearing the
     * right title button on each navigation.
     */
    private boolean shareEnabled = false;
    /**
     * Set by doBackAction and consumed by the next onPageFinished, so only the first page finished
     * after a back step sees it.
     */
    private boolean goingBack = false;
    private BaseDelegate titleDelegate;
    private TextView titleContentView;
    private TextView titleRightView;
    protected WebView webView;
    private EmptyStateHelper networkErrorHolder;
    protected ProgressBar progressBar;
    /**
     * Single-Uri upload callback, answered by deliverUploadResult only below Lollipop.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-Uri upload callback from onShowFileChooser, answered by deliverUploadResult on
     * Lollipop and later; it is nulled after each answer.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    private boolean hasPendingState;
    /**
     * Reused for every native screen this activity starts; it holds only the most recent Intent.
     */
    protected Intent launchIntent;
    private TextView friendshipTipsView;
    private String showTips;
    private ImageView goDrugsButton;
    /**
     * Read from the INPUT_TYPE extra and defaults to 0 when the extra is absent.
     */
    private int inputType;
    private String extraText;
    public static final String INPUT_TYPE = "input_type";

    /**
     * Passes isShare as the "isNeedShare" extra, which makes the right title button open the share
     * dialog.
     */
    public static void homeActivityStart(Context mContext, String patientNewsUrl, boolean isShare) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", patientNewsUrl);
        intent.putExtra("isNeedShare", isShare);
        mContext.startActivity(intent);
    }

    /**
     * Shares the current pageUrl, which may already carry the login_key_expire parameter that
     * initView appended. Nothing happens if pageUrl is null or empty.
     */
    private void showShareDialog() {
        String shareUrl;
        if (!TextUtils.isEmpty(this.pageUrl)) {
            shareUrl = this.pageUrl;
            (new ShareDialog.ShareDialogBuilder(WebViewActivity.this)).setDescription("疾苦无情，温暖相助，分享治疗经验得100至200元感谢金。").setTitle("示例诊所邀您分享治疗经验").setUrl(shareUrl).setThumbUrl("").build().show();
        }
    }

    /**
     * Plain launch: no download or share button, because both flags default to false.
     */
    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * With isDown true the right button downloads a fixed privacy PDF, whatever the url passed
     * here.
     */
    public static void startWithDownLoad(Context mContext, String url, boolean isDown) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isDownload", isDown);
        mContext.startActivity(intent);
    }

    // The override configuration is not applied on API 21 and 22
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        int version = Build.VERSION.SDK_INT;
        if (version != 21 && version != 22) {
            super.applyOverrideConfiguration(overrideConfiguration);
        }
    }

    /**
     * Steps back through WebView history when possible and otherwise closes the screen. The back
     * step switches the cache mode to LOAD_NO_CACHE so the previous page is fetched again; that
     * mode stays in force until configWebSettings resets it to LOAD_DEFAULT on the next
     * loadIntentUrl.
     */
    public void doBackAction() {
        this.webView.getTitle();
        if (this.webView.canGoBack()) {
            this.goingBack = true;
            this.networkErrorHolder.hide();
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.goBack();
            // An empty label with icon 0 and a null listener removes the download or share button
            // after a back step.
            this.setRightTitle("", 0, null);
            if (1 == inputType && !webView.canGoBack()) {
                goDrugsButton.setVisibility(View.GONE);
            } else {
                goDrugsButton.setVisibility(View.GONE);
            }
        } else {
            this.finish();
        }
    }

    /**
     * On KitKat and later the script runs and its result is only logged. Below KitKat the string
     * is handed to loadUrl unchanged and no result comes back.
     */
    public void evaluateJavascript(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.evaluateJavascript(url, new ValueCallback<String>() {
                public void onReceiveValue(String value) {
                    Logger2.d("==========%s", value);
                }
            });
        } else {
            this.webView.loadUrl(url);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        String filePath;
        switch(requestCode) {
            case 3023:
                // The base delegate turns the camera result into a File; a null file or an empty
                // path both cancel the upload.
                File file = this.getBaseDelegate().getPhotoFile(requestCode, resultCode);
                if (file != null) {
                    filePath = file.getPath();
                    if (!TextUtils.isEmpty(filePath)) {
                        this.deliverUploadResult(Uri.fromFile(new File(filePath)));
                    } else {
                        this.deliverUploadResult((Uri)null);
                    }
                } else {
                    this.deliverUploadResult((Uri)null);
                }
                break;
            case 8888:
                // From KitKat on, the picker's content Uri is passed through as-is. Older versions
                // first resolve it to a file path and build a file Uri from it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (data != null && data.getData() != null) {
                        this.deliverUploadResult(data.getData());
                    } else {
                        this.deliverUploadResult((Uri)null);
                    }
                } else {
                    filePath = PhotoPickerHelper.getImagePathFromResult(this, requestCode, resultCode, data);
                    if (!TextUtils.isEmpty(filePath)) {
                        this.deliverUploadResult(Uri.fromFile(new File(filePath)));
                    } else {
                        this.deliverUploadResult((Uri)null);
                    }
                }
                break;
            default:
                PhotoPickerHelper.dismissPhotoDialog();
                this.deliverUploadResult((Uri)null);
        }

    }

    /**
     * The back key behaves the same as the left title button: history back first, finish last.
     */
    public void onBackPressed() {
        this.doBackAction();
    }

    /**
     * The activity is the click listener for the left title button, the right title button and the
     * go-drugs image. The right button downloads if downloadEnabled is set, shares only if it is
     * not, and does nothing when neither flag is set.
     */
    public void onClick(View view) {
        super.onClick(view);
        switch(view.getId()) {
            case R.id.iv_go_drugs:
                launchIntent = new Intent(this, PrescribeDoctorActivity.class);
                startActivity(launchIntent);
                break;
            case R.id.title_left_tv:
                this.doBackAction();
                break;
            case R.id.title_right_tv:
                if (this.downloadEnabled) {
                    // Both storage permissions are requested before the download writes to the
                    // public Downloads directory.
                    this.requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new BaseDelegate.PermissionCallback() {
                        public void onPermissionGranted() {
                            WebViewActivity.this.downloadFile();
                        }
                    });
                } else if (this.shareEnabled) {
                    this.showShareDialog();
                }
        }
    }

    /**
     * The receiver is registered before initView, so broadcasts sent while the first page loads
     * are handled. Both flags are read before initTitleBar, which chooses the right-hand icon from
     * them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_web_view");
        filter.addAction("close_web_view");
        // This action has no public constant; senders must use the literal string.
        filter.addAction("web_view_hide_loading");
        filter.addAction("input_load_url");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.localReceiver, filter);
        this.downloadEnabled = this.getIntent().getBooleanExtra("isDownload", false);
        this.shareEnabled = this.getIntent().getBooleanExtra("isNeedShare", false);
        initView();
        this.initTitleBar();
        this.setStatusBarColor(R.color.color_ffffff, true);

    }

    /**
     * Below API 18 the bridge is removed by name before the WebView is destroyed. The field is
     * nulled afterwards, so WebView calls made after this point would fail.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.webView.removeJavascriptInterface("AndroidDelegate");
            }

            this.webView.destroy();
            this.webView = null;
        }

        UMShareAPI.get(this).release();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localReceiver);
        // The login receiver is unregistered here even if requestLoginInfo never registered it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.loginReceiver);
    }

    /**
     * setIntent comes first so the retry handlers, which call getIntent, reload the new URL.
     * Unlike initView, this path does not append login_key_expire.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.loadIntentUrl(intent);
        this.webView.loadUrl(this.pageUrl);
    }

    /**
     * pauseTimers applies to every WebView in the process, not just this one. When finishing, the
     * page is replaced with about:blank and a bare FrameLayout replaces the content view before
     * onDestroy destroys the WebView.
     */
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebFragment");
        this.webView.onPause();
        this.webView.pauseTimers();
        if (this.isFinishing()) {
            this.webView.loadUrl("about:blank");
            this.setContentView(new FrameLayout(this));
        }
    }

    /**
     * Mirrors onPause: page tracking restarts and the WebView and its timers resume.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebFragment");
        this.webView.onResume();
        this.webView.resumeTimers();
    }

    /**
     * A verified user gets the success callback at once. Otherwise a login flow starts and
     * loginReceiver is registered for both outcomes; it stays registered until onDestroy, so each
     * later broadcast calls into the page again.
     */
    public void requestLoginInfo() {
        if (UserSession.isUserVerified()) {
            this.notifyLoginSuccess();
        } else {
            MSApplication.checkLoginInterface(0, "0", this);
            LocalBroadcastManager.getInstance(this).registerReceiver(this.loginReceiver, new IntentFilter("login_success"));
            LocalBroadcastManager.getInstance(this).registerReceiver(this.loginReceiver, new IntentFilter("login_cancel"));
        }
    }

    /**
     * Passing null as the listener removes click handling from the left button.
     */
    public void setLeftTitle(String content, int iconRes, View.OnClickListener listener) {
        this.getBaseDelegate().setTitleLeft(content, iconRes);
        this.getBaseDelegate().getTitleBar().findViewById(R.id.title_left_tv).setOnClickListener(listener);
    }

    /**
     * Called with "", 0 and null to clear the right button, as doBackAction and
     * shouldOverrideUrlLoading do.
     */
    public void setRightTitle(String content, int iconRes, View.OnClickListener listener) {
        Logger2.d("====setRightTitle==" + content + iconRes);
        this.getBaseDelegate().setTitleRight(content, iconRes);
        this.getBaseDelegate().getTitleBar().findViewById(R.id.title_right_tv).setOnClickListener(listener);
    }

    /**
     * Each path out of the dialog that the code handles answers the pending upload: cancel and
     * dismissal send null, gallery selection opens the picker once storage permission is granted,
     * and a denied permission shows a settings prompt and sends null.
     */
    private void showPictureChooser() {
        PhotoPickerHelper.showPhotoDialog(this, new View.OnClickListener() {
            public void onClick(View v) {
                PhotoPickerHelper.dismissPhotoDialog();
                switch(v.getId()) {
                    case R.id.dialog_get_pic_btn_cancel:
                        WebViewActivity.this.deliverUploadResult((Uri)null);
                        break;
                    case R.id.dialog_get_pic_btn_select:
                        WebViewActivity.this.requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new BaseDelegate.PermissionCallback() {
                            public void onPermissionGranted() {
                                PhotoPickerHelper.openGallery(WebViewActivity.this);
                            }

                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(WebViewActivity.this, "存储");
                                WebViewActivity.this.deliverUploadResult((Uri)null);
                                return true;
                            }

                            public void onPermissionsAllowed() {
                                PermissionUtils2.showPermissionDialog(WebViewActivity.this, "存储");
                                WebViewActivity.this.deliverUploadResult((Uri)null);
                            }
                        });
                        break;
                    case R.id.dialog_get_pic_btn_start_camera:
                        WebViewActivity.this.requestPermission(new String[]{"android.permission.CAMERA"}, new BaseDelegate.PermissionCallback() {
                            public void onPermissionGranted() {
                                PhotoPickerHelper.dismissPhotoDialog();
                                WebViewActivity.this.getBaseDelegate().showLoadingDialog();
                            }

                            public boolean isDenyHandled() {
                                PermissionUtils2.showPermissionDialog(WebViewActivity.this, "拍照");
                                WebViewActivity.this.deliverUploadResult((Uri)null);
                                return true;
                            }

                            public void onPermissionsAllowed() {
                                PermissionUtils2.showPermissionDialog(WebViewActivity.this, "拍照");
                                WebViewActivity.this.deliverUploadResult((Uri)null);
                            }
                        });
                }

            }
        }, () -> deliverUploadResult((Uri)null));
    }

    /**
     * Downloads a fixed privacy PDF into the public Downloads directory. Each callback switches to
     * the UI thread before touching views or showing toasts. An exception while setting up the
     * downloader is only printed.
     */
    private void downloadFile() {
        try {
            FileDownloader downloader = new FileDownloader(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
            downloader.download(ApiUrls.patientPrivacyPdfUrl, "《示例诊所隐私政策》", new DownloadCallback() {
                public void onSuccess(final String data) {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils2.showShortToastReuse(data);
                        }
                    });
                }

                public void onError(String data) {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                       public void run() {
                           progressBar.setVisibility(View.GONE);
                           ToastUtils2.showShortToastReuse(data);
                       }
                    });
                }

                public void onProgress(final int percent) {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }

                public void onStart() {
                    WebViewActivity.this.runOnUiThread(new Runnable() {
                       public void run() {
                           progressBar.setVisibility(View.VISIBLE);
                       }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void notifyLoginCancel() {
        // Calls a global function that the page is expected to define.
        this.evaluateJavascript("MSHybridJS.loginCallbackFail()");
    }

    /**
     * Sends the login key, an expiry string and the invite code to the page as JSON. For example,
     * level "k1" and expire time 3600 give login_key_expire "k1_3600". The JSON text is placed
     * inside a single-quoted JavaScript string.
     */
    private void notifyLoginSuccess() {
        try {
            JSONObject json = new JSONObject();
            json.put("loginkey", UserSession.getUserLevel());
            json.put("login_key_expire", UserSession.getUserLevel() + "_" + AppConfig.loginExpireTime);
            json.put("inviteCode", UserPrefs.getInstance(this.getApplicationContext()).getInviteCode());
            this.evaluateJavascript("MSHybridJS.loginCallbackSuccess('" + json.toString() + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The title starts empty; updateTitle fills it when the page reports one. If both flags are
     * set, the share icon replaces the download icon, while onClick still performs the download.
     */
    private void initTitleBar() {
        this.titleDelegate = this.getBaseDelegate();
        this.titleContentView = (TextView)this.titleDelegate.getTitleBar().findViewById(R.id.title_content_tv);
        this.titleRightView = (TextView)this.titleDelegate.getTitleBar().findViewById(R.id.title_right_tv);
        this.titleDelegate.setTitle("");
        this.setLeftTitle("", R.drawable.ic_top_left_back, this);
        if (this.downloadEnabled) {
            this.setRightTitle("", R.drawable.download_iv, this);
        }
        if (this.shareEnabled) {
            this.setRightTitle("", R.drawable.icon_share_black, this);
        }

    }

    /**
     * Runs on every loadIntentUrl call, so a retry or a new intent resets the cache mode and
     * re-adds the bridge. Below KitKat three built-in JavaScript interfaces are removed by name.
     * File access is off, while JavaScript, DOM storage, database and geolocation are on.
     */
    protected void configWebSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibility");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
        }

        WebSettings setting = this.webView.getSettings();
        String userAgent = setting.getUserAgentString();
        // The prefix lets pages tell the app's WebView apart from an ordinary browser by its user
        // agent.
        setting.setUserAgentString("perfectdoc_v6.1.15 " + userAgent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setting.setSavePassword(false);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDisplayZoomControls(false);
        setting.setAllowFileAccess(false);
        setting.setJavaScriptEnabled(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setLightTouchEnabled(true);
        // Fixes text scaling at 100% so pages look the same whatever font size the system uses.
        setting.setTextZoom(100);
        setting.setAppCacheEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setGeolocationEnabled(true);
        // Geolocation data is stored in a private app directory named "database".
        setting.setGeolocationDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The page reaches native code through the name "AndroidDelegate". Messages posted to
        // JsCallbackHandler carry a URL that callJsCallback routes.
        this.webView.addJavascriptInterface(new JsBridge(new JsCallbackHandler(this)), "AndroidDelegate");
        setting.setDomStorageEnabled(true);

        // Up to KitKat the WebView starts unfocusable and takes focus on the first ACTION_DOWN (0)
        // or ACTION_UP (1). The listener always returns false, so the WebView still receives every
        // touch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            this.webView.setFocusable(false);
            this.webView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint({"ClickableViewAccessibility"})
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getAction()) {
                        case 0:
                        case 1:
                            if (!v.hasFocus()) {
                                v.requestFocus();
                                v.setFocusable(true);
                                v.setFocusableInTouchMode(true);
                            }
                        case 2:
                        default:
                            return false;
                    }
                }
            });
        }

        // Returning false leaves long presses to the WebView's default handling.
        this.webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * Routes a URL sent from page JavaScript through the same router used for navigations; whether
     * it was handled is ignored.
     */
    @TargetApi(19)
    private void callJsCallback(String url) {
        Logger2.d("====jsCallback=======" + url);
        UrlRouter.handleUrl(url, this);
    }

    protected void initView() {
        this.setContentViewWithBase(R.layout.activity_webview);
        inputType = getIntent().getIntExtra(INPUT_TYPE, 0);
        this.networkErrorHolder = new EmptyStateHelper(this.findViewById(R.id.include_network_error));
        this.webView = (WebView)this.findViewById(R.id.webView);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progress);
        goDrugsButton = (ImageView) findViewById(R.id.iv_go_drugs);
        goDrugsButton.setOnClickListener(this);
        this.loadIntentUrl(this.getIntent());
        // Cookies are synced before the first loadUrl, so the first request carries them.
        UrlRouter.syncWebCookies(this.getApplicationContext());
        if (UserSession.isUserVerified()) {
            if (this.pageUrl.contains("?")) {
                this.pageUrl = this.pageUrl + "&login_key_expire=" + UserSession.getUserLevel() + "_" + AppConfig.loginExpireTime;
            } else {
                this.pageUrl = this.pageUrl + "?login_key_expire=" + UserSession.getUserLevel() + "_" + AppConfig.loginExpireTime;
            }
        }

        UrlRouter.openPatientNewsDetail(WebViewActivity.this, this.pageUrl);
        this.webView.loadUrl(this.pageUrl);
        // Requests focus so form fields on the first page can take input without an extra tap.
        if (!this.webView.hasFocus()) {
            this.webView.requestFocus();
            this.webView.setFocusable(true);
            this.webView.setFocusableInTouchMode(true);
        }

        Logger2.d("======Web_url====" + this.pageUrl);
        this.friendshipTipsView = (TextView)this.findViewById(R.id.tv_friendship_tips);
        // The banner shows only for the exact value "friendshipTips"; a missing, empty or
        // different value hides it.
        this.showTips = this.getIntent().getStringExtra("show_tips");
        if (!TextUtils.isEmpty(this.showTips)) {
            if ("friendshipTips".equals(this.showTips)) {
                this.friendshipTipsView.setVisibility(View.VISIBLE);
            } else {
                this.friendshipTipsView.setVisibility(View.GONE);
            }
        } else {
            this.friendshipTipsView.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the URL and configures the WebView but does not load the page; every caller calls
     * loadUrl next. Clients are installed only for http or https URLs. When offline, the error
     * view is shown instead, and its retry runs this method again.
     */
    protected void loadIntentUrl(Intent intent) {
        this.pageUrl = intent.getStringExtra("url");
        this.configWebSettings();
        if (URLUtil.isNetworkUrl(this.pageUrl)) {
            if (DensityUtils.isNetworkConnected()) {
                this.webView.setWebViewClient(new WebViewClient() {
                    // After a back step the one matching member page is reloaded so it is fetched
                    // again; any other URL only clears goingBack.
                    public void onPageFinished(WebView view, String url) {
                        WebViewActivity.this.progressBar.setVisibility(View.GONE);
                        WebViewActivity.this.updateTitle(url, view.getTitle());
                        if (WebViewActivity.this.goingBack) {
                            WebViewActivity.this.goingBack = false;
                            if (url.contains("mcenter.clinic.example/member/index")) {
                            WebViewActivity.this.webView.reload();
                            }
                        }
                        super.onPageFinished(view, url);
                    }

                    // The retry hides the WebView until onProgressChanged reaches 100, then runs
                    // loadIntentUrl again to reinstall the clients before reloading pageUrl.
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        WebViewActivity.this.progressBar.setVisibility(View.GONE);
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        WebViewActivity.this.receivedError = true;
                        Logger2.d("===onReceivedError====" + description);
                        WebViewActivity.this.networkErrorHolder.showWithRetry(new View.OnClickListener() {
                            public void onClick(View v) {
                                WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                                WebViewActivity.this.webView.setVisibility(View.INVISIBLE);
                                WebViewActivity.this.networkErrorHolder.hide();
                                WebViewActivity.this.loadIntentUrl(WebViewActivity.this.getIntent());
                                WebViewActivity.this.webView.loadUrl(WebViewActivity.this.pageUrl);
                            }
                        });
                    }

                    // Favicon requests get an empty response
                    @Nullable
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Uri url = request.getUrl();
                            // The match is on the lowercased full URL, so any request whose URL
                            // contains that text gets the empty response, not just a root favicon.
                            // Before Lollipop nothing is intercepted.
                            if (url != null && url.toString().toLowerCase().contains("favicon.ico")) {
                                try {
                                    return new WebResourceResponse("image/png", null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        return super.shouldInterceptRequest(view, request);
                    }

                    // Tries the native routes in order: handleCustomUrl, then UrlRouter, then the
                    // host that needs a Referer header. A null or empty URL is swallowed by
                    // returning true. Any other URL goes to super, so the WebView loads it itself
                    // and the progress bar is shown.
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Logger2.d("=======url======" + url);
                        if (WebViewActivity.this.handleCustomUrl(url)) {
                            return true;
                        } else {
                            // Outside share mode each navigation clears the right button, which
                            // removes the download button too.
                            if (!WebViewActivity.this.shareEnabled) {
                                WebViewActivity.this.setRightTitle("", 0, null);
                            }

                            if (url != null && !"".equals(url)) {
                                if (UrlRouter.handleUrl(url, WebViewActivity.this)) {
                                    return true;
                                } else {
                                    if (url.contains("wellcare.example")) {
                                        // On Android 4.4.3 and 4.4.4 the header load is replaced
                                        // by a small page, given that host as its base URL, that
                                        // redirects with script. JSONObject.quote turns the URL
                                        // into a quoted JavaScript string literal.
                                        if (!"4.4.3".equals(Build.VERSION.RELEASE) && !"4.4.4".equals(Build.VERSION.RELEASE)) {
                                            Map<String, String> headers = new HashMap<>();
                                            headers.put("Referer", "https://www.wellcare.example");
                                            view.loadUrl(url, headers);
                                        } else {
                                            view.loadDataWithBaseURL("https://www.wellcare.example", "<script>window.location.href=" + JSONObject.quote(url) + ";</script>", "text/html", "utf-8", null);
                                        }
                                        WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                                        return true;
                                    }

                                    WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                                    return super.shouldOverrideUrlLoading(view, url);
                                }
                            } else {
                                return true;
                            }
                        }
                    }
                });
                this.webView.setWebChromeClient(new WebChromeClient() {
                    // Asks the user with a dialog that cannot be cancelled. Both answers pass
                    // false for retain, so the choice is not remembered and the next request asks
                    // again.
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        new AlertDialog.Builder(WebViewActivity.this)
                                .setMessage("是否允许该网页获取您的位置?")
                                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                                .setCancelable(false)
                                .show();
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    }

                    // Every progress change shows the bar. At 100 the bar is hidden and the
                    // WebView is made visible again, undoing the INVISIBLE set by the retry
                    // handlers.
                    public void onProgressChanged(WebView view, int newProgress) {
                        WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                        WebViewActivity.this.progressBar.setProgress(newProgress);
                        if (newProgress == 100) {
                            if (WebViewActivity.this.receivedError) {
                                WebViewActivity.this.receivedError = false;
                            }

                            WebViewActivity.this.progressBar.setVisibility(View.GONE);
                            WebViewActivity.this.webView.setVisibility(View.VISIBLE);
                        }

                    }

                    // A callback still pending is answered with null before the new one is stored,
                    // so an earlier request is not left open. Returning true tells the WebView
                    // that the app will answer this request.
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        if (WebViewActivity.this.fileUploadCallback != null) {
                            WebViewActivity.this.fileUploadCallback.onReceiveValue(null);
                        }

                        WebViewActivity.this.fileUploadCallback = filePathCallback;
                        WebViewActivity.this.showPictureChooser();
                        return true;
                    }

                    // Uses an app drawable as the video placeholder; if decoding throws, the
                    // default poster is used.
                    @Nullable
                    public Bitmap getDefaultVideoPoster() {
                        try {
                            return BitmapFactory.decodeResource(WebViewActivity.this.getApplicationContext().getResources(), R.drawable.ic_edu_center_bottom__default);
                        } catch (Exception e) {
                            return super.getDefaultVideoPoster();
                        }
                    }

                    // Passes pageUrl rather than the page's current URL; updateTitle ignores the
                    // URL anyway.
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        WebViewActivity.this.updateTitle(WebViewActivity.this.pageUrl, title);
                    }

                    // Stores the single-Uri callback and shows the same picker dialog as
                    // onShowFileChooser.
                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                        WebViewActivity.this.uploadCallback = uploadMsg;
                        WebViewActivity.this.showPictureChooser();
                    }
                });
            } else {
                this.networkErrorHolder.showWithRetry(new View.OnClickListener() {
                    public void onClick(View v) {
                        WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                        WebViewActivity.this.webView.setVisibility(View.INVISIBLE);
                        WebViewActivity.this.networkErrorHolder.hide();
                        WebViewActivity.this.loadIntentUrl(WebViewActivity.this.getIntent());
                        WebViewActivity.this.webView.loadUrl(WebViewActivity.this.pageUrl);
                    }
                });
            }
        }

    }

    private void deliverUploadResult(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.fileUploadCallback != null) {
                if (uri != null) {
                    this.fileUploadCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    this.fileUploadCallback.onReceiveValue(null);
                }

                this.fileUploadCallback = null;
            }
        } else if (this.uploadCallback != null) {
            if (uri != null) {
                String actualImagePath = UriUtils.getPath(this, uri);
                File file = new File(actualImagePath);
                Uri imageContentUri = Uri.fromFile(file);
                this.uploadCallback.onReceiveValue(imageContentUri);
            } else {
                this.uploadCallback.onReceiveValue(null);
            }

            this.uploadCallback = null;
        }

    }

    /**
     * A non-empty title other than "about:blank" is shown as it is, and an empty or null title
     * falls back to a fixed app title. The title "about:blank" leaves the current title unchanged.
     */
    protected void updateTitle(String url, String title) {
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
            this.setTitle(title);
        } else if (!"about:blank".equals(title)) {
            this.setTitle("示例诊所");
        }

    }

    /**
     * Matches two URL substrings to native screens; returning true stops the WebView from loading
     * the URL. The second match starts MainActivity in a new task with the extra "flag" set to 1.
     */
    private boolean handleCustomUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("m.clinic.example/category.html")) {
                this.launchIntent = new Intent(this, AllDrugsListActivity.class);
                this.startActivity(this.launchIntent);
                return true;
            }

            if (url.contains("m.clinic.example?skey")) {
                this.launchIntent = new Intent(this, MainActivity.class);
                this.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.launchIntent.putExtra("flag", 1);
                this.startActivity(this.launchIntent);
                return true;
            }
        }

        return false;
    }

    /**
     * Lets other screens drive this one: reload the page, finish, hide the loading bar, or load
     * the URL from the "url" extra.
     */
    private BroadcastReceiver localReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if ("refresh_web_view".equals(intent.getAction())) {
                WebViewActivity.this.webView.reload();
            } else if ("close_web_view".equals(intent.getAction())) {
                WebViewActivity.this.finish();
            } else if ("web_view_hide_loading".equals(intent.getAction())) {
                if (WebViewActivity.this.progressBar != null) {
                    WebViewActivity.this.progressBar.setVisibility(View.GONE);
                }
            } else if ("input_load_url".equals(intent.getAction())) {
                String url = intent.getStringExtra("url");
                // The URL is loaded as given, without the login_key_expire parameter that initView
                // appends.
                WebViewActivity.this.webView.loadUrl(url);
            }

        }
    };
    /**
     * Registered only by requestLoginInfo; forwards the login outcome to the page's success or
     * failure callback.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if ("login_success".equals(intent.getAction())) {
                WebViewActivity.this.notifyLoginSuccess();
            } else if ("login_cancel".equals(intent.getAction())) {
                WebViewActivity.this.notifyLoginCancel();
            }

        }
    };

    /**
     * Created with no Looper while configWebSettings runs in onCreate, so it uses the main
     * thread's looper and handleMessage runs on the UI thread. The weak reference keeps queued
     * messages from holding a destroyed activity; such messages are dropped. A null msg.obj
     * reaches the router as the string "null".
     */
    static class JsCallbackHandler extends Handler {
        WeakReference<WebViewActivity> activityRef;

        public JsCallbackHandler(WebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebViewActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.callJsCallback(String.valueOf(msg.obj));
            }
        }
    }
}
