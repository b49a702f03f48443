package com.selrero.perfectdoc;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.selrero.perfectdoc.app.im.IMHelper;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.login.PushTokenStore;
import com.selrero.perfectdoc.http.ApiConstants;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DeviceId;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The application. It holds the app-wide state that screens share, opens the login screen for
 * them, and sets up the router and, once the user has agreed to the privacy terms, the SDKs.
 */
public class MSApplication extends Application {

    /** The application context, set in onCreate. */
    public static Context mContext;

    public static String LOGIN_TOKEN = "";
    /** Device id sent with requests. */
    public static String UDID = "";
    public static String userId = "";
    /** The IM account logged in, "" when none. */
    public static String imUserId = "";
    public static String versionName = "";

    /** True while no activity of the app is started (kept by AppLifecycleHandler). */
    public static boolean isBackground = true;
    /** Set once MainActivity has started; deep links wait for it. */
    public static boolean isMainPageStarted;
    /** Parameters of the deep link the app was opened with, used once by BaseActivity. */
    public static Map<String, String> DEEP_LINK_PARAMS;

    /** A video invitation (videoInvitationMsg) arrived while the app was in the background. */
    public static boolean isReceiveVideoInvitation;
    public static MessageInfo videoInvitationMsg;
    /** A video call ended (videoEndMsg) while the app was in the background. */
    public static boolean isReceiveVideoEnd;
    public static MessageInfo videoEndMsg;
    /** A video invitation came in during the last 20 seconds. */
    public static boolean videoInvitationReceived;
    /** The next video invitation is not rung (its cancel arrived first). */
    public static boolean skipNextVideoInvitation;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        UDID = new DeviceId(this).getDeviceUuid().toString();
        ApiConstants.udid = UDID;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        registerRoutes();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(AppLifecycleHandler.getInstance());
        // The oldest screens load their pictures with Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // The SDKs start only after the user agreed to the privacy terms: at once when that was
        // stored on an earlier run, else when LoadingActivity sends init_third_sdk.
        if (AppointmentPrefs.getInstance(this).getBoolean("agreement_is_agree", false)) {
            initThirdSdk();
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    initThirdSdk();
                }
            }, new IntentFilter("init_third_sdk"));
        }
    }

    /**
     * ARouter finds the generated route tables by scanning the app's dex files. Where there are
     * none to scan (Robolectric), nothing is found; so the tables are registered by name before
     * init, as ARouter's register plugin does at build time: the app's groups, and ARouter's own
     * services (every navigation goes through its interceptor service). Registering a table twice
     * only reloads it.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private void initThirdSdk() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The location SDK makes no client (city on the home tab, city picker) until it is told
        // that the privacy terms were shown and agreed to.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        IMHelper.INSTANCE.initIm(this);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                PushTokenStore.getInstance(mContext).saveDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Opens the login screen. flag is the main tab to return to and fromType tells the login
     * screen where it was opened from ("1": go back to the main screen when login is cancelled).
     */
    public static void checkLoginInterface(int flag, String fromType, Activity activity) {
        ARouter.getInstance().build("/main/login")
                .withInt("flag", flag)
                .withString("from_type", fromType)
                .navigation(activity);
    }

    /** Whether an activity of the app is started, i.e. the app is in front. */
    public static boolean isRunForeground() {
        return !isBackground;
    }

    /** Whether the activity named className is on top of the app's running task. */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName top = tasks.get(0).topActivity;
            return top != null && className.equals(top.getClassName());
        }
        return false;
    }
}
