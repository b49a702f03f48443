// Stand-in for FloatingX 1.x (com.petterp.floatingx), which no registry serves: the app-wide
// floating view. While shown it sits in the content view of the activity in front, in its start
// corner, and moves along when another activity comes to the front. A click on it, or on one of
// its views that has an id, goes to the click listener (one per click time).
package com.petterp.floatingx.impl.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;

public class FxAppControlImpl implements IFxAppControl, Application.ActivityLifecycleCallbacks {

    private final AppHelper helper;
    private final Application application;
    private Activity current;
    private FrameLayout managerView;
    private FrameLayout.LayoutParams params;
    private View.OnClickListener clickListener;
    private long clickTime;
    private long lastClick;
    private boolean showing;

    public FxAppControlImpl(AppHelper helper) {
        this.helper = helper;
        this.clickListener = helper.clickListener;
        this.clickTime = helper.clickTime;
        application = currentApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void cancel() {
        hide();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void show() {
        showing = true;
        if (current != null) {
            attach(current);
        }
    }

    @Override
    public void hide() {
        showing = false;
        detach();
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    @Override
    public void updateView(int layoutId) {
        helper.layoutId = layoutId;
        if (managerView != null) {
            fill(managerView);
        }
    }

    @Override
    public void updateViewContent(IFxHolderProvider provider) {
        if (managerView != null && managerView.getChildCount() > 0) {
            provider.apply(new FxViewHolder(managerView.getChildAt(0)));
        }
    }

    @Override
    public void updateParams(FrameLayout.LayoutParams params) {
        this.params = params;
        if (managerView != null && managerView.getParent() != null) {
            managerView.setLayoutParams(layoutParams());
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        setClickListener(500L, clickListener);
    }

    @Override
    public void setClickListener(long time, View.OnClickListener clickListener) {
        this.clickTime = time;
        this.clickListener = clickListener;
    }

    private void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (managerView == null || managerView.getContext() != activity) {
            detach();
            managerView = new FrameLayout(activity);
            fill(managerView);
        } else if (managerView.getParent() == content) {
            return;
        } else {
            detach();
        }
        content.addView(managerView, layoutParams());
    }

    private void detach() {
        if (managerView != null && managerView.getParent() != null) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
        }
    }

    private FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams lp = params != null ? new FrameLayout.LayoutParams(params)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = helper.gravity.gravity;
        }
        lp.topMargin = Math.max(lp.topMargin, (int) helper.topBorderMargin);
        return lp;
    }

    private void fill(FrameLayout container) {
        container.removeAllViews();
        if (helper.layoutId == 0) {
            return;
        }
        View view = LayoutInflater.from(container.getContext()).inflate(helper.layoutId, container, false);
        container.addView(view);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (clickListener != null && (lastClick == 0 || now - lastClick >= clickTime)) {
                    lastClick = now;
                    clickListener.onClick(v);
                }
            }
        };
        container.setOnClickListener(click);
        listenToViewsWithIds(view, click);
    }

    private static void listenToViewsWithIds(View view, View.OnClickListener click) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(click);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listenToViewsWithIds(group.getChildAt(i), click);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        if (showing && helper.enableAllInstall) {
            attach(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            detach();
            managerView = null;
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
