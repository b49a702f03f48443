package com.selrero.perfectdoc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.LayoutRes;

/**
 * A dialog showing the given layout; the listener sets up its views once it is created.
 */
public class CommonDialog extends Dialog {

    public interface DialogCreatedListener {
        void onCreated(CommonDialog dialog);
    }

    private final int layoutRes;
    private final DialogCreatedListener listener;

    public CommonDialog(Context context, @LayoutRes int layoutRes, DialogCreatedListener listener) {
        super(context);
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (listener != null) {
            listener.onCreated(this);
        }
    }
}
