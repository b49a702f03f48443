/*
 * Base for the app's activities. It supplies a shared frame with a title bar, loading view and
 * permission handling through a BaseDelegate made on first use, and it listens for local
 * broadcasts. onCreate registers two receivers: one finishes the activity on a kick-out action or
 * checks the VIP exchange dialog, and the other starts an incoming video call. onDestroy
 * unregisters both and disposes any Rx subscriptions added through addDisposable. The VIP dialog
 * is checked on each onResume and broadcast, shown once per setting of EventKeys.shareEnabled, and
 * drives a claim request through CouponRepository before it switches to a success layout.
 * setContentViewWithBase wraps a subclass layout in the base layout, and handleDeepLink opens a
 * pending deep-link page once the main page is up.
 */
package com.selrero.perfectdoc.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.message.PushAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.EventKeys;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.repository.CouponRepository;
import com.selrero.perfectdoc.app.user.activity.LoginActivity;
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.widget.CommonDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {
    /**
     * Local broadcast action; each created, not yet destroyed subclass instance finishes itself on
     * receiving it.
     */
    public static final String ACTION_IM_ISKICK_OUT = "ACTION_IM_ISKICK_OUT";

    /**
     * Created by the first getBaseDelegate call, not in onCreate. It is read directly only where
     * creating it would serve no purpose.
     */
    BaseDelegate baseDelegate;
    /**
     * Null until the first addDisposable, and disposed in onDestroy.
     */
    private CompositeDisposable disposables;
    /**
     * Registered for two actions in onCreate. A kick-out finishes every registered activity, while
     * a VIP broadcast lets each one run checkVipExchangeDialog, where only the top activity can
     * pass.
     */
    BroadcastReceiver kickOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_IM_ISKICK_OUT.equals(intent.getAction())) {
                finish();
            } else if ("vip_exchange_dialog".equals(intent.getAction())) {//VIP兑换弹窗
                checkVipExchangeDialog();
            }
        }
    };

    /**
     * Shows the VIP dialog only if this activity is on top and EventKeys.shareEnabled is set. The
     * flag is cleared before the delayed show, so when several activities resume or receive the
     * broadcast, only the first to pass shows it. The dialog opens 600 ms later on the main
     * thread's looper.
     */
    private void checkVipExchangeDialog() {
        if (this instanceof LoginActivity) {//登录页不弹窗
            return;
        }
        boolean shouldShow = ActivityUtils.isTopActivity(this, this.getClass().getName());
        if (shouldShow && EventKeys.shareEnabled) {
            EventKeys.shareEnabled = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showVipExchangeDialog(true);
                }
            }, 600);
        }
    }

    /**
     * Registered only for "receive_video_call". The name, avatar, order id and direction extras go
     * straight to VideoCallUtils, with this activity as host.
     */
    BroadcastReceiver videoCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("receive_video_call".equals(intent.getAction())) {//收到视频通话
                String video_call_name = intent.getStringExtra("video_call_name");
                String video_call_avatar = intent.getStringExtra("video_call_avatar");
                String video_call_order_id = intent.getStringExtra("video_call_order_id");
                String video_call_directional = intent.getStringExtra("video_call_directional");
                VideoCallUtils.Companion.getInstance().startVideoCall(BaseActivity.this, "", video_call_name, video_call_avatar, video_call_order_id, 0, video_call_directional, 0, false);
            }
        }
    };

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    @Override
    public void dismissLoading() {
        getBaseDelegate().hideLoading();
    }

    public BaseDelegate getBaseDelegate() {
        if (baseDelegate == null) {
            // The delegate works on the window's content root, and title clicks reach this
            // activity's onClick until a caller sets another listener.
            baseDelegate = new BaseDelegate(this, findViewById(android.R.id.content));
            baseDelegate.setTitleClickListener(this);
        }
        return baseDelegate;
    }

    @Override
    public boolean isLoading() {
        return getBaseDelegate().isLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化push  会统计点击push事件
        PushAgent.getInstance(this).onAppStart();
        IntentFilter intentFilter = new IntentFilter(ACTION_IM_ISKICK_OUT);
        intentFilter.addAction("vip_exchange_dialog");
        LocalBroadcastManager.getInstance(this).registerReceiver(kickOutReceiver, intentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(videoCallReceiver, new IntentFilter("receive_video_call"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(kickOutReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(videoCallReceiver);
    }

    /**
     * Default target for title bar clicks set in getBaseDelegate; subclasses override it to react.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only when a delegate exists. requestPermission always creates one first, so
        // results for its own requests are not lost.
        if (baseDelegate != null) {
            baseDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on resume lets a pending VIP dialog appear when the user returns to a screen,
        // not only when the broadcast arrives.
        checkVipExchangeDialog();
    }

    @Override
    public void requestPermission(String[] permissions, BaseDelegate.PermissionCallback callback) {
        getBaseDelegate().requestPermission(permissions, callback);
    }

    public void setContentViewWithBase(int resId) {
        // The base layout holds a placeholder with id content_layout, and the subclass layout
        // takes its place. Inflating against the parent without attaching gives the new root
        // layout params of the parent's type.
        super.setContentView(R.layout.activity_base_layout);
        View targetView = findViewById(R.id.content_layout);
        ViewGroup baseLinearLayout = (ViewGroup) targetView.getParent();
        placeContent(targetView, getLayoutInflater().inflate(resId, baseLinearLayout, false));
    }

    /**
     * The same with a view already made, such as a view binding's root.
     */
    public void setContentViewWithBase(View view) {
        super.setContentView(R.layout.activity_base_layout);
        placeContent(findViewById(R.id.content_layout), view);
    }

    /**
     * Removes the target and inserts the new view at the same child index. The target's layout
     * params replace the new view's own when present. removeViewInLayout skips a layout request,
     * since the addView that follows requests one.
     */
    private void placeContent(View targetView, View baseView) {
        ViewGroup baseLinearLayout = (ViewGroup) targetView.getParent();
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        int indexOfChild = baseLinearLayout.indexOfChild(targetView);
        baseLinearLayout.removeViewInLayout(targetView);
        if (layoutParams != null) {
            baseLinearLayout.addView(baseView, indexOfChild, layoutParams);
        } else {
            baseLinearLayout.addView(baseView, indexOfChild);
        }
    }

    public void setStatusBarColor(@ColorRes int color, boolean lightStatusBar) {
        // Context.getColor and the light-status-bar flag both need API 23, so on older versions
        // nothing changes. Only the light-bar bit is set or cleared, and other system UI flags
        // keep their state; true gives dark icons for a light bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getColor(color));
            View decorView = window.getDecorView();
            int systemUIFlag = decorView.getSystemUiVisibility();
            if (lightStatusBar) {
                systemUIFlag = systemUIFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUIFlag = systemUIFlag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(systemUIFlag);
        }
    }

    public void setNavigationBarColor(@ColorRes int color) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setTitle(String title) {
        getBaseDelegate().setTitle(title);
    }

    @Override
    public void setTitleBgColor(int colorId) {
        getBaseDelegate().setTitleBgColor(colorId);
    }

    @Override
    public void setTitleClickListener(View.OnClickListener clickListener) {
        getBaseDelegate().setTitleClickListener(clickListener);
    }

    @Override
    public void setTitleLeft(String title, @DrawableRes int icon) {
        getBaseDelegate().setTitleLeft(title, icon);
    }

    @Override
    public void setTitleLeftIcon(int icon) {
        getBaseDelegate().setTitleLeftIcon(icon);
    }

    @Override
    public void setTitleRight(String title, @DrawableRes int icon) {
        getBaseDelegate().setTitleRight(title, icon);
    }

    @Override
    public void setTitleRightIcon(int icon) {
        getBaseDelegate().setTitleRightIcon(icon);
    }

    public void setTitleTvColor(int colorId) {
        getBaseDelegate().setTitleColor(colorId);
    }

    public void setToolBarBg(int colorId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // colorId goes straight to setBackgroundColor, so here it must be a color value such as
        // Color.WHITE, not an R.color id.
        toolbar.setBackgroundColor(colorId);
        // the title bar inside is white of its own and covers the toolbar
        getBaseDelegate().getTitleBar().setBackgroundColor(colorId);
    }

    @Override
    public void showLoading() {
        getBaseDelegate().showLoading();
    }

    /**
     * A loading dialog over the whole screen, for screens whose layout holds no loading view.
     */
    public void showLoadingDialog() {
        // DialogHelper tracks the dialog itself, so dismissLoadingDialog needs no reference. It is
        // separate from the delegate's loading view used by showLoading.
        DialogHelper.showLoading(this);
    }

    public void dismissLoadingDialog() {
        DialogHelper.dismissLoading();
    }

    /**
     * 处理深度链接传入的参数
     */
    protected void handleDeepLink() {
        // Acts only once the main page has started. The params are cleared before launching, so a
        // link is used at most once, even when its url is empty or not one of the app's pages.
        if (MSApplication.isMainPageStarted) {
            if (MSApplication.DEEP_LINK_PARAMS != null && MSApplication.DEEP_LINK_PARAMS.containsKey("activity_url")) {
                String activity_url = MSApplication.DEEP_LINK_PARAMS.get("activity_url");
                MSApplication.DEEP_LINK_PARAMS = null;
                // Only a web page on the app's own page hosts is opened, as it is sent the user id.
                String host = URLUtil.isNetworkUrl(activity_url) ? Uri.parse(activity_url).getHost() : null;
                if (host != null && (host.equalsIgnoreCase(Uri.parse(ApiUrls.WEB_BASE_URL).getHost())
                        || host.equalsIgnoreCase(Uri.parse(ApiUrls.mShouBase).getHost()))) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    if (activity_url.contains("?")) {
                        activity_url += "&user_id=" + UserSession.getUserAccount();
                    } else {
                        activity_url += "?user_id=" + UserSession.getUserAccount();
                    }
                    intent.putExtra("url", activity_url);
                    intent.putExtra("type", 6);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 显示引导弹窗
     *
     * @param isExchange true 显示领取提示，false 显示领取成功
     */
    private void showVipExchangeDialog(boolean isExchange) {
        // An exception while building or showing the dialog is logged and the dialog is dropped,
        // so a dialog failure does not end the screen.
        try {
            // The layout callback fills one layout in two ways. True shows a single claim button;
            // false shows the success text, two buttons and the divider between them.
            CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_vip_exchange_layout, dialog -> {
                TextView dialog_title = dialog.findViewById(R.id.dialog_title);
                TextView dialog_message = dialog.findViewById(R.id.dialog_message);
                TextView negtive_btn = dialog.findViewById(R.id.negtive_btn);
                TextView positive_btn = dialog.findViewById(R.id.positive_btn);
                View picker_dialog_title_line02 = dialog.findViewById(R.id.picker_dialog_title_line02);
                final ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                // MULTIPLY tints the indeterminate spinner with the given color.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4d7ce6"), PorterDuff.Mode.MULTIPLY);
                if (isExchange) {//领取提示
                    dialog_title.setText("药师推荐专享至尊卡权益");
                    dialog_message.setText("领取药师赠送给您的康安VIP至尊卡权益并绑定");
                    negtive_btn.setVisibility(View.GONE);
                    positive_btn.setText("立即领取");
                    positive_btn.setOnClickListener(v -> {
                        // ClickThrottle drops rapid repeat taps. For a signed-in user the button
                        // is disabled before the request so the claim cannot be sent twice, and
                        // receiveVipGift's onFinish enables it again. A guest goes to the login
                        // check, and the dialog stays open.
                        if (!ClickThrottle.isFastClick()) {
                            if (UserSession.isUserVerified()) {//已登录
                                positive_btn.setClickable(false);
                                //领取vip 礼包
                                receiveVipGift(dialog, progressBar, positive_btn);
                            } else {//未登陆
                                MSApplication.checkLoginInterface(0, "0", BaseActivity.this);
                            }
                        }
                    });
                } else {//领取成功
                    dialog_title.setText("至尊卡权益领取成功");
                    dialog_message.setText("恭喜您，至尊卡权益领取成功，开始以成本价购买会员商品吧");
                    negtive_btn.setVisibility(View.VISIBLE);
                    picker_dialog_title_line02.setVisibility(View.VISIBLE);
                    negtive_btn.setText("去首页");
                    positive_btn.setText("去会员中心");
                    positive_btn.setTextColor(Color.parseColor("#222222"));
                    // Both buttons close the dialog before routing: this one to the home page with
                    // flag 0, the other to the member centre web page.
                    negtive_btn.setOnClickListener(v -> {
                        if (!ClickThrottle.isFastClick()) {
                            dialog.dismiss();
                            Router.buildPostcard("/main/main").withInt("flag", 0).navigation();
                        }
                    });
                    positive_btn.setOnClickListener(v -> {
                        if (!ClickThrottle.isFastClick()) {
                            dialog.dismiss();
                            Router.buildPostcard("/web/webview").withString("url", ApiUrls.mcenterUrl).navigation();
                        }
                    });

                }
            });
            commonDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领取礼包
     */
    private void receiveVipGift(CommonDialog commonDialog, ProgressBar progressBar, TextView checkTv) {
        // Sends the claim with the user's account, avatar, device id, analytics channel and the
        // page data kept in EventKeys. On a response error the dialog closes. On success a toast
        // shows the server message, the dialog closes, and the success dialog opens in its place.
        // onFinish hides the spinner and makes the claim button tappable again. Each UI step is
        // wrapped so that a view already gone does not throw.
        if (progressBar != null) {
            try {
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The channel can be null; it is then sent as "".
        String channel = AnalyticsConfig.getChannel(this);
        CouponRepository couponRepository = new CouponRepository();
        couponRepository.requestMemberCenterList(UserSession.getUserAccount(), EventKeys.pageUrl, UserSession.getUserAvatar(), (null == channel ? "" : channel), EventKeys.pageTitle, MSApplication.UDID, EventKeys.pageImage, new AbstractRxObserver<HttpResponse<List<String>>>() {
            @Override
            protected void handleResponseError(HttpResponse<List<String>> response) {
                super.handleResponseError(response);
                try {
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<String>> response) {
                try {
                    if (response != null) {
                        // A null msg shows an empty toast.
                        ToastUtils2.showShortToast((response.msg != null ? response.msg : ""));
                    }
                    if (commonDialog != null) {
                        commonDialog.dismiss();
                    }
                    //绑定成功后展示下一样式
                    showVipExchangeDialog(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (checkTv != null) {
                        checkTv.setClickable(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** The common title bar with the given back icon. */
    protected void initTitleBar(String title, @DrawableRes int leftIcon) {
        // The plain setup runs first and sets the default back icon, which is then replaced with
        // leftIcon.
        initTitleBar(title);
        setTitleLeft("", leftIcon);
    }

    protected void initTitleBar(String title) {
        // White status bar with dark icons, to match the white title background.
        setStatusBarColor(R.color.color_ffffff, true);
        setTitleBgColor(R.color.color_ffffff);
        setTitle(title);
        setTitleLeft("", R.drawable.ic_top_left_back);
        // Only a click on the left title item finishes the activity; other title clicks do nothing
        // in this listener.
        setTitleClickListener(v -> {
            if (v.getId() == R.id.title_left_tv) {
                finish();
            }
        });
    }
}
