package com.brivazo.tt.imservice.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivazo.tt.imservice.service.IMService;

/**
 * Stand-in for the old IM engine's service binder: connect() binds a screen to the IM service,
 * which reports back on the main thread once bound (as a service binding does); binding again
 * while bound does nothing; disconnect() unbinds, and a bind not yet reported is dropped.
 */
public abstract class IMServiceConnector {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMService imService;
    private boolean bound;

    public void connect(Context context) {
        if (bound) {
            return;
        }
        bound = true;
        handler.post(() -> {
            imService = IMService.instance();
            onIMServiceConnected();
        });
    }

    public void disconnect(Context context) {
        handler.removeCallbacksAndMessages(null);
        bound = false;
        imService = null;
    }

    public IMService getIMService() {
        return imService;
    }

    public abstract void onIMServiceConnected();

    public abstract void onServiceDisconnected();
}
