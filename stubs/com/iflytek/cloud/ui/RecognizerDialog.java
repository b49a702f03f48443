// Stand-in for the iFlytek speech SDK's RecognizerDialog (dictation with the SDK's dialog). The speech
// component (iFlytek's MSC engine and its native library) is not on this machine, so nothing can be
// recognised: show() tells the listener, on the main thread, that the component is not installed
// (21001), and the init listener gets the same code. The parameters given are kept.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {
    static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        if (initListener != null) {
            mainHandler.post(() -> initListener.onInit(ERROR_COMPONENT_NOT_INSTALLED));
        }
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        RecognizerDialogListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onError(new SpeechError(ERROR_COMPONENT_NOT_INSTALLED, "no speech component installed")));
        }
    }
}
