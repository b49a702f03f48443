package com.selrero.perfectdoc.update;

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

import com.selrero.perfectdoc.utils.DensityUtils;

/**
 * The update screen's side of {@link UpdateService}: it binds the service, hands it the download
 * (sent once the service is connected) and passes the service's replies on to the listener, on
 * the main thread: the download has started, its progress, finished, failed. cancel() lets the
 * service go.
 */
public class UpdateManager {

    private static UpdateManager instance;
    private final Context context;
    private Messenger service;
    private Message pending;
    private boolean bound;
    private OnProgressListener listener;

    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (listener == null) {
                return;
            }
            switch (msg.what) {
                case UpdateService.MSG_REPLY_PROGRESS:
                    listener.onProgress(msg.arg1);
                    break;
                case UpdateService.MSG_REPLY_STATE:
                    listener.onStart();
                    break;
                case UpdateService.MSG_FINISHED:
                    listener.onSuccess();
                    break;
                case UpdateService.MSG_FAILED:
                    listener.onFailure();
                    break;
                default:
                    break;
            }
        }
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = new Messenger(binder);
            Message register = Message.obtain(null, UpdateService.MSG_REGISTER);
            register.replyTo = replies;
            send(register);
            if (pending != null) {
                send(pending);
                pending = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            bound = false;
        }
    };

    private UpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    public boolean isWifi() {
        return DensityUtils.isWifi(context);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    /** Downloads the apk of that version (checked against md5) in the service. */
    public void startUpdate(String url, String version, String content, String md5, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("apk_url", url);
        bundle.putString("apk_md5", md5);
        bundle.putString("apk_version", version);
        bundle.putString("apk_content", content);
        bundle.putInt("apk_type", type);
        Message start = Message.obtain(null, UpdateService.MSG_START_UPDATE);
        start.setData(bundle);
        if (service != null) {
            send(start);
        } else {
            pending = start;
        }
        if (!bound) {
            bound = context.bindService(new Intent(context, UpdateService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /** No more replies reach the listener, and the service is unbound. */
    public void cancel() {
        listener = null;
        pending = null;
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        service = null;
    }

    private void send(Message msg) {
        try {
            service.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public interface OnProgressListener {
        void onStart();

        void onProgress(int percent);

        void onSuccess();

        void onFailure();
    }
}
