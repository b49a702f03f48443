/*
 * WebView that calls an optional PageFinishListener, set through setiPageFinish, after every
 * onDraw. The callback therefore fires on each redraw, not once per page load.
 */
package com.selrero.perfectdoc.app.home.patientcase;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientWebView  extends WebView {
    private PageFinishListener pageFinishListener;

    public PatientWebView(@NonNull Context context) {
        super(context);
    }

    public PatientWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PatientWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PageFinishListener getiPageFinish() {
        return pageFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Listeners run on every frame the view draws, so their work should be cheap and safe to
        // repeat. The null check lets drawing proceed before a listener is set.
        if (pageFinishListener != null) {
            pageFinishListener.onPageFinished();
        }
    }

    public void setiPageFinish(PageFinishListener pageFinishListener) {
        this.pageFinishListener = pageFinishListener;
    }
}
