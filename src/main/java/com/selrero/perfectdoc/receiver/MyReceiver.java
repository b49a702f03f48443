/*
 * Turns push broadcasts into in-app actions and system notifications. onReceive accepts only
 * broadcasts whose flag extra equals the app package. It parses the msg extra as JSON, reports the
 * message as read when it carries an id, and decides by its type whether to notify.
 * showNotification then asks createIntent for a target intent and posts a notification only when
 * one comes back. The type, params and url fields carry the parsed push from onReceive into
 * createIntent, which switches on type, so onReceive must set them before any notification is
 * built.
 */
package com.selrero.perfectdoc.receiver;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.brivazo.tt.imservice.event.UnreadEvent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.JsonRequest;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.doctors.activity.DialogDoctorNoReplyActivity;
import com.selrero.perfectdoc.doctors.activity.DoctorMessageActivity;
import com.selrero.perfectdoc.doctors.helper.LocationHelper;
import com.selrero.perfectdoc.home.activity.UseMedicineSuggestActivity;
import com.selrero.perfectdoc.immune.activity.AppointmentReminderActivity;
import com.selrero.perfectdoc.immune.activity.BabyNoticeListActivity;
import com.selrero.perfectdoc.immune.activity.InoculationPlanActivity;
import com.selrero.perfectdoc.immune.activity.PromptDialogActivity;
import com.selrero.perfectdoc.mall.activity.MallWebActivity;
import com.selrero.perfectdoc.order.activity.MyOrderDoctorActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.videointerview.activity.VideoOrderDetailActivity;
import com.umeng.message.common.UPushNotificationChannel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收推送消息广播并显示通知
 */
public class MyReceiver extends BroadcastReceiver
{
    private static final String TAG = "MyReceiver";
    /**
     * Push type taken from the payload; onReceive, showNotification and createIntent all branch on
     * it.
     */
    private String type;
    /**
     * The payload's params object. It is assigned only for video_message, tochat and chat pushes,
     * and createIntent reads it only for those types.
     */
    private JSONObject params=null;
    private NotificationManager sNM;
    private Notification notification;
    private String msgId;
    private UserPrefs userManager;
    private String babyId;
    /**
     * Refreshed by createIntent on every call; message pushes use it to decide whether open
     * screens should be told to refresh.
     */
    private boolean appInBackground;
    /**
     * Built in onReceive for "all" pushes and overwritten in createIntent for shop and adddoctor
     * pushes.
     */
    private String url;


    @Override
    public void onReceive(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        // Starts at showing a notification, so reportDoctor, video_message and unknown types still
        // go through showNotification. Only sendAnswer and coupon turn it off.
        int show=1;
        userManager=UserPrefs.getInstance(context);

        // Broadcasts without the app package as their flag are ignored entirely.
        if(bundle.getString("flag").equals("com.selrero.perfectdoc"))
        {
            Logger2.debug("患者推送=============：", "" + bundle.getString("msg"));
            String palyLoad = bundle.getString("msg");
            if(palyLoad!=null){
                try {
                    JSONObject extra =new JSONObject(palyLoad);
                    String title = extra.optString("title");
                    String msg = extra.optString("content");
                    msgId = extra.optString("msg_id");
                    type = extra.optString("type");

                    // optString gives an empty string for an absent key, so pushes without msg_id
                    // skip the read report.
                    if (!TextUtils.isEmpty(msgId)) {
                        reportMessageRead();
                    }
                    switch (type){
                        case "message":
                            show = 1;
                            break;
                        case "home":
                            show = 1;
                            break;
                        case "order_list":
                            show = 1;
                            break;
                        case "recipe":
                            show = 1;
                            break;
                        case "reportDoctor":
                            break;
                        case "all":
                            // Example: url "/page" for a flagged user with id 42 becomes
                            // "/page?uid=42"; otherwise the user's uuid is appended as "?uuid=".
                            if(userManager.isUserFlag())
                            {
                                url= extra.optString("url")+"?uid="+userManager.getUserId();
                            }
                            else
                                {
                                url=extra.optString("url")+"?uuid="+userManager.getUserUuid();
                            }
                            show = 1;
                            break;
                        case "vaccineList":
                            show = 1;
                            break;
                        case "vaccineNotice":
                            show = 1;
                            break;
                        case "shop":
                            show = 1;
                            break;
                        case "sendAnswer":
                            show = 0;
                            // show is off here because handleSendAnswer decides by itself whether
                            // to notify or to open a dialog.
                            handleSendAnswer(context, palyLoad, msg);
                            break;
                        case "adddoctor":
                            show = 1;
                            break;
                        case "coupon":
                            show = 0;
                            // Coupon pushes only broadcast a check request and never show a
                            // notification.
                            MSApplication.mContext.sendBroadcast(new Intent("intent_filter_check_coupon"));
                            break;
                        case "video_message":
                            // show stays 1, so a video order push still reaches showNotification
                            // and opens the order detail.
                            params = extra.optJSONObject("params");
                            break;
                        case "tochat":
                        case "chat":
                            show = 1;
                            params = extra.optJSONObject("params");
                            break;
                        default:
                            break;
                    }
                    if (show!=0){
                        showNotification(context,palyLoad, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Posts the message id to the read endpoint through the shared Volley queue. The listener does
     * nothing with either success or error, so the report runs fire-and-forget and never holds up
     * the notification.
     */
    private void reportMessageRead() {
        RequestQueue requestQueue= RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        params.put("message_id", msgId);
        JsonRequest jsonRequest = new JsonRequest(ApiUrls.MESSAGE_READ, params, new ResponseListener() {
            @Override
            public void onError(VolleyError error) {
                return;
            }

            @Override
            public boolean onInterceptResponse(Object response) {
                JSONObject json = (JSONObject) response;
                return false;
            }

            @Override
            public void onResponse(Object response) {
                JSONObject json = (JSONObject) response;
                return;
            }

        });
        requestQueue.add(jsonRequest);
    }
    /**
     * Acts for verified users only. In the background it posts a normal notification, which
     * createIntent routes to MainActivity. In the foreground it opens the no-reply dialog at once,
     * filled from the payload params. Unverified users get nothing, since onReceive has already
     * turned show off.
     */
    private void handleSendAnswer(Context context, String palyLoad, String msg) {
        if(UserSession.isUserVerified()){

        if (isAppInBackground(context)) {
            showNotification(context, palyLoad, msg);
            } else {
                Logger2.debug("前台 ");
                JSONObject extra;
                try {
                    extra = new JSONObject(palyLoad);
                    JSONObject jsonObject = extra.optJSONObject("params");
                    if (jsonObject != null) {
                        String doctor_name = jsonObject.optString("doctor_name");
                        String doctor_id = jsonObject.optString("doctor_id");
                        String uid = jsonObject.optString("uid");
                        String chat_id = jsonObject.optString("id");

                        final Intent intent = new Intent(context, DialogDoctorNoReplyActivity.class);
                        // NEW_TASK is needed because the activity is started from a receiver
                        // context rather than an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("doctor_name", doctor_name);
                        intent.putExtra("doctor_id", doctor_id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("isSendAnswer", type);
                        intent.putExtra("chat_id", chat_id);
                        // With a cached area name the dialog opens immediately; otherwise it waits
                        // for a location fix.
                        if (!TextUtils.isEmpty(AppConfig.areaName))
                        {
                            intent.putExtra("area_name", AppConfig.areaName);

                            context.startActivity(intent);
                        }
                        else
                        {
                            // 先定位，拿到地区后再打开对话框
                            new LocationHelper(context, new LocationHelper.LocationCallback()
                            {
                                // When locating fails the dialog is never opened.
                                @Override
                                public void onLocationFailed()
                                {

                                }

                                @Override
                                public void onLocationReceived(BDLocation location)
                                {
                                    // The area name is read again from AppConfig at callback time
                                    // rather than from the location object. The intent is final so
                                    // this callback can fill it in and start it.
                                    intent.putExtra("area_name", AppConfig.areaName);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 在notification栏显示通知
     * @param context
     * @param palyLoad 推送内容
     * @param content 通知文字
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showNotification(Context context, String palyLoad, String content){

        // A null intent means nothing is posted. Examples are reportDoctor, chat, or a vaccine
        // push without params.
        Intent intent=  createIntent(context, palyLoad);
        if (intent!=null){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = null ;
        // Vaccine pushes use fixed request codes 1 and 2, so a newer push of the same kind
        // replaces the older PendingIntent's extras under FLAG_UPDATE_CURRENT. Other types use the
        // uptime as the request code, so each keeps its own PendingIntent.
        if("vaccineNotice".equals(type))
        {
            // A mutability flag is required for PendingIntents when targeting Android 12 and
            // later; these intents are never modified afterwards.
            pi = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else if ("vaccineList".equals(type)) {
            pi = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else
            pi = PendingIntent.getActivity(context,(int)SystemClock.uptimeMillis(),intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Only the default sound is enabled. The vibration pattern starts at once, then
            // vibrates 100 ms, pauses 100 ms and vibrates 100 ms again.
            NotificationCompat.Builder builder=new NotificationCompat.Builder(MSApplication.mContext)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("健康助手")
                    .setContentText(content)
                    .setLargeIcon(BitmapFactory.decodeResource
                            (context.getResources(),R.drawable.ic_launcher))
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setVibrate(new long[]{0,100,100,100})
                    .setTicker(content);
        builder.setContentIntent(pi);
        // Tapping the notification removes it from the tray.
        builder.setAutoCancel(true);
        // From Android O a notification must have a channel, so the push library's default channel
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(UPushNotificationChannel.getDefaultMode(MSApplication.mContext).getId());
        }
        NotificationManager manager=(NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification ids mirror the request codes: vaccineNotice uses 1, vaccineList uses 2, and
        // all other types share 0. A new push of another type therefore replaces the previous one
        // in the tray.
        if ("vaccineNotice".equals(type))
        {
            manager.notify(1, builder.build());
        }else if("vaccineList".equals(type)) {
            manager.notify(2, builder.build());
        }else
        manager.notify(0, builder.build());
        }
    }

    /**
     * 跟据推送类型创建intent
     * @param context
     * @param palyLoad 推送内容
     * @return 要打开的intent，没有则为null
     */
    public Intent createIntent(Context context, String palyLoad) {
        // Recomputed on each call so that message pushes react to the current foreground state.
        appInBackground = isAppInBackground(context);
        Intent intent = null;
        JSONObject extra;
        switch (type) {
            case "reportDoctor":
                break;
            case "order_list":
                intent = new Intent(context, MyOrderDoctorActivity.class);
                break;
            case "message":
                // While the app is in front, broadcasts and sticky EventBus posts tell open
                // screens to refresh. The notification is built in either case.
                if (!appInBackground) {
                    context.sendBroadcast(new Intent("intent_filter_refresh_main"));
                    context.sendBroadcast(new Intent("intent_filter_ask_question"));
                    EventBus.getDefault().postSticky("intent_filter_MY_question");
                    EventBus.getDefault().postSticky("refresh_unread");
                }
                intent = new Intent(context, MainActivity.class);
                // flag 1 tells MainActivity which page to show when opened from the notification.
                intent.putExtra("flag", 1);
                break;
            case "home":
                intent = new Intent(context, MainActivity.class);
                break;
            case "shop":
                try {
                    extra = new JSONObject(palyLoad);
                    if(extra !=null){
                        // Overwrites the url field with the raw payload url for the mall page.
                        url = extra.optString("url");
                        intent = new Intent(context, MallWebActivity.class);
                        intent.putExtra("url",url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "vaccineList":
                try {
                    extra = new JSONObject(palyLoad);
                    // This local params hides the field, so vaccine pushes read params from the
                    // payload itself, not from onReceive.
                    JSONObject params = extra.optJSONObject("params");
                    if(params != null){
                        // msg_total "1" means a single reminder, which opens its detail dialog.
                        // Any other value, including absent, opens the reminder list with input
                        // type 1.
                        if ("1".equals(params.optString("msg_total")))
                        {
                            babyId = params.optString("baby_id");
                            String vaccine_name = params.optString("vaccine_name");
                            String prompt = params.optString("prompt");
                            String babyVaccineId = params.optString("baby_vaccine_id");
                            String vaccineId = params.optString("vaccine_id");
                            intent = new Intent(context, PromptDialogActivity.class);
                            intent.putExtra(PromptDialogActivity.babyIdExtra, babyId);
                            intent.putExtra(PromptDialogActivity.vaccineNameExtra, vaccine_name);
                            intent.putExtra(PromptDialogActivity.babyVaccineIdExtra, babyVaccineId);
                            intent.putExtra(PromptDialogActivity.promptExtra, prompt);
                            intent.putExtra(PromptDialogActivity.vaccineIdExtra, vaccineId);
                        }else {
                            intent = new Intent(context, BabyNoticeListActivity.class);
                            intent.putExtra(BabyNoticeListActivity.inputTypeExtra, 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "vaccineNotice":
                try {
                    extra = new JSONObject(palyLoad);
                    JSONObject params = extra.optJSONObject("params");
                    if(params != null){
                        if ("1".equals(params.optString("msg_total")))
                        {
                            String vaccine_name = params.optString("vaccine_name");
                             String taboo = params.optString("taboo");
                            String msg = params.optString("msg");
                            babyId = params.optString("baby_id");
                            String babyVaccineId = params.optString("baby_vaccine_id");
                            String vaccineId = params.optString("vaccine_id");
                            intent = new Intent(context, AppointmentReminderActivity.class);
                            intent.putExtra(AppointmentReminderActivity.vaccineNameExtra, vaccine_name);
                            intent.putExtra(AppointmentReminderActivity.vaccineTabooExtra, taboo);
                            intent.putExtra(AppointmentReminderActivity.vaccinePromptExtra, msg);
                            // The baby and vaccine ids use InoculationPlanActivity's extra keys,
                            // while the vaccine texts use AppointmentReminderActivity's own keys.
                            intent.putExtra(InoculationPlanActivity.babyIdExtra, babyId);
                            intent.putExtra(InoculationPlanActivity.babyVaccineIdExtra, babyVaccineId);
                            intent.putExtra(InoculationPlanActivity.vaccineIdExtra, vaccineId);
                        }else {
                            // Several notices open the same list as vaccineList, but with input
                            // type 0.
                            intent = new Intent(context, BabyNoticeListActivity.class);
                            intent.putExtra(BabyNoticeListActivity.inputTypeExtra, 0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "recipe":
                // The sticky post lets the suggestion screen or others pick up the event even if
                // they register after it is sent.
                EventBus.getDefault().postSticky("recipe");
                intent = new Intent(context, UseMedicineSuggestActivity.class);
                break;
            case "all":
                intent = new Intent(context, WebViewActivity.class);
                // Uses the url with the uid or uuid query built in onReceive; fromPush marks the
                // page as opened from a push.
                intent.putExtra("url", url);
                intent.putExtra("fromPush", 1);
                break;
            case "tochat":
                // Without params no intent is built, so no notification appears.
                if (params != null) {
                String doctorId = params.optString("doctorId");
                String doctorName = params.optString("doctorName");
                params.optString("avatar");
                params.optString("fromtype");
                intent = new Intent(context, DoctorMessageActivity.class);
                intent.putExtra("doctor_id", doctorId);
                intent.putExtra("doctor_name", doctorName);
                }
                break;
            case "chat":
                if (params != null) {
                    // A missing or non-numeric fromuid gives 0.
                    int contactId = params.optInt("fromuid",0);
                    String contactName = params.optString("fromname");
                    String avatar = params.optString("avatar");
                    String personType = params.optString("fromtype");
                    // Chat pushes only post the unread event. The intent stays null, so
                    // showNotification posts nothing for them.
                    postUnreadMessageEvent(contactId,contactName,avatar,personType);
                }
                break;
            case "video_message":
                if (params != null) {
                String orderId = params.optString("order_id");
                // Opens the video order detail for the order_id in the params captured by
                // onReceive.
                intent = new Intent(context, VideoOrderDetailActivity.class);
                intent.putExtra(VideoOrderDetailActivity.ORDER_ID_EXTRA, orderId);
                }
                break;
            case "sendAnswer":
                try {
                    JSONObject json = new JSONObject(palyLoad);
                    JSONObject jsonObject = json.optJSONObject("params");
                    Logger2.debug(json.toString());
                    if(jsonObject !=null){
                        String doctor_name = jsonObject.optString("doctor_name");
                        String doctor_id = jsonObject.optString("doctor_id");
                        String uid = jsonObject.optString("uid");
                        String chat_id = jsonObject.optString("id");

                        // In the background the sendAnswer push opens MainActivity with the same
                        // doctor and chat extras the foreground dialog gets. isSendAnswer carries
                        // the type string "sendAnswer".
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("doctor_name", doctor_name);
                        intent.putExtra("doctor_id", doctor_id);
                        intent.putExtra("uid", uid);
                        intent.putExtra("isSendAnswer", type);
                        intent.putExtra("chat_id", chat_id);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "adddoctor":
                // This local params map hides the field for the rest of the switch.
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", UserSession.getUserId());
                url = UrlBuilder.build(ApiUrls.ADD_DOCTOR,params);
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                // Example: for user id 42 the flags "msg_42" and "me_msg_42" are set to true, then
                // the message and doctor-list screens are told by broadcast to refresh.
                if(UserSession.isUserVerified()){
                    AppointmentPrefs.getInstance(context).putBoolean2("msg_" + UserSession.getUserId(), true);
                    AppointmentPrefs.getInstance(context).putBoolean2("me_msg_" + UserSession.getUserId(), true);
                    context.sendBroadcast(new Intent("ACTION_REFRESH_SYS_MSG"));
                    context.sendBroadcast(new Intent("ACTION_SHOW_ME_MSG"));
                    context.sendBroadcast(new Intent("ACTION_REFRESH_MY_DOCTOR_LIST"));
                }
                break;
        }
        return intent;
    }

    /**
     * 跟据任务栈判断app是否在后台运行
     * @param context
     * @return
     */
    public boolean isAppInBackground(Context context) {
        // Judges by the single topmost running task: the app counts as in front only when that
        // task's top activity belongs to this package. An empty task list counts as background.
        boolean inBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (!runningTaskInfo.isEmpty()) {
            ComponentName topActivity = runningTaskInfo.get(0).topActivity;
            if(!topActivity.getPackageName().equals(context.getPackageName())){
                return inBackground;
            }else{
                return !inBackground;
            }
        }
        return inBackground;
    }


    /**
     * 将最新的未读消息传递出去
     */
    private void postUnreadMessageEvent(int contactId,String contactName,String avatar,String personType)
    {
        // Posts a sticky UnreadEvent of kind UNREAD_MSG_RECEIVED_FROM_PUSH, so subscribers that
        // register later still receive the latest one.
        UnreadEvent event = new UnreadEvent();
        event.event=UnreadEvent.Event.UNREAD_MSG_RECEIVED_FROM_PUSH;
        EventBus.getDefault().postSticky(event);
    }
}
