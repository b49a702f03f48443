/*
 * Base for the app's fragments. It builds the root view once through the subclass's createView and
 * initViews, and sends title, loading and permission calls to one lazily built BaseDelegate. The
 * same contentView is kept and reused when the view is recreated. The delegate is tied to that
 * view on first use, so delegate calls are expected after onCreateView. RxJava subscriptions added
 * through addDisposable are held together and disposed in onDestroy.
 */
package com.selrero.perfectdoc.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有fragment的基础类
 */
public abstract class BaseFragment extends Fragment implements BaseView, View.OnClickListener {

    protected View contentView;

    BaseDelegate delegate;

    /**
     * Builds the delegate on the first call with the current activity and contentView, and
     * registers this fragment as the title click target so title taps reach onClick. Later calls
     * return the same object, even if contentView has changed since.
     */
    public BaseDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new BaseDelegate(getActivity(), this.contentView);
            this.delegate.setTitleClickListener(this);
        }
        return this.delegate;
    }

    private CompositeDisposable disposables;

    @Override
    public void addDisposable(Disposable disposable) {
        // The container is created only when the first subscription arrives, so a fragment that
        // never subscribes has nothing to dispose.
        if(this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    @Override
    public void dismissLoading() {
        this.getDelegate().hideLoading();
    }

    @Override
    public boolean isLoading() {
        return getDelegate().isLoading();
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built only once. getDelegate runs before initViews so that initViews can
        // already use title and loading calls against the new view.
        if (contentView == null) {
            contentView = createView(inflater, container, savedInstanceState);
            this.getDelegate();
            initViews(contentView);
        }
        else {
            // 复用已创建的视图，先从旧的父容器中移除
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // Without this, attaching the view to the new container fails, because a View can have
            // only one parent.
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        return contentView;
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    public abstract void initViews(View rootView);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy rather than onDestroyView, so subscriptions outlive view
        // recreation along with the kept contentView.
        if(this.disposables != null) {
            this.disposables.dispose();
        }
    }

    /**
     * Empty default for the title clicks that getDelegate routes here; subclasses override it to
     * react.
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to the delegate after the framework's own handling, so callbacks
        // registered through requestPermission receive it.
        this.getDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestPermission(String[] permissions, BaseDelegate.PermissionCallback callback) {
        getDelegate().requestPermission(permissions, callback);
    }

    @Override
    public void setTitle(String title) {
        getDelegate().setTitle(title);
    }

    @Override
    public void setTitleBgColor(int color) {
        getDelegate().setTitleBgColor(color);
    }

    @Override
    public void setTitleClickListener(View.OnClickListener clickListener) {
        getDelegate().setTitleClickListener(clickListener);
    }

    @Override
    public void setTitleLeft(String text, int iconRes) {
        getDelegate().setTitleLeft(text, iconRes);
    }

    @Override
    public void setTitleLeftIcon(int iconRes) {
        getDelegate().setTitleLeftIcon(iconRes);
    }

    @Override
    public void setTitleRight(String text, int iconRes) {
        getDelegate().setTitleRight(text, iconRes);
    }

    @Override
    public void setTitleRightIcon(int iconRes) {
        getDelegate().setTitleRightIcon(iconRes);
    }

    @Override
    public void showLoading() {
        getDelegate().showLoading();
    }
}
