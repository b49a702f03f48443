/*
 * Sends the app's login requests and applies their outcome. On success, each of the four login
 * methods writes the returned LoginInfoBean into UserPrefs, sets MSApplication.LOGIN_TOKEN and a
 * seven-day expiry in AppConfig, and registers the phone as the push alias. When PushTokenStore
 * holds a device token, it also binds that token to the account through saveDeviceKey. Callers get
 * the result as Handler message 0 for success or 1 for failure, or through LoginCallback on the
 * login-key path. A 400 reply reporting bad credentials or a disabled user clears the login state
 * and unbinds the device.
 */
package com.selrero.perfectdoc.app.login.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.app.login.PushTokenStore;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.app.login.api.LoginApi;
import com.selrero.perfectdoc.app.user.bean.LoginInfoBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.ToastUtils2;
import com.selrero.perfectdoc.utils.UrlRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActions {

    /**
     * Result channel for loginWithLoginKey: onSuccess comes after the user data is stored, and
     * onFailure comes when the reply has no data or the request fails.
     */
    public interface LoginCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * 通过手机号和密码登录
     */
    public static void loginWithPassword(final Context context, final String telephone, String password, final Handler loginResult) {
        // The typed phone is stored before the request, so it is kept even if the login fails.
        final UserPrefs prefs = UserPrefs.getInstance(context);
        prefs.setUserPhone(telephone);

        LoginApi service = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("password", password);
        // login_type 1 marks a password login; loginWithCode sends 2 to the same login endpoint
        // with a code instead of a password.
        map.put("login_type", "1");

        service.login(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<LoginInfoBean>>() {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> response) {
                        LoginInfoBean body = response.data;
                        // A reply without data counts as a failure and sends message 1.
                        if (body != null) {
                            // Each setter commits on its own, so this is a series of separate disk
                            // writes rather than one batch.
                            prefs.setUserFlag(true);
                            prefs.setLoginToken(body.getLogin_token());
                            prefs.setLoginKey(body.getLoginkey());
                            prefs.setUserId(body.getUid());
                            prefs.setUserAvatar(body.getAvatar());
                            prefs.setUserPhone(body.getMobile());
                            prefs.setUserPwd(body.getPassword());
                            prefs.setUserName(body.getUsername());
                            prefs.setRealName(body.getRealname());
                            prefs.setUserWxNickName(body.getNickname());
                            prefs.setLocation(body.getLocation());
                            prefs.setContentShow(body.getIs_personality_content_show());
                            prefs.setAdShow(body.getIs_personality_ad_show());
                            MSApplication.LOGIN_TOKEN = body.getLogin_token();
                            // 计算并保存过期时间
                            Calendar calendar = Calendar.getInstance();
                            // Seconds since the epoch plus 604800 (7 × 24 × 3600); for example,
                            // 1,000,000,000 ms gives 1,000,000 s and an expiry of 1,604,800.
                            long tamp = calendar.getTimeInMillis() / 1000;
                            long days = 7 * 24 * 3600;
                            long endTime = tamp + days;
                            // Kept only as a string of seconds in AppConfig; this method does not
                            // write it to UserPrefs.
                            AppConfig.loginExpireTime = String.valueOf(endTime);
                            // Registers the returned mobile number as the push alias under type
                            // "phone"; the callback only logs the outcome.
                            PushAgent.getInstance(context).setAlias(body.getMobile(), "phone", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {
                                    timber.log.Timber.e("=====推送注册11=======" + message);
                                }
                            });// 设置友盟别名
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(0);
                            }
                        } else {
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(1);
                            }
                        }

                        // Runs whether or not the reply had data, and only when a device token was
                        // saved earlier; bindDevice sends whichever account UserSession reports at
                        // that moment.
                        if (!TextUtils.isEmpty(PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken()))
                            bindDevice();
                    }

                    @Override
                    public boolean interceptError(Throwable e) {
                        // Failures that reach interceptError also report 1 before the base class
                        // handles them.
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                        return super.interceptError(e);
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> errBean) {
                        // Every error reply reports 1 first, whatever its code.
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                        // For code 400 this method shows the server message itself and returns
                        // true; every other code goes to the base class's handling.
                        if (400 == errBean.code) {
                            // Only the exact wrong-credentials message, or a message mentioning a
                            // disabled user, logs the session out. It clears the in-memory token,
                            // unbinds the previous account's device, drops the user flag and
                            // resets the session cache.
                            if ("帐号密码错误".equals(errBean.msg) || errBean.msg.contains("用户被禁用")) {
                                MSApplication.LOGIN_TOKEN = "";
                                if (!TextUtils.isEmpty(UserSession.getUserAccount())) {
                                    //把之前登录的账号的设备绑定关系删除
                                    unbindDevice();
                                }

                                UserPrefs.getInstance(context).setUserFlag(false);
                                UserSession.resetUserCache();
                            }
                            ToastUtils2.showShortToastReuse(errBean.msg);
                            return true;
                        }
                        return super.shouldSkipResponseError(errBean);
                    }

                });
    }


    /**
     * 通过验证码登陆
     */
    public static void loginWithCode(final Context context, final String telephone, String code, final Handler loginResult) {
        final UserPrefs userPrefs = UserPrefs.getInstance(context);
        userPrefs.setUserPhone(telephone);
        LoginApi service = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("code", code);
        map.put("login_type", "2");

        service.login(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<LoginInfoBean>>() {

                    // Unlike loginWithPassword, onFinish here also sends 1, so a handler should
                    // expect message 1 from this point in addition to the result message sent by
                    // onSuccess.
                    @Override
                    public void onFinish() {
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> response) {
                        LoginInfoBean body = response.data;
                        if (body != null) {
                            // Logs the analytics login event with the user id, which the password
                            // path does not do.
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("userid", body.getUid());
                            MobclickAgent.onEvent(context, "__login", map);
                            // Stores the same fields as the password path except location, which
                            // this path leaves unchanged.
                            userPrefs.setUserPwd(body.getPassword());
                            userPrefs.setLoginKey(body.getLoginkey());
                            userPrefs.setUserFlag(true);
                            userPrefs.setLoginToken(body.getLogin_token());
                            userPrefs.setUserId(body.getUid());
                            userPrefs.setUserAvatar(body.getAvatar());
                            userPrefs.setUserPhone(body.getMobile());
                            userPrefs.setUserName(body.getUsername());
                            userPrefs.setRealName(body.getRealname());
                            userPrefs.setUserWxNickName(body.getNickname());
                            userPrefs.setContentShow(body.getIs_personality_content_show());
                            userPrefs.setAdShow(body.getIs_personality_ad_show());
                            MSApplication.LOGIN_TOKEN = body.getLogin_token();
                            // 计算并保存过期时间
                            Calendar calendar = Calendar.getInstance();
                            long tamp = calendar.getTimeInMillis() / 1000;
                            long days = 7 * 24 * 3600;
                            long endTime = tamp + days;
                            AppConfig.loginExpireTime = String.valueOf(endTime);
                            PushAgent.getInstance(context).setAlias(body.getMobile(), "phone", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {
                                    timber.log.Timber.e("=====推送注册22=======" + message);
                                }
                            });// 设置友盟别名
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(0);
                            }
                        } else {
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(1);
                            }
                        }

                        // Logs the stored device token before the check that decides whether to
                        // bind it.
                        timber.log.Timber.e("=====getDevice_token=======" + PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken());

                        if (!TextUtils.isEmpty(PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken()))
                            bindDevice();

                        // 同步web cookies
                        UrlRouter.syncWebCookies(MSApplication.mContext);
                    }

                    // Error replies are handled as in loginWithPassword; with no interceptError
                    // override here, other failures go to the base class and to onFinish.
                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> errBean) {
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                        if (400 == errBean.code) {
                            if ("帐号密码错误".equals(errBean.msg) || errBean.msg.contains("用户被禁用")) {
                                MSApplication.LOGIN_TOKEN = "";
                                if (!TextUtils.isEmpty(UserSession.getUserAccount())) {
                                    //把之前登录的账号的设备绑定关系删除
                                    unbindDevice();
                                }
                                UserPrefs.getInstance(context).setUserFlag(false);
                                UserSession.resetUserCache();
                            }
                            ToastUtils2.showShortToastReuse(errBean.msg);
                            return true;
                        }
                        return super.shouldSkipResponseError(errBean);
                    }

                });
    }

    /**
     * 解除当前账号的设备绑定（上传空的deviceKey）
     */
    public static void unbindDevice() {
        // The uid is read from UserSession at call time; the error handlers call this before
        // UserSession.resetUserCache, so the previous account is still the one sent.
        LoginApi service = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", UserSession.getUserAccount());
        map.put("deviceKey", "");
        map.put("type", "android");

        service.saveDeviceKey(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<Object>>>() {

                    // Both callbacks are empty: the reply is ignored, and a failed unbind is not
                    // retried.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<Object>> response) {
                    }

                });
    }

    /**
     * Exchanges ymToken for a user through umengLogin with platform "android". Unlike the
     * phone-based paths, it stores no phone number before the request. Otherwise it handles
     * results like loginWithCode, including message 1 from onFinish, the analytics event and the
     * web cookie sync.
     */
    public static void loginWithYmToken(final Context context, String ymToken, final Handler loginResult) {
        final UserPrefs userPrefs = UserPrefs.getInstance(context);
        LoginApi service = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("ym_token", ymToken);
        map.put("platform", "android");

        service.umengLogin(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<LoginInfoBean>>() {

                    @Override
                    public void onFinish() {
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> response) {
                        // A reply without data sends 1, and the device binding and cookie sync
                        // below still run.
                        LoginInfoBean body = response.data;
                        if (body != null) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("userid", body.getUid());
                            MobclickAgent.onEvent(context, "__login", map);
                            userPrefs.setUserPwd(body.getPassword());
                            userPrefs.setLoginKey(body.getLoginkey());
                            userPrefs.setUserFlag(true);
                            userPrefs.setLoginToken(body.getLogin_token());
                            userPrefs.setUserId(body.getUid());
                            userPrefs.setUserAvatar(body.getAvatar());
                            userPrefs.setUserPhone(body.getMobile());
                            userPrefs.setUserName(body.getUsername());
                            userPrefs.setRealName(body.getRealname());
                            userPrefs.setUserWxNickName(body.getNickname());
                            userPrefs.setContentShow(body.getIs_personality_content_show());
                            userPrefs.setAdShow(body.getIs_personality_ad_show());
                            MSApplication.LOGIN_TOKEN = body.getLogin_token();
                            // 计算并保存过期时间
                            Calendar calendar = Calendar.getInstance();
                            long tamp = calendar.getTimeInMillis() / 1000;
                            long days = 7 * 24 * 3600;
                            long endTime = tamp + days;
                            AppConfig.loginExpireTime = String.valueOf(endTime);
                            PushAgent.getInstance(context).setAlias(body.getMobile(), "phone", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {
                                    timber.log.Timber.e("=====推送注册22=======" + message);
                                }
                            });// 设置友盟别名
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(0);
                            }
                        } else {
                            if (loginResult != null) {
                                loginResult.sendEmptyMessage(1);
                            }
                        }

                        if (!TextUtils.isEmpty(PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken()))
                            bindDevice();

                        // 同步web cookies
                        UrlRouter.syncWebCookies(MSApplication.mContext);
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> errBean) {
                        if (loginResult != null) {
                            loginResult.sendEmptyMessage(1);
                        }
                        // Same 400 handling as the other login paths: the wrong-credentials or
                        // disabled-user message clears the login state, and the server message is
                        // shown as a toast.
                        if (400 == errBean.code) {
                            if ("帐号密码错误".equals(errBean.msg) || errBean.msg.contains("用户被禁用")) {
                                MSApplication.LOGIN_TOKEN = "";
                                if (!TextUtils.isEmpty(UserSession.getUserAccount())) {
                                    //把之前登录的账号的设备绑定关系删除
                                    unbindDevice();
                                }
                                UserPrefs.getInstance(context).setUserFlag(false);
                                UserSession.resetUserCache();
                            }
                            ToastUtils2.showShortToastReuse(errBean.msg);
                            return true;
                        }
                        return super.shouldSkipResponseError(errBean);
                    }

                });
    }

    /**
     * 通过loginKey登陆
     */
    public static void loginWithLoginKey(String loginKey, final LoginCallback callback) {
        // The application context is used because no context is passed in.
        final UserPrefs userPrefs = UserPrefs.getInstance(MSApplication.mContext);
        LoginApi service = RC.PIHS().create(LoginApi.class);
        // The request runs on the io scheduler, and the observer's callbacks run on the main
        // thread, so LoginCallback is always called there.
        service.verifyLoginKey(loginKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<LoginInfoBean>>() {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<LoginInfoBean> response) {
                        LoginInfoBean body = response.data;
                        if (body != null) {
                            // Stores the same fields as loginWithPassword except location, and
                            // logs no analytics event.
                            userPrefs.setUserFlag(true);
                            userPrefs.setLoginToken(body.getLogin_token());
                            userPrefs.setLoginKey(body.getLoginkey());
                            userPrefs.setUserId(body.getUid());
                            userPrefs.setUserAvatar(body.getAvatar());
                            userPrefs.setUserPhone(body.getMobile());
                            userPrefs.setUserPwd(body.getPassword());
                            userPrefs.setUserName(body.getUsername());
                            userPrefs.setRealName(body.getRealname());
                            userPrefs.setUserWxNickName(body.getNickname());
                            userPrefs.setContentShow(body.getIs_personality_content_show());
                            userPrefs.setAdShow(body.getIs_personality_ad_show());
                            // The in-memory token and the seven-day expiry are set exactly as in
                            // the other login paths.
                            MSApplication.LOGIN_TOKEN = body.getLogin_token();
                            Calendar calendar = Calendar.getInstance();
                            long tamp = calendar.getTimeInMillis() / 1000;
                            long days = 7 * 24 * 3600;
                            long endTime = tamp + days;
                            AppConfig.loginExpireTime = String.valueOf(endTime);
                            PushAgent.getInstance(MSApplication.mContext).setAlias(body.getMobile(), "phone", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {
                                    timber.log.Timber.e("=====推送注册33=======" + message);
                                }
                            });

                            // LocalBroadcastManager.sendBroadcast queues delivery on the main
                            // looper, so receivers of "login_success" run after this callback, and
                            // so after callback.onSuccess returns.
                            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(new Intent("login_success"));

                            if (callback != null)
                                callback.onSuccess();
                        } else {
                            // A reply without data reports onFailure; the device binding below
                            // still runs if a token is saved.
                            if (callback != null)
                                callback.onFailure();
                        }

                        if (!TextUtils.isEmpty(PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken()))
                            bindDevice();
                    }

                    @Override
                    public boolean interceptError(Throwable e) {
                        // Failures that reach interceptError report onFailure before the base
                        // class handles them.
                        if (callback != null)
                            callback.onFailure();
                        return super.interceptError(e);
                    }

                    @Override
                    public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> errBean) {
                        // Every error reply reports onFailure first; the 400 handling that follows
                        // matches the other login paths.
                        if (callback != null)
                            callback.onFailure();

                        if (400 == errBean.code) {
                            if ("帐号密码错误".equals(errBean.msg) || errBean.msg.contains("用户被禁用")) {
                                MSApplication.LOGIN_TOKEN = "";
                                if (!TextUtils.isEmpty(UserSession.getUserAccount())) {
                                    //把之前登录的账号的设备绑定关系删除
                                    unbindDevice();
                                }
                                UserPrefs.getInstance(MSApplication.mContext).setUserFlag(false);
                                UserSession.resetUserCache();
                            }
                            ToastUtils2.showShortToastReuse(errBean.msg);
                            return true;
                        }
                        return super.shouldSkipResponseError(errBean);
                    }

                });

    }

    /**
     * Posts the saved push device token with the current account's uid to saveDeviceKey, the
     * endpoint unbindDevice calls with an empty key. Every caller here checks first that the token
     * is non-empty, and the reply is ignored.
     */
    public static void bindDevice() {
        LoginApi service = RC.PIHS().create(LoginApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", UserSession.getUserAccount());
        map.put("deviceKey", PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken());
        map.put("type", "android");

        service.saveDeviceKey(map)
                .enqueue(new AbstractRetrofitCallback<HttpResponse<List<Object>>>() {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<Object>> response) {
                    }

                });
    }

    /**
     * What a login does once the user is known, also run at start for a user already logged in:
     * the login event, the push alias (the phone), the device binding and the web cookies;
     * loginResult, when given, gets message 0.
     */
    public static void onLoginSuccess(Context context, String mobile, String userId, Handler loginResult) {
        // Writes nothing to UserPrefs or LOGIN_TOKEN, so it relies on user state already stored,
        // such as the account bindDevice reads from UserSession.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", userId);
        MobclickAgent.onEvent(context, "__login", map);
        PushAgent.getInstance(context).setAlias(mobile, "phone", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                timber.log.Timber.e("=====推送注册=======" + message);
            }
        });
        // Binding needs a device token saved earlier; with no token, only the alias, analytics
        // event and cookie sync happen.
        if (!TextUtils.isEmpty(PushTokenStore.getInstance(MSApplication.mContext).getDeviceToken()))
            bindDevice();
        UrlRouter.syncWebCookies(MSApplication.mContext);
        // Message 0 is sent last, after the binding request is queued and the cookies are synced.
        if (loginResult != null) {
            loginResult.sendEmptyMessage(0);
        }
    }

}
