/*
 * Tracks every activity of the app through lifecycle callbacks and uses the count of started
 * activities to tell when the app comes to the foreground or goes to the background. On each
 * return to the foreground it clears notifications, replays a video invitation or video-end
 * message left on MSApplication while the app was hidden, and schedules delayed clipboard checks.
 * The clipboard checks match the first clip item against fixed text formats for invite and product
 * codes, contact codes and VIP exchange data, then fetch details, open screens or send local
 * broadcasts, and clear the clipboard. The handler is a lazily created singleton and receives
 * events only once registered with Application.registerActivityLifecycleCallbacks; its activity
 * stack also lets finishAllActivities close every tracked screen.
 */
package com.selrero.perfectdoc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selrero.perfectdoc.account.EventKeys;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.AdApi;
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity;
import com.selrero.perfectdoc.app.home.patientcase.PatientCaseDetailActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.action.LoginActions;
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.SplashActivity;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.NewAgreementDialog;
import com.selrero.perfectdoc.utils.NotificationUtils;
import com.selrero.perfectdoc.utils.image.ImageOptions;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.widget.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 描述: Activity的生命周期监听回调
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AppLifecycleHandler instance = null;

    public final String foreground = "foregroud";
    public final String background = "backgroud";

    /**
     * Activities that have been created and not yet destroyed, in creation order; filled in
     * onActivityCreated and emptied in onActivityDestroyed.
     */
    private Stack<Activity> activityStack;

    /**
     * Number of activities between onStart and onStop; 0 means nothing is visible, and a change
     * from 0 to 1 is read as the app returning to the foreground.
     */
    private int startedActivityCount = 0;
    /**
     * Set in onActivityStopped and reset at the end of onActivityStarted, so a stop and start pair
     * caused by recreating an activity, such as on rotation, does not count as a foreground
     * switch.
     */
    private boolean changingConfigurations;

    private AppLifecycleHandler() {
        activityStack = new Stack<>();
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check under the lock stops two threads from each creating one.
     */
    public static AppLifecycleHandler getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new AppLifecycleHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Null activities are skipped so the stack never holds null.
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before the checks below so the first visible activity sees 1. Example: the
        // app is hidden with a count of 0; the user returns, this start makes it 1, and if the
        // last stop was not a configuration change the foreground block runs.
        startedActivityCount++;
        Timber.e("%s===========%s",activity.getLocalClassName(),startedActivityCount);
        if (startedActivityCount == 1 && !changingConfigurations) {
            Timber.i("应用切到前台了");
            //从后台切到前台
            MSApplication.isBackground = false;
            //清除所有通知
            NotificationUtils.cancelAll();

            // A video invitation received while hidden is replayed now; the flag is cleared first
            // and the message nulled after, so each stored invitation starts the call once.
            if (MSApplication.isReceiveVideoInvitation && null != MSApplication.videoInvitationMsg){
                MSApplication.isReceiveVideoInvitation = false;
                VideoCallUtils.Companion.getInstance().startVideoCall(MSApplication.mContext, "", MSApplication.videoInvitationMsg.getCustomInfo().getName(),
                        MSApplication.videoInvitationMsg.getCustomInfo().getAvatar(),MSApplication.videoInvitationMsg.getCustomInfo().getOrder_id(), 0,
                        MSApplication.videoInvitationMsg.getCustomInfo().is_directional(),1,false);
                MSApplication.videoInvitationMsg = null;
            }

            // A call-end message received while hidden is sent as a local broadcast with action
            // receive_video_cancel carrying the order id, then both flag and message are cleared.
            if (MSApplication.isReceiveVideoEnd && null != MSApplication.videoEndMsg){
                MSApplication.isReceiveVideoEnd = false;
                Intent intent = new Intent("receive_video_cancel");
                intent.putExtra("video_call_order_id",MSApplication.videoEndMsg.getCustomInfo().getOrder_id());
                LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(intent);
                MSApplication.videoEndMsg = null;
            }
        }

        // The flag starts true and is set again whenever the splash screen starts, so on a launch
        // through the splash the product clipboard check waits for MainActivity instead of running
        // over the splash; on later returns to the foreground, with the flag false, it runs on
        // whichever activity starts first.
        if (activity instanceof SplashActivity) {
            awaitingMainActivity = true;
        }
        if (awaitingMainActivity && activity instanceof MainActivity) {
            scheduleProductClipboardCheck(activity);
            awaitingMainActivity = false;
        } else if (!awaitingMainActivity && startedActivityCount == 1) {
            scheduleProductClipboardCheck(activity);
        }

        // The VIP check runs whenever the started count reaches 1, independent of the splash flag
        // and of the configuration-change flag.
        if (startedActivityCount == 1) {
            scheduleVipClipboardCheck(activity);
        }

        // Cleared so only the stop directly before this start can suppress the foreground
        // handling.
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching 0 means no activity is visible any more.
        startedActivityCount--;
        if (startedActivityCount == 0) {
            //从前台切到后台
            Timber.i("应用切到后台了");
            MSApplication.isBackground = true;
        }
        // Read from the activity being stopped; if it is being recreated, the matching start of
        // its new instance will not be treated as a foreground switch.
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * 关闭AppLifecycleHandler中所有Activity
     */
    public void finishAllActivities() {
        // finish only asks each activity to close; each one leaves the stack when its
        // onActivityDestroyed callback arrives.
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }


    /*--------------------------------------处理剪切板 START----------------------------------*/

    /**
     * 清空剪切板
     */
    public static void clearClipboard() {
        // Replaces the primary clip with an empty plain-text clip so the same content is not
        // matched again on the next foreground check; errors from the clipboard service are only
        // logged.
        ClipboardManager clipboard = (ClipboardManager) MSApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
            } catch (Exception e) {
                Timber.e(e.getMessage());
            }
        }
    }

    /**
     * Written by handleClipboardContent from whether a primary clip exists.
     */
    private boolean clipboardEmpty = false;
    /**
     * Starts true so the first product check in a new process waits for MainActivity.
     */
    private boolean awaitingMainActivity = true;

    /**
     * Runs the check 1000 ms later on the thread that calls this, here the main thread of the
     * lifecycle callbacks, and skips it if the activity is finishing by then.
     */
    private void scheduleProductClipboardCheck(Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                handleClipboardContent(activity);
            }
        }, 1000);
    }

    @SuppressLint("CheckResult")
    private void handleClipboardContent(Activity activity) {
        // Returns early when there is no clip or it has no items, so the code below can always
        // read item 0.
        ClipboardManager clipboard = (ClipboardManager) MSApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null) {
            clipboardEmpty = true;
            return;
        }
        clipboardEmpty = false;
        if (clipData.getItemCount() <= 0) return;

        // Both patterns expect a line of 13 hyphens, a line with the bracketed invite-code label
        // and digits (group 1), another 13-hyphen line, then any text and a word code wrapped in #
        // for products or $ for personal offers (group 2). Example:
        // "-------------\n【邀请码】123\n-------------\nabc#X9#" gives invite code 123 and product code
        // X9.
        Pattern pattern = Pattern.compile("[-]{13}\\n【邀请码】(\\d+)\\n[-]{13}[\\s\\S]*#(\\w+)#");
        Pattern patternPersonal = Pattern.compile("[-]{13}\\n【邀请码】(\\d+)\\n[-]{13}[\\s\\S]*\\$(\\w+)\\$");

        // Two patterns delimited by fixed marker characters; group 1 of the first is a contact
        // code to open and group 1 of the second is a login-key URL, and one clip may contain
        // both.
        Pattern protectedContactQRCodePat = Pattern.compile("\u039c\uff06(.+)\uff06\u039c");
        Pattern normalUrlContactQRCodePat = Pattern.compile("\u039a(.+)\u03a6");

            // Only the first clip item is read; an item without text is treated as empty and so
            // matches nothing.
            ClipData.Item item = clipData.getItemAt(0);
            String itemString = "";
            if (null != item.getText()) {
                itemString = item.getText().toString();
            }
            Timber.e(itemString);


        Matcher matcher;
        matcher = pattern.matcher(itemString);
        // The invite code is saved before the product request; the clipboard is cleared right away
        // rather than after the response, and dismissing the dialog clears it again.
        if (matcher.find()) {
            String teamCode = matcher.group(1);
            String qr_code = matcher.group(2);
            UserPrefs.getInstance(activity.getApplicationContext()).setInviteCode(teamCode);
            RC.APIS().create(AdApi.class)
                    .getProductDetail(qr_code, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // A dialog is shown only for a response with code 200 and a data
                            // object; product_detail becomes the URL opened from the dialog.
                            if (jsonObject.optInt("code") == 200) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    showProductDialog(activity, data.optString("product_head_pic"),
                                            data.optString("product_name"),
                                            data.optString("product_detail"), 0);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Timber.e(throwable);
                        }
                    });
            clearClipboard();
        }
        // Checked independently of the first pattern, not as an else branch; same flow through a
        // different endpoint, with product_free_list as the URL.
        matcher = patternPersonal.matcher(itemString);
        if (matcher.find()) {
            String teamCode = matcher.group(1);
            String qr_code = matcher.group(2);
            UserPrefs.getInstance(activity.getApplicationContext()).setInviteCode(teamCode);
            RC.APIS().create(AdApi.class)
                    .getNewsUserForFee(qr_code, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optInt("code") == 200) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    showProductDialog(activity, data.optString("product_head_pic"),
                                            data.optString("product_name"),
                                            data.optString("product_free_list"), 0);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Timber.e(throwable);
                        }
                    });
            clearClipboard();
        }

        // Extracted before the login-key pattern so that branch can pass it on as the page to
        // open; the clipboard is cleared even if extraction throws.
        String protectedContactQRCode = null;
        matcher = protectedContactQRCodePat.matcher(itemString);
        if (matcher.find()) {
            try {
                protectedContactQRCode = matcher.group(1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                clearClipboard();
            }
        }

        // With a login-key match, the contact code is opened after login; without one, the contact
        // code alone is opened, as an in-app case or doctor page when it contains the fixed host
        // string, otherwise in the web view.
        matcher = normalUrlContactQRCodePat.matcher(itemString);
        if (matcher.find()) {
            try {
                String url = matcher.group(1);
                handleProtectedUrl(activity, url, protectedContactQRCode);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                clearClipboard();
            }
        } else if (protectedContactQRCode != null && !protectedContactQRCode.isEmpty()) {
            if (protectedContactQRCode.contains("patientcase.doctorapp.example")) {
                openDeepLink(activity, protectedContactQRCode);
            } else {
                Router.buildPostcard("/web/webview")
                        .withString("url", protectedContactQRCode)
                        .navigation();
            }
            clearClipboard();
        }

    }

    /**
     * A verified user goes straight to the page in normalUrl; anyone else is logged in with url as
     * the login key and the page opens only on success, while failure does nothing.
     */
    private void handleProtectedUrl(Activity activity, String url, String normalUrl) {
        if (UserSession.isUserVerified()) {
            if (normalUrl != null && !normalUrl.isEmpty()) {
                Router.buildPostcard("/web/webview")
                        .withString("url", normalUrl)
                        .navigation();
            }
        } else {
            LoginActions.loginWithLoginKey(url, new LoginActions.LoginCallback() {
                @Override
                public void onSuccess() {
                    openWebView(activity, normalUrl);
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Opens the URL in the in-app web route; null or empty does nothing.
     */
    private void openWebView(Activity activity, String url) {
        if (url != null && !url.isEmpty()) {
            Router.buildPostcard("/web/webview")
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * Needs an id query parameter; with to=case_info it opens the case detail with params and the
     * full URL, and any other or missing to opens the doctor homepage. Example:
     * "?id=5&to=case_info&params=x" calls PatientCaseDetailActivity.start(activity, "5", "x", -1,
     * url). Parse errors are swallowed.
     */
    private void openDeepLink(Activity activity, String url) {
        try {
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                String to = uri.getQueryParameter("to");
                if ("case_info".equals(to)) {
                    String params = uri.getQueryParameter("params");
                    PatientCaseDetailActivity.start(activity, id, params, -1, url);
                } else {
                    DoctorHomepageV2Activity.start(activity, id);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing if the activity is finishing or the name is empty, which is also what optString
     * gives for a missing key. The open button routes url to the web view, and any dismissal
     * clears the clipboard.
     */
    private void showProductDialog(Activity activity, String imageUrl, String name, String url, int productType) {
        if (activity.isFinishing()) return;
        if (TextUtils.isEmpty(name)) {
            return;
        }
        CommonDialog dialogEnterpriseProduct = new CommonDialog(activity, R.layout.dialog_group_product, new CommonDialog.DialogCreatedListener() {
            @Override
            public void onCreated(CommonDialog dialog) {
                ImageView cover = dialog.findViewById(R.id.dialog_group_product_image);
                TextView nameT = dialog.findViewById(R.id.dialog_group_product_name);
                ImageLoader.load(cover.getContext(), ImageOptions.builder().url(imageUrl).target(cover).build());
                nameT.setText(name);
                dialog.findViewById(R.id.dialog_group_product_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.buildPostcard("/web/webview")
                                .withString("url", url)
                                .navigation();
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.dialog_group_product_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        clearClipboard();
                    }
                });
            }
        });
        dialogEnterpriseProduct.show();
    }
    //剪切板中卡编码卡密处理
    private void scheduleVipClipboardCheck(Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                checkVipExchangeClipboard(activity);
            }
        }, 500);
    }

    private void checkVipExchangeClipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null) {
            return;
        }
        if (clipData.getItemCount() <= 0) return;

        // Matches $$#title#*url*&image&$$ with three optional groups; a missing group is null and
        // is stored as an empty value. Example: "$$#Hi#*u*&p&$$" sets title Hi, URL u and image p.
        Pattern pattern = Pattern.compile("\\$\\$#(.+)?#\\*(.+)?\\*&(.+)?&\\$\\$");

        ClipData.Item item = clipData.getItemAt(0);
        String itemString = "";
        if (null != item.getText()) {
            itemString = item.getText().toString();
        }
        Timber.e(itemString);

        Matcher matcher;
        matcher = pattern.matcher(itemString);
        if (matcher.find()) {
            // The share flag is set before the fields are filled; the broadcast
            // vip_exchange_dialog and the clipboard clear run even if reading a group throws.
            EventKeys.shareEnabled = true;
            try {
                String title = matcher.group(1);
                EventKeys.pageTitle = title == null ? "" : title;
                String content = matcher.group(2);
                EventKeys.pageUrl = content == null ? "" : content;
                String icon = matcher.group(3);
                EventKeys.pageImage = icon == null ? "" : icon;
            } catch (Exception e) {
                e.printStackTrace();
            }
            LocalBroadcastManager.getInstance(activity.getApplication()).sendBroadcast(new Intent("vip_exchange_dialog"));
            clearClipboard();
        }

    }

    /**
     * Agreeing stores login_agreement_is_agree as true. Disagreeing opens a second dialog whose
     * cancel button sends login_cancel for users who are not verified and finishes the activity,
     * while its view-agreement button shows this dialog again, so the user loops until agreeing or
     * leaving.
     */
    public static void showAgreementDialog(final Activity activity) {
        NewAgreementDialog.showNewAgreement(activity, "同意", "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.dialog_agreement_tv_agree:
                        AppointmentPrefs.getInstance(activity).putBoolean2("login_agreement_is_agree", true);
                        break;
                    case R.id.dialog_agreement_tv_disagree:
                        DialogHelper.showTitledDialog(activity, "", "使用示例应用服务，需要您同意相关协议，我们将尽全力保障这些信息的安全", "查看协议", "取消", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.negtive_btn_layout:
                                        if (!UserSession.isUserVerified()) {
                                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("login_cancel"));
                                        }
                                        activity.finish();
                                        break;
                                    case R.id.positive_btn_layout:
                                        showAgreementDialog(activity);
                                        break;
                                }
                            }
                        }, false);

                        break;
                }
            }
        }, false);
    }

}
