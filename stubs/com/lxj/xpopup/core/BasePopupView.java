// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView), which no registry serves: a popup
// that show() adds over the activity's decor view and dismiss() removes. Its content is the
// subclass's layout (getImplLayoutId), placed by the subclass; a tap outside the content or the
// back key dismisses it when its options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private final FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    private static int cap(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Builds the content; by default it inflates getImplLayoutId(). */
    protected View createImplView(ViewGroup parent) {
        int layout = getImplLayoutId();
        return layout == 0 ? null : LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    /**
     * Sets where the content sits inside the popup and returns where the popup sits in the host.
     * anchor is the attached view's place in the window, or null.
     */
    protected abstract FrameLayout.LayoutParams placeContent(FrameLayout.LayoutParams content, Rect anchor,
                                                             int hostWidth, int hostHeight);

    /** Called once, after the content is built, before it is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called when a popup that is destroyed on dismiss drops its content. */
    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            implView = createImplView(contentContainer);
            if (implView != null) {
                contentContainer.addView(implView);
            }
            created = true;
            onCreate();
        }
        Rect anchor = null;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            anchor = new Rect(location[0], location[1], location[0] + popupInfo.atView.getWidth(),
                    location[1] + popupInfo.atView.getHeight());
        }
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams own = placeContent(contentParams, anchor, host.getWidth(), host.getHeight());
        contentContainer.setLayoutParams(contentParams);
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x9f000000 : Color.TRANSPARENT);
        host.addView(this, own);
        showing = true;
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            onDestroy();
            contentContainer.removeAllViews();
            implView = null;
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
