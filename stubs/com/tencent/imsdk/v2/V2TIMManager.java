// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v2 API: V2TIMManager and the V2TIM* classes
// beside it). The served imsdk 5.1.62 needs its native core (libImSDK.so), which does not load on this
// JVM, and there is no IM server here. So this SDK keeps the IM state of this device in memory:
// initSDK records the app; login signs the given user in on this device (no server checks the
// UserSig, so any non-empty one is taken); a sent message is stored in its conversation and reported
// sent; conversations, drafts, read marks, revokes and history work on what is stored, per login user.
// Nothing ever arrives from others, and no connection events are reported. Callbacks come on the
// main thread, after the call returns, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    static final int ERR_INVALID_CONVERSATION = 6004;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static Handler mainHandler;

    private Context context;
    private int sdkAppID;
    private V2TIMSDKListener sdkListener;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context == null || sdkAppID == 0) {
            return false;
        }
        this.context = context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        return true;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (context == null) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        } else {
            loginUser = userID;
            succeed(callback);
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        if (context == null) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        loginUser = null;
        succeed(callback);
    }

    /** The user signed in on this device, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }
}
