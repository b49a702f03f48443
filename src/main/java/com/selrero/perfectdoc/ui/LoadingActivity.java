/*
 * Launch screen that goes fullscreen and asks for agreement consent. It then routes the user after
 * a two-second delay or a login attempt. proceed picks the route: the first run goes to
 * GuidePageActivity, and a stored login record triggers LoginActions.loginWithPassword with
 * mainHandler. Otherwise MainActivity opens. Both Handlers are cleared in onDestroy, so no queued
 * message starts an activity after this one is gone.
 */
package com.selrero.perfectdoc.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.NewAgreementDialog;

import java.util.List;

/**
 * 应用启动页，判断是否第一次打开app
 * 如果不是，则判断是否登录过，如果有，则请求登录，否则直接进入主页
 */
public class LoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        DensityUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before any content is set. This activity never calls
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去标题栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();

            // These flags let the layout extend under the status and navigation bars and hide the
            // navigation bar. SYSTEM_UI_FLAG_IMMERSIVE needs KITKAT, hence the version check.
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            decorView.setSystemUiVisibility(flags);
        }


        prefs = AppointmentPrefs.getInstance(this);

        // If this activity is not the root of its task and the task already has activities, it
        // closes at once instead of rerunning the launch flow. Below Android M, numActivities
        // returns 0, so this check never closes it there.
        if (!isTaskRoot() && numActivities() > 0) {
            finish();
            return;
        }

        appInitializer = UserPrefs.getInstance(this);
        // Defaults to true, so a fresh install counts as the first run until proceed stores false.
        isFirstInput = prefs.getBoolean(firstInputKey, true);

        // Optional URL, forwarded to MainActivity only by mainHandler's message 0.
        url = getIntent().getStringExtra("url");

        checkAgreement();
    }

    /**
     * @return 当前task的activity数量
     */
    public int numActivities() {
        // Reads the activity count of the first task from getAppTasks. With no tasks, or on older
        // systems, it reports 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager activityMgr = ((ActivityManager) this.getSystemService(ACTIVITY_SERVICE));
            List<ActivityManager.AppTask> appTask = activityMgr.getAppTasks();
            if (appTask != null && appTask.size() > 0) {
                ActivityManager.AppTask buildTask = appTask.get(0);
                return buildTask.getTaskInfo().numActivities;
            }
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Handlers are field-initialized, so these calls work even when onCreate returned
        // early. Dropping queued messages keeps a pending two-second navigation from firing after
        // destroy.
        splashHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoadingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoadingActivity");
        MobclickAgent.onResume(this);
    }


    private void checkAgreement() {
        // Until agreement_is_agree is stored as true, the dialog appears on every launch.
        boolean agiee = prefs.getBoolean("agreement_is_agree", false);
        if (!agiee) {
            showAgreementDialog();
        } else {
            proceed();
        }
    }

    private void showAgreementDialog() {
        NewAgreementDialog.showNewAgreement(this, "同意", "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_agreement_tv_agree:
                        // Stores consent first, then sends init_third_sdk through the local
                        // broadcast manager, then continues the launch.
                        prefs.putBoolean2("agreement_is_agree", true);
                        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent("init_third_sdk"));
                        proceed();
                        break;
                    case R.id.dialog_agreement_tv_disagree:
                        DialogHelper.showTitledDialog(LoadingActivity.this, "",
                                "使用安康云诊服务，需要您同意相关协议，我们将尽全力保障这些信息的安全", "查看协议", "进入应用", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            // Entering without agreeing still sends init_third_sdk
                                            // and proceeds, but the consent flag stays false, so
                                            // the agreement dialog returns on the next launch.
                                            case R.id.negtive_btn_layout:
                                                LocalBroadcastManager.getInstance(MSApplication.mContext)
                                                        .sendBroadcast(new Intent("init_third_sdk"));
                                                proceed();
                                                break;
                                            case R.id.positive_btn_layout:
                                                // The other button reopens the agreement dialog,
                                                // looping until the user agrees or chooses to enter.
                                                showAgreementDialog();
                                                break;
                                        }
                                    }
                                }, false);
                        break;
                }
            }
        }, false);
    }

    private void proceed() {
        if (isFirstInput) {
            splashHandler.sendEmptyMessageDelayed(0, 2 * 1000);
            // The flag is cleared right away, so later launches skip the guide even if this one is
            // interrupted during the 2000 ms wait.
            prefs.putBoolean2(firstInputKey, false);
        } else if (appInitializer.isUserFlag()) {
            //不是第一次进入且有登录记录时登录
            LoginActions.loginWithPassword(this, appInitializer.getUserPhone(), appInitializer.getUserPwd(), mainHandler);
        } else {
            splashHandler.sendEmptyMessageDelayed(1, 2 * 1000);
        }
    }

    /**
     * Handed to LoginActions.loginWithPassword. what 0 opens MainActivity with the optional url.
     * what 1 calls UserSession.resetUserCache first and opens MainActivity without the url. Other
     * codes are ignored.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    intent = new Intent(LoadingActivity.this, MainActivity.class);
                    if(!TextUtils.isEmpty(url)) {
                        intent.putExtra("url", url);
                    }
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    LoadingActivity.this.finish();
                    break;
                case 1:
                    UserSession.resetUserCache();
                    intent = new Intent(LoadingActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    LoadingActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Delayed routing from proceed: what 0 (first run) opens GuidePageActivity, and what 1 (no
     * stored login) opens MainActivity with a fade. Neither forwards url.
     */
    private Handler splashHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    intent = new Intent(LoadingActivity.this, GuidePageActivity.class);
                    startActivity(intent);
                    LoadingActivity.this.finish();
                    break;
                case 1:
                    intent = new Intent(LoadingActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    LoadingActivity.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isFirstInput = true;

    private AppointmentPrefs prefs;
    private UserPrefs appInitializer;
    private Intent intent;
    private final String firstInputKey = "isFirstInput";
    private String url;
}
