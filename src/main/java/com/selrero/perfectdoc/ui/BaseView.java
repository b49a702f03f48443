package com.selrero.perfectdoc.ui;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

public interface BaseView {

    void setTitle(String title);
    void setTitleClickListener(View.OnClickListener listener);
    void setTitleRight(String rightText, @DrawableRes int image);
    void setTitleLeft(String leftText, @DrawableRes int image);
    void setTitleRightIcon(@DrawableRes int image);
    void setTitleLeftIcon(@DrawableRes int image);
    void showLoading();

    void dismissLoading();

    boolean isLoading();
    void setTitleBgColor(int color);

    void addDisposable(Disposable disposable);

    void requestPermission(String[] permissions, BaseDelegate.PermissionCallback callback);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
