/*
 * Turns a push payload, a JSON string with a "type" and a "data" object, into the screen to open.
 * handlePushMessage parses it and routes by type. Adverts open a web page or the splash screen
 * depending on app state, and system messages open MainActivity. The three live types pass
 * data.custom_id to openLiveRoom. openLiveRoom fetches the room's details on an IO thread and,
 * back on the main thread, chooses between the notice page, the live player and the splash screen.
 * Every launch sets FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
 * from a context that is not an Activity.
 */
package com.selrero.perfectdoc.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.LiveApi;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail;
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity;
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.SplashActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHandler {

    /**
     * 打开直播间
     */
    private static void openLiveRoom(Context context, String liveId) {
        LiveApi liveApi = RC.Live().create(LiveApi.class);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", liveId);
        paramsMap.put("user_id", UserSession.getUserAccount());
        paramsMap.put("username", UserSession.getUserCode());
        // The lookup sends the room id with the signed-in user's account and code. Results come
        // back on the main thread because starting activities and the launch manager touch UI.
        liveApi.getLiveDetail(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<LiveRoomDetail>>() {
                    // handleResponseError is not overridden here, so a failed lookup opens no
                    // screen from this class.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<LiveRoomDetail> response) {
                        if (response != null) {
                            LiveRoomDetail liveRoomDetail = response.data;
                            String live_status = liveRoomDetail.getLive_status();
                            // A live_status of "0" opens the notice page. Any other status
                            // launches the room when the context is an Activity, and otherwise
                            // opens the app.
                            if ("0".equals(live_status)) {
                                Intent intent = new Intent(context, LiveNoticeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("live_id", liveId);
                                context.startActivity(intent);
                            } else if (context instanceof Activity) {
                                LaunchLiveManager.Companion.getInstance().launchLive((Activity) context, liveRoomDetail);
                            } else {
                                Intent intent = new Intent(context, SplashActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * 处理推送信息
     */
    public static void handlePushMessage(Context context, String message) {
        // A null or empty message is ignored.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject rootObject = new JSONObject(message);
            // optString gives "" for a missing type, which matches no branch and ends at the
            // splash screen.
            String type = rootObject.optString("type");

            JSONObject dataObject = rootObject.optJSONObject("data");
            if ("advert".equals(type)) {//广告
                String url = dataObject.optString("url");
                // In the foreground an advert with an empty url is dropped.
                if (MSApplication.isRunForeground()) {//app活跃状态
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                } else if (MSApplication.isForeground(context, "com.selrero.perfectdoc.ui.MainActivity")) {//MainActivity存在前台进程中
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                } else {//其他状态
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            } else if ("sapp_system_message".equals(type)) {//系统消息，进信息页面
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flag", 1);
                context.startActivity(intent);

            } else if ("live_notice".equals(type) || "live_notice_now".equals(type) || "live_now".equals(type)) {//直播预约和立即开播
                // custom_id is the room id sent to getLiveDetail; a missing one becomes "".
                String custom_id = dataObject.optString("custom_id");
                openLiveRoom(context, custom_id);
            } else {
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
