/*
 * Keeps one process-wide client of UpdateService, bound through the application context, and
 * forwards download requests to it as Messenger messages. A request made before the connection is
 * ready is held in pendingMsg. It is then sent either when onServiceConnected fires or by a
 * main-thread check 200 ms later, whichever finds it first. Replies from the service arrive on
 * UpdateHandler on the main looper. The handler updates the downloading flag, calls the registered
 * UpdateListener and unbinds after MSG_COMPLETE. The downloading, bound, serviceMessenger and
 * pendingMsg fields are shared between these callbacks and startUpdate.
 */
package com.selrero.perfectdoc.app.update;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * 更新服务管理器
 */
@SuppressLint("StaticFieldLeak")
public class UpdateServiceManager {
    /**
     * Set to the application context, so the static reference holds no Activity; getInstance sets
     * it before InstanceHolder is first touched.
     */
    private static Context appContext;

    // 下载状态
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_START = 2;
    public static final int MSG_COMPLETE = 3;
    public static final int MSG_FINISH = 4;

    private Messenger serviceMessenger = null;

    /**
     * Holds at most one request; a newer startUpdate before connection replaces the older one,
     * which is then never sent.
     */
    private Message pendingMsg = null; // 等待服务连接后发送的请求

    /**
     * Set by progress or start replies and cleared by complete, finish or a lost connection.
     */
    private boolean downloading; // 是否正在下载apk

    private boolean bound; // 是否已绑定服务

    public UpdateListener listener;

    /*创建Service连接*/
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 获得服务端Messenger
            try {
                serviceMessenger = new Messenger(service);
                // The register message goes out before any pending request, so the service
                // receives the reply Messenger ahead of the download request.
                Message msg = Message.obtain(null, UpdateService.MSG_REGISTER);
                // 新建客户端用以获取服务端返回的数据
                msg.replyTo = new Messenger(new UpdateHandler(appContext.getMainLooper()));
                if (serviceMessenger != null)
                    serviceMessenger.send(msg);
                // Clearing pendingMsg before sending stops the delayed check in startUpdate from
                // sending the same message a second time.
                if (pendingMsg != null) {
                    Message pending = pendingMsg;
                    pendingMsg = null;
                    serviceMessenger.send(pending);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Resetting all three makes isUpdating false and makes the next startUpdate bind
            // again.
            serviceMessenger = null;
            downloading = false;
            bound = false;
        }
    };

    /**
     * 绑定服务
     */
    private void bindToService() {
        Intent i = new Intent(appContext, UpdateService.class);
        // bindService returns false when the service cannot be bound; bound then stays false and
        // the next startUpdate tries again.
        bound = appContext.bindService(i, connection, Context.BIND_AUTO_CREATE);
    }

    private UpdateServiceManager(Context context) {
        appContext = context.getApplicationContext();
        bindToService();
    }

    /**
     * True only while a download has reported start or progress and the service is still bound.
     */
    public boolean isUpdating() {
        return downloading && bound;
    }

    /**
     * The context is used only on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static UpdateServiceManager getInstance(Context context) {
        if (appContext == null)
            appContext = context.getApplicationContext();
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * Built lazily when getInstance first reads INSTANCE, after appContext has been set there;
         * the constructor also binds the service.
         */
        public static final UpdateServiceManager INSTANCE = new UpdateServiceManager(appContext);
    }


    /**
     * 开始下载
     * 1. 如果已经绑定，直接发消息
     * 2. 没有绑定，先绑定，然后发消息
     * 3. 如果绑定后立即发消息，会因为服务端Messenger未初始化完成而无法发送。所以延迟200毫秒发送
     */
    public void startUpdate(String url, String version, String content, String md5, int apkType) {
        // Binding is asynchronous, so serviceMessenger is usually still null right after this call
        // and the request takes the pending path below.
        if (!bound) bindToService();

        Bundle bundle = new Bundle();
        bundle.putString("apk_url", url);
        bundle.putString("apk_version", version);
        bundle.putString("apk_md5", md5);
        bundle.putInt("apk_type", apkType);
        bundle.putString("apk_content", content);

        final Message msg = Message.obtain();
        msg.what = MSG_PROGRESS;
        msg.setData(bundle);
        try {
            // If connected, the message is sent at once. Otherwise it is kept and sent by a check
            // after 200 ms, or when the service connects, whichever comes first.
            if (serviceMessenger != null) {
                serviceMessenger.send(msg);
            } else {
                pendingMsg = msg;
                Handler handler = new Handler(appContext.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: if startUpdate is called twice before connecting, pendingMsg
                        // holds the second message. The first runnable then sees pendingMsg != msg
                        // and skips, while the second sends once the messenger exists. If the
                        // connection is still missing at 200 ms, onServiceConnected sends the
                        // message later.
                        if (serviceMessenger != null && pendingMsg == msg)
                            try {
                                pendingMsg = null;
                                serviceMessenger.send(msg);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    }
                }, 200);

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /*服务端返回的消息处理*/
    class UpdateHandler extends Handler {
        public UpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.arg1 carries the progress value from the service.
                case MSG_PROGRESS: {
                    downloading = true;
                    if (listener != null)
                        listener.onProgress(msg.arg1);
                }
                break;
                case MSG_START: {
                    downloading = true;
                    if (listener != null)
                        listener.onStart();
                }
                break;
                // After calling onError on the listener, the client unbinds and clears the
                // messenger so the next startUpdate binds afresh.
                case MSG_COMPLETE: {
                    downloading = false;
                    if (listener != null)
                        listener.onError();
                    if (bound) {
                        appContext.unbindService(connection);
                        bound = false;
                        serviceMessenger = null;
                    }
                }
                break;
                // Broadcasts the action intent_filter_finish_update_activity before notifying the
                // listener; the service stays bound.
                case MSG_FINISH: {
                    downloading = false;
                    Intent intent = new Intent("intent_filter_finish_update_activity");
                    appContext.sendBroadcast(intent);
                    if (listener != null)
                        listener.onFinish();
                }

            }

        }
    }

    public interface UpdateListener {
        void onStart();

        void onProgress(int progress);

        void onFinish();

        void onError();
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and clearListener drops it
     * so replies reach no one.
     */
    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }


    public void clearListener() {
        this.listener = null;
    }
}
