package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.consult.net.QuestionApi;
import com.selrero.perfectdoc.app.doctor.activity.clinic.ConsultDoctorActivity;
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity;
import com.selrero.perfectdoc.app.nav.PageUrls;
import com.selrero.perfectdoc.app.questions.activity.AskQuestionActivity;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.repository.AskQuestionRepository;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.http.RequestSigner;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.MainActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.widget.CommonDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and is used without an instance; the one field read by the shown
 * methods is lastClickTime.
 */
public class UrlRouter {

    private static long lastClickTime;

    private static String savedTitle;
    private static String savedUrl;
    private static UserPrefs userInfoStore;
    private static String savedOrderSn;

    // Only plain JavaScript function names are accepted as share callbacks
    private static final String JS_CALLBACK_PATTERN = "[A-Za-z_$][\\w$.]*";


    /**
     * 处理url分发时特殊跳转
     * @return true-deal with the url. false-cannot deal with the url.
     */
    public static boolean handleUrl(String url, BaseActivity activity){
        if (url.startsWith("pd://askPage")) {
            // Verified users go straight to the question form; others get a confirm dialog whose
            // positive button starts the login flow, a pattern repeated by many branches below.
            if (UserSession.isUserVerified()){
                activity.startActivity(new Intent(activity, AskQuestionActivity.class));
            } else {
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
            }
            return true;

        } else if (url.startsWith("pd://findPWDSuccess")) {
            // Password recovery finished: start the login flow and close the page that reported
            // it.
            MSApplication.checkLoginInterface(0, "0",activity);
            activity.finish();
            return true;

        } else if (url.startsWith("pd://shop")) {
            String sub = url.substring(14, url.length());
            PageUrls pageUrls = PageUrls.getInstance();
            pageUrls.openUrl(activity, sub);
            return true;

        } else if (url.startsWith("pd://hide_loading") || url.startsWith("pd://hideloading")) {
            // Sent through LocalBroadcastManager, so only receivers registered inside this app
            // process for the web_view_hide_loading action receive it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("web_view_hide_loading"));
            return true;

        } else if (url.startsWith("pd://share")) {
            String title = null;
            String desc = null;
            String link = null;
            String img = null;
            String copyUrl = null;
            String poster = null;
            try {
                // Unknown keys are ignored and a repeated key keeps its last value, since each
                // match overwrites the variable; keys that never appear leave their field null for
                // the builder.
                URI uri = new URI(url);
                List<NameValuePair> parameters = UrlQueryParser.parseQuery(uri, "UTF-8");
                for (NameValuePair nameValuePair : parameters) {
                    switch (nameValuePair.getName()) {
                        case "title":
                            title = nameValuePair.getValue();
                            break;
                        case "desc":
                            desc = nameValuePair.getValue();
                            break;
                        case "link":
                            link = nameValuePair.getValue();
                            break;
                        case "img":
                            img = nameValuePair.getValue();
                            break;
                        case "copyUrl":
                            copyUrl = nameValuePair.getValue();
                            break;
                        case "poster":
                            poster = nameValuePair.getValue();
                            break;
                    }
                }
                if (link != null) {
                    // Removes the login_key_expire parameter together with the & after it;
                    // a?login_key_expire=9&b=1 becomes a?b=1, while a?b=1&login_key_expire=9
                    // becomes a?b=1& because the match ends at the string end.
                    link = link.replaceAll("login_key_expire=.*?(&|$)", "");
                }
                new ShareDialog.ShareDialogBuilder(activity)
                        .setDescription(desc).setTitle(title).setUrl(link).setThumbUrl(img).setCopyUrl(copyUrl).setImageData(poster).build().show();

            } catch (URISyntaxException e) {
                // A malformed URL is only logged; no dialog appears and the branch still reports
                // the URL as handled.
                e.printStackTrace();
            }
            return true;

        } else if (url.startsWith("pd://doctorconsult")) {
            long clickTime = System.currentTimeMillis();
            // Two consult commands within 1000 ms count as one: the second returns true at once
            // and does not move lastClickTime, so the window is measured from the first.
            if ((clickTime - lastClickTime) <= 1000) {
                return true;
            }
            // Set before the login check, so even a tap that only brings up the login dialog
            // starts a new 1000 ms window.
            lastClickTime = clickTime;
            // Requires both verification and a non-empty account; failing either shows the login
            // dialog instead of opening a consult.
            if (!UserSession.isUserVerified() || TextUtils.isEmpty(UserSession.getUserAccount())){
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
                return true;
            } else {
               try {
                   Uri uri = Uri.parse(url);
                   String doctorId = uri.getQueryParameter("doctor_id");
                   String doctorName = uri.getQueryParameter("doctor_name");
                   // Without doctor_id nothing opens, but the command still counts as handled.
                   if (!TextUtils.isEmpty(doctorId)){
                       CreateOrderBean orderBean = new CreateOrderBean();
                       orderBean.setDoctor_id(doctorId);
                       orderBean.setDoctor_name(doctorName);
                       ConsultDoctorActivity.start(activity, orderBean,1);
                   }
               } catch (Exception e){
                   e.printStackTrace();
               }

            }
            return true;
        } else if (url.startsWith("pd://doctorvideo")) {
            if (!UserSession.isUserVerified() || TextUtils.isEmpty(UserSession.getUserAccount())){
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
                return true;
            }else {
                // doctor_id and videoFee are passed on as read, null when the query lacks them.
                Uri uri = Uri.parse(url);
                String doctorId = uri.getQueryParameter("doctor_id");
                String videoFee = uri.getQueryParameter("videoFee");
                Router.openDoctorChatAfterDelay(false, doctorId, 2, videoFee, null, activity, null);
                return true;
            }

        } else if (url.startsWith("pd://wxpay?")) {
            // Records in shared AppConfig state which pay command started the payment, before the
            // request is sent.
            AppConfig.payType = "2222";
            launchWxPay(url, activity);
            return true;

        } else if (url.startsWith("pd://callpay?")) {
            AppConfig.payType = "0000";
            launchCallPay(url, activity);
            return true;

        } else if (url.contains("ihs.healthapp.example/case/quiz") ||
                url.contains("ihs.healthapp.example/consult-order/service")) {
            if (UserSession.isUserVerified()) {
                // No context is given to the navigation; the web page is finished only once the
                // ask-type page arrives, so a navigation that never arrives leaves it open.
                Router.buildPostcard("/ask/ask_question_type").navigation(null, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        activity.finish();
                    }
                });
            } else {
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
            }
            return true;

        } else if (url.contains("ihs.healthapp.example/call/docinfo")) {
            if (UserSession.isUserVerified()) {
                // Docinfo pages reopen the same URL in a new WebViewActivity, but only for
                // verified users.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            } else {
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
            }
            return true;

        } else if (url.startsWith("pd://callback_home")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(url);
            // switchtype becomes the integer extra flag; a missing or non-numeric value falls back
            // to 0, e.g. switchtype=3 gives 3 and switchtype=abc gives 0.
            String switchType = uri.getQueryParameter("switchtype");
            if (TextUtils.isEmpty(switchType)){
                intent.putExtra("flag", 0);
            } else {
                try {
                    intent.putExtra("flag", Integer.valueOf(switchType));
                } catch (Exception e){
                    intent.putExtra("flag",0);
                    e.printStackTrace();
                }
            }
            activity.startActivity(intent);
            return true;

        } else if (url.startsWith("pd://switchTab")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(url);
            String page = uri.getQueryParameter("page");
            // Page names map to the flag extra: an empty page, home and education give 0, pharmacy
            // 2, mine 4, and any other name adds no flag at all.
            if (TextUtils.isEmpty(page)){
                intent.putExtra("flag", 0);
            } else if (page != null) {
                switch (page) {
                    case "home":
                    case "education":
                        intent.putExtra("flag", 0);
                        break;
                    case "pharmacy":
                        intent.putExtra("flag", 2);
                        break;
                    case "mine":
                        intent.putExtra("flag", 4);
                        break;
                }
            }
            activity.startActivity(intent);

        } else if (url.startsWith("tel:")) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            activity.startActivity(intent);
            return true;

        } else if (url.startsWith("pd://video_doctor")) {
            Router.buildPostcard("/video/interrogation").navigation();
            return true;

        }else if(url.contains("ihs.healthapp.example/case/question")){
            if (!UserSession.isUserVerified() || TextUtils.isEmpty(UserSession.getUserAccount())){
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
                return true;
            } else {
                Uri uri = Uri.parse(url);
                String doctorId = uri.getQueryParameter("doctor_id");
                // Opens the doctor chat only when doctor_id is present; the URL counts as handled
                // either way.
                if (!TextUtils.isEmpty(doctorId)){
                    Router.openDoctorChat(doctorId, activity);
                }
            }
            return true;

        } else if (url.contains("m.healthapp.example/news/patient/detail")) {
            // Reported as handled even when the URL does not fit the detail pattern, in which case
            // openPatientNewsDetail does nothing.
            openPatientNewsDetail(activity, url);
            return true;

        } else if (url.startsWith("pd://login")) {
            // Inside a web page the page itself is asked for login info; anywhere else login
            // starts only when the user is not yet verified.
            if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).requestLoginInfo();
            } else if (!UserSession.isUserVerified()) {
                MSApplication.checkLoginInterface(0, "0", activity);
            }
            return true;

        } else if (url.startsWith("pd://open_wechat")) {
            try {
                Intent intent = new Intent();
                // Starts the WeChat launcher activity by explicit component; if that cannot start,
                // the exception is logged and nothing else happens.
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                activity.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return true;

        } else if (url.startsWith("pd://callShare")){
            // Only a WebViewActivity can run the JavaScript callback, so in any other activity the
            // command is accepted and ignored.
            if (activity instanceof WebViewActivity){
                Uri uri = Uri.parse(url);
                String params = uri.getQueryParameter("params");
                if (!TextUtils.isEmpty(params)){
                    try {
                        // params must be a JSON object; optString gives an empty string for a
                        // missing key, and malformed JSON is only logged with no dialog shown.
                        JSONObject jsonObject = new JSONObject(params);
                        String desc = jsonObject.optString("desc");
                        String title = jsonObject.optString("title");
                        String link = jsonObject.optString("link");
                        if (link != null) {
                            link = link.replaceAll("login_key_expire=.*?(&|$)", "");
                        }
                        String imgUrl = jsonObject.optString("imgUrl");
                        String poster = jsonObject.optString("poster");
                        String copyUrl = jsonObject.optString("copyUrl");

                        new ShareDialog.ShareDialogBuilder(activity)
                        .setDescription(desc)
                        .setTitle(title)
                        .setUrl(link)
                        .setThumbUrl(imgUrl)
                        .setImageData(poster)
                        .setCopyUrl(copyUrl)
                        .setCallback3(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // The callback name is read from the command URL when sharing
                                // succeeds and runs only if it matches JS_CALLBACK_PATTERN in
                                // full; onShared or app.done runs as onShared() or app.done(),
                                // while alert(1) is dropped.
                                String callback = uri.getQueryParameter("callback");
                                if (!TextUtils.isEmpty(callback) && callback.matches(JS_CALLBACK_PATTERN)){
                                    ((WebViewActivity)activity).evaluateJavascript("javascript:"+callback+"();");
                                }

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .build()
                        .show();

                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
            return true;

        } else if (url.startsWith("weixin://wap/pay?")){
            try {
                // Hands the WeChat web payment URL to whichever app handles it; a failure to start
                // is only logged.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
            }
            return true;

        } else if (url.startsWith("alipays:") || url.startsWith("alipay")){
            try {
                // If no app can open the URL, the dialog offers to open the download page in a
                // browser instead.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e){
                new AlertDialog.Builder(activity)
                .setMessage("未检测到支付宝客户端，请安装后重试。")
                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                        activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                    }
                }).setNegativeButton("取消",null).show();
            }
            return true;

        }else if (url.startsWith("pd://updateAppMessageShareData")){
            Uri uri = Uri.parse(url);
            // callback and params are captured now but used only later, when the user taps the
            // Share title button this branch adds to the page.
            final String callback = uri.getQueryParameter("callback");
            final String params = uri.getQueryParameter("params");
            if (activity instanceof WebViewActivity) {

                ((WebViewActivity) activity).setRightTitle("分享", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without params the tap does nothing.
                        if (TextUtils.isEmpty(params)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(params);
                            String link = jsonObject.optString("link");
                            if (link != null) {
                                link = link.replaceAll("login_key_expire=.*?(&|$)", "");
                            }
                            new ShareDialog.ShareDialogBuilder(activity)
                            .setDescription(jsonObject.optString("desc"))
                            .setTitle(jsonObject.optString("title"))
                            .setUrl(link)
                            .setThumbUrl(jsonObject.optString("imgUrl"))
                            .setCopyUrl(jsonObject.optString("copyUrl"))
                            .setImageData(jsonObject.optString("poster"))
                            .setCallback3(new UMShareListener(){
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    if (!TextUtils.isEmpty(callback) && callback.matches(JS_CALLBACK_PATTERN)) {
                                        ((WebViewActivity) activity).evaluateJavascript("javascript:" + callback + "();");
                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    if (!TextUtils.isEmpty(callback) && callback.matches(JS_CALLBACK_PATTERN)){
                                        ((WebViewActivity)activity).evaluateJavascript("javascript:"+callback+"();");
                                    }

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }

                            })
                            .build()
                            .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return true;

        } else if (url.contains("m.healthnet.example/doctor/")){
            // The result comes from the pattern in openDoctorHomepage, so a doctor URL on this
            // host without an id.html segment returns false.
            return openDoctorHomepage((Activity)activity, url);

        } else if (url.contains("health.healthapp.example/doc_index")){
            final Uri uri = Uri.parse(url);
            // doctor_id is passed on even when the query lacks it.
            String doctorId = uri.getQueryParameter("doctor_id");
            DoctorHomepageV2Activity.start(activity, doctorId);
            return true;

        } else if (url.startsWith("pd://quickVideo")) {
            if (UserSession.isUserVerified()) {
                // Checks the server for an unpaid quick-video order before any video flow opens.
                openQuickVideo(activity, url);
            } else {
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
            }
            return true;

        } else if (url.startsWith("pd://quickText")) {
            if (UserSession.isUserVerified()) {
                openAskQuestion(activity, url);
            } else {
                DialogHelper.showSimpleDialog(activity, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.positive_btn_layout) {
                            MSApplication.checkLoginInterface(0, "0", activity);
                        }
                    }
                });
            }
            return true;

        } else if (url.startsWith("pd://wechatlogin")){
            // Registers the app id on every call, then sends an authorization request for the
            // snsapi_userinfo scope; the WeChat SDK reports the outcome asynchronously, not
            // through this method.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
            return true;

        } else if (url.startsWith("pd://jumpIm")){
            Uri uri = Uri.parse(url);
            String params = uri.getQueryParameter("params");
            try {
                if (!TextUtils.isEmpty(params)){
                    // doctor_id comes from the params JSON here, not from the query string as in
                    // the other chat commands.
                    JSONObject jsonObject = new JSONObject(params);
                    String doctorId = jsonObject.optString("doctor_id");
                    if (!TextUtils.isEmpty(doctorId)){
                        Router.openDoctorChat(doctorId, activity);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            return true;

        } else if (url.contains("health.healthapp.example/chat")){
            Uri uri = Uri.parse(url);
            String doctorId = uri.getQueryParameter("doctor_id");
            if (!TextUtils.isEmpty(doctorId)){
                Router.openDoctorChat(doctorId, activity);
            }
            // The page is finished whether or not a chat was opened.
            activity.finish();
            return true;

        } else if (url.startsWith("pd://consultationFill")){
            activity.finish();
            return true;

        } else if (url.startsWith("pd://doctorinfo?")){
            Uri uri = Uri.parse(url);
            String doctorId = uri.getQueryParameter("doctor_id");
            if (!TextUtils.isEmpty(doctorId)){
                DoctorHomepageV2Activity.start(activity, doctorId);
            }

        }
        if (url.startsWith("pd://")) {
            return true;
        }
        return false;
    }

    private static void openQuickVideo(final BaseActivity activity, final String url) {
        // Loading is shown before the request and dismissed in onFinish; the request runs on an io
        // thread and its result is delivered on the main thread.
        activity.showLoading();
        RC.PIHS().create(QuestionApi.class).getNoPayOrderDirectional(UserSession.getUserAccount(), "3")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AbstractRxObserver<HttpResponse<Object>>() {

                @Override
                public void onSuccess(final HttpResponse<Object> response) {
                    // Null data shows nothing; Gson parses a JSON object into a LinkedTreeMap,
                    // which this branch treats as an unpaid order, and any other data lets the
                    // user start a new video consult.
                    if (response.data != null) {
                        if (response.data instanceof LinkedTreeMap) { //返回订单信息, 弹窗提示付款
                            String content = "您当前有一个待支付的极速视频订单，是否查看？";
                            DialogHelper.showTitledDialog(activity, "提示", content, "查看", "取消", false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.positive_btn_layout) {
                                        // order_sn is read from the map only when the view button
                                        // is tapped.
                                        Router.buildPostcard("/video/order/detail_top_speed").withString("order_sn",
                                            ((LinkedTreeMap) response.data).get("order_sn").toString()).navigation();
                                    }
                                }
                            },false);
                        } else {
                            Uri uri = Uri.parse(url);
                            String questionType = uri.getQueryParameter("question_type");
                            // Without question_type the user first picks a service type; with it
                            // the disease description page opens with that type.
                            if (TextUtils.isEmpty(questionType)) { //选择服务类型
                                Router.buildPostcard("/video/select_video_service").navigation();
                            } else {
                                Router.buildPostcard("/video/disease_description").withString("ask_question_type", questionType).navigation();
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    activity.dismissLoading();
                }


                @Override
                public void onSubscribe(Disposable disposable) {
                    activity.addDisposable(disposable);
                }
            });
    }


    private static void openAskQuestion(final BaseActivity activity, final String url) {
        activity.showLoading();
        // The reply's shape decides the path: a List lets the user ask a question, and a
        // LinkedTreeMap describes an unpaid order to pay first.
        AskQuestionRepository askQuestionRepository = new AskQuestionRepository();
        askQuestionRepository.cancelAskQuestion(UserSession.getUserAccount(),new AbstractRxObserver<HttpResponse<Object>>() {

            @Override
            public void onFinish() {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Null data or any other type does nothing beyond dismissing the loading
                // indicator.
                if (response.data != null) {
                    if (response.data instanceof List) {
                        Uri uri = Uri.parse(url);
                        String questionType = uri.getQueryParameter("question_type");
                        if (TextUtils.isEmpty(questionType)) {
                            Router.buildPostcard("/ask/ask_question_type").navigation();
                        } else {
                            Router.buildPostcard("/ask/ask_question_new").withString("ask_question_type", questionType).navigation();
                        }
                    } else if (response.data instanceof LinkedTreeMap) { //返回订单信息, 弹窗提示付款
                        try{
                            // The order id must be a String; any other type makes the cast fail,
                            // which is caught and logged, so no dialog appears.
                            String number = (String) ((LinkedTreeMap) response.data).get("id"); //订单号
                            showUnpaidOrderDialog(activity, number);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                activity.addDisposable(disposable);
            }

        });
    }

    /**
     * Sets up the unpaid-order prompt inside the created callback, where the dialog's views can be
     * found; the positive button closes it and opens the payment-failed page with the order id.
     */
    private static void showUnpaidOrderDialog(final BaseActivity activity, final String number) {
        CommonDialog dialog = new CommonDialog(activity, R.layout.common_dialog_layout, new CommonDialog.DialogCreatedListener() {
            @Override
            public void onCreated(final CommonDialog dialog) {
                // Touching outside does not dismiss it, so the user answers with one of the two
                // buttons.
                dialog.setCanceledOnTouchOutside(false);
                TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialog_message);
                TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
                LinearLayout negtiveLayout = (LinearLayout) dialog.findViewById(R.id.negtive_btn_layout);
                LinearLayout positiveLayout = (LinearLayout) dialog.findViewById(R.id.positive_btn_layout);
                TextView positiveBtn = (TextView)dialog.findViewById(R.id.positive_btn);
                TextView negtiveBtn = (TextView)dialog.findViewById(R.id.negtive_btn);
                dialogMessage.setText("您当前还有未支付订单，请先支付后再使用极速图文");
                positiveBtn.setTextColor(Color.parseColor("#0078fd"));
                positiveBtn.setText("立即支付");
                negtiveBtn.setText("稍后再说");
                title.setText("温馨提示");
                title.setVisibility(View.VISIBLE);
                negtiveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                positiveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Router.buildPostcard("/ask/ask_question_pay_faild").withString("ask_question_order_id", number).navigation();
                    }
                });
            }
        });
        dialog.show();
    }


    /**
     * Splits the query into key=value pairs that fill a PayReq, which is then sent to WeChat;
     * launchWxPay does the same for its own prefix.
     */
    private static void launchCallPay(String url, BaseActivity context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp("YOUR_WECHAT_PAY_APP_ID");
        String callPayUrl = url.substring(13);
        timber.log.Timber.e(callPayUrl);
        if (!TextUtils.isEmpty(callPayUrl)) {
            String[] params = callPayUrl.split("&");
            if (params != null && params.length > 0) {
                PayReq req = new PayReq();
                for (int i = 0; i < params.length; i++) {
                    // Each pair is split on '=' with no URL decoding; for k=a=b only a is kept,
                    // and a pair without '=' leaves no index 1 to read.
                    String[] paramsValue = params[i].split("=");
                    if (paramsValue[0].equals("appid")) {
                        req.appId = paramsValue[1];
                        timber.log.Timber.e("appId = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("noncestr")) {
                        req.nonceStr = paramsValue[1];
                        timber.log.Timber.e("noncestr = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("package")) {
                        // The package value from the URL is ignored and replaced by the fixed
                        // Sign=WXPay.
                        req.packageValue = "Sign=WXPay";
                        timber.log.Timber.e("package = Sign=WXPay");

                    } else if (paramsValue[0].equals("partnerid")) {
                        req.partnerId = paramsValue[1];
                        timber.log.Timber.e("partnerid = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("prepayid")) {
                        req.prepayId = paramsValue[1];
                        timber.log.Timber.e("prepayid = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("timestamp")) {
                        req.timeStamp = paramsValue[1];
                        timber.log.Timber.e("timestamp = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("sign")) {
                        req.sign = paramsValue[1];
                        timber.log.Timber.e("sign = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("order_sn")) {
                        // order_sn does not go into the request; it is stored in AppConfig
                        // instead.
                        AppConfig.orderSn = paramsValue[1];
                    }
                }
                // Sent even when some keys were absent from the URL, in which case those fields
                // stay unset.
                wxapi.sendReq(req);
            }
        }
    }

    private static void launchWxPay(String url, BaseActivity context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp("YOUR_WECHAT_PAY_APP_ID");
        String wxPayUrl = url.substring(11);
        timber.log.Timber.e(wxPayUrl);
        if (!TextUtils.isEmpty(wxPayUrl)) {
            String[] params = wxPayUrl.split("&");
            if (params != null && params.length > 0) {
                PayReq req = new PayReq();
                for (int i = 0; i < params.length; i++) {
                    String[] paramsValue = params[i].split("=");
                    if (paramsValue[0].equals("appid")) {
                        req.appId = paramsValue[1];
                        timber.log.Timber.e("appId = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("noncestr")) {
                        req.nonceStr = paramsValue[1];
                        timber.log.Timber.e("noncestr = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("package")) {
                        req.packageValue = "Sign=WXPay";
                        timber.log.Timber.e("package = Sign=WXPay");

                    } else if (paramsValue[0].equals("partnerid")) {
                        req.partnerId = paramsValue[1];
                        timber.log.Timber.e("partnerid = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("prepayid")) {
                        req.prepayId = paramsValue[1];
                        timber.log.Timber.e("prepayid = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("timestamp")) {
                        req.timeStamp = paramsValue[1];
                        timber.log.Timber.e("timestamp = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("sign")) {
                        req.sign = paramsValue[1];
                        timber.log.Timber.e("sign = " + paramsValue[1]);

                    } else if (paramsValue[0].equals("order_sn")) {
                        AppConfig.orderSn = paramsValue[1];
                    }
                }
                wxapi.sendReq(req);
            }
        }
    }

    /**
     * 跳转至医生主页
     */
    public static boolean openDoctorHomepage(Activity activity, String uri) {
        String regexStr = "m.healthnet.example/doctor/([0-9a-zA-Z]+).html";
        Pattern pattern = Pattern.compile(regexStr);
        Matcher m = pattern.matcher(uri);
        if (m.find()) {
            String id = m.group(1);
            DoctorHomepageV2Activity.start(activity, id);
            return true;
        }
        return false;
    }

    /**
     * 添加cookie
     */
    public static void syncWebCookies(Context context) {
        // 在第一次启动WebView之前，需要创建CookieSyncManager。
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();

        String v_uc_login_key_value = "";
        String signedParamsCookie = "";
        // Cookie values are built only for a verified user; for anyone else both stay empty and
        // are never set.
        if (UserSession.isUserVerified()) {
            String signedParams = RequestSigner.urlEncodeParams(RequestSigner.createMd5SignedParams());
            // The value is sp=& followed by the signed, URL-encoded parameters, then the
            // uc_login_key and user_id pairs; uc_login_key takes the value of
            // UserSession.getUserLevel().
            signedParamsCookie = "sp=" + "&" + signedParams + "&uc_login_key=" + UserSession.getUserLevel() + "&user_id=" + UserPrefs.getInstance(context).getUserId();
            v_uc_login_key_value = "uc_login_key" + "=" + UserSession.getUserLevel();
        }


        // Each of these five domains is prefixed with a dot and receives both cookies below.
        List<String> cookieDomainList = new ArrayList<>();
        cookieDomainList.add("healthapi.example");
        cookieDomainList.add("healthnet.example");
        cookieDomainList.add("healthapp.example");
        cookieDomainList.add("healthmember.example");
        cookieDomainList.add("member.partner.example");

        // A logged-out user gets no cookies written here, but earlier ones are not removed;
        // clearCookies is what removes them.
        if (UserSession.isUserVerified()) {
            for (int i = 0; i < cookieDomainList.size(); i++) {
                cookieManager.setCookie("." + cookieDomainList.get(i), v_uc_login_key_value);
                cookieManager.setCookie("." + cookieDomainList.get(i), signedParamsCookie);
            }
        }

        //同步cookies。
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 启动病友圈详情页
     */
    public static void openPatientNewsDetail(Activity activity, String uri) {
        // The alphanumeric id before .html becomes circle_details_id, e.g.
        // .../news/patient/detail/x9.html gives x9; when nothing matches, neither navigation nor
        // finish happens.
        String regexStr = "m.healthapp.example/news/patient/detail/([0-9a-zA-Z]+).html";
        Pattern pattern = Pattern.compile(regexStr);
        Matcher m = pattern.matcher(uri);
        if (m.find()) {
            String id = m.group(1);
            Router.buildPostcard("/home/circle/details").withString("circle_details_id", id).navigation();
            // Only a WebViewActivity is closed after the detail page opens, so other callers stay
            // on screen.
            if (activity instanceof WebViewActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 清除cookie
     */
    public static void clearCookies(Context context) {
        // 在第一次启动WebView之前，需要创建CookieSyncManager。
        CookieSyncManager.createInstance(context);
        // Removes every stored cookie, not only those written by syncWebCookies.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();//同步cookies。
    }


}
