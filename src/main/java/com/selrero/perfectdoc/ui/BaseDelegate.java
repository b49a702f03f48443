package com.selrero.perfectdoc.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.CameraHelper;
import com.selrero.perfectdoc.utils.PermissionUtils2;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.io.File;

public class BaseDelegate {

    private Activity activity;
    private View rootView;
    private TextView leftTitleView;
    private TextView rightTitleView;
    private TextView titleContentView;
    private View.OnClickListener titleClickListener;
    private View loadingView;
    private View titleBarView;

    //the label for loading
    private boolean loading;

    private CameraHelper loadingDialog;

    public BaseDelegate(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = rootView.findViewById(R.id.page_loading_view);
            if (loadingView != null) {
                ProgressBar bar = (ProgressBar) loadingView.findViewById(R.id.progressBar);
                bar.getIndeterminateDrawable()
                        .setColorFilter(
                                ContextCompat.getColor(activity.getApplicationContext(), R.color
                                        .color_4d7ce6),
                                PorterDuff.Mode.MULTIPLY);
            }
        }
        loading = true;
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CameraHelper(activity);
        }
        loadingDialog.takePhoto();
    }

    @SuppressLint("ResourceType")
    public void setTitleRight(String rightText, @DrawableRes int icon) {
        if (getTitleBar() == null) {
            return;
        }
        if (TextUtils.isEmpty(rightText) && icon <= 0) {
            rightTitleView.setClickable(false);
            rightTitleView.setVisibility(View.INVISIBLE);
            rightTitleView.setText(rightText);
        } else {
            rightTitleView.setClickable(true);
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(rightText);
        }
        Drawable leftImage = null;
        if (icon > 0) {
            leftImage = activity.getResources().getDrawable(icon);
            leftImage.setBounds(0, 0, leftImage.getIntrinsicWidth(),
                    leftImage.getIntrinsicHeight());
        }
        rightTitleView.setCompoundDrawables(null, null, leftImage, null);
    }

    public void setTitleRightIcon(int image) {
        setTitleRight("", image);
    }

    public void setTitle(String title) {
        if (getTitleBar() != null) {
            titleContentView.setText(title);
        }
    }

    @SuppressLint("ResourceType")
    public void setTitleLeft(String leftText, int resId) {
        if (getTitleBar() == null) {
            return;
        }
        leftTitleView.setVisibility(View.VISIBLE);
        leftTitleView.setText(leftText);
        Drawable leftImage = null;
        if (resId > 0) {
            leftImage = activity.getResources().getDrawable(resId);
            leftImage.setBounds(0, 0, leftImage.getIntrinsicWidth(), leftImage.getIntrinsicHeight());
        }
        leftTitleView.setCompoundDrawables(leftImage, null, null, null);
    }

    public void setTitleLeftIcon(int image) {
        setTitleLeft("", image);
    }

    public void setTitleColor(int color) {
        if (getTitleBar() == null) {
            return;
        }
        titleContentView.setTextColor(activity.getResources().getColor(color));
    }

    public void setTitleClickListener(View.OnClickListener clickListener) {
        titleClickListener = clickListener;
        if (getTitleBar() != null) {
            leftTitleView.setOnClickListener(titleClickListener);
            rightTitleView.setOnClickListener(titleClickListener);
        }
    }

    public View getTitleBar() {
        if (titleBarView == null) {
            titleBarView = rootView.findViewById(R.id.title_bar_container);
            if (titleBarView != null) {
                titleContentView = (TextView) titleBarView.findViewById(R.id.title_content_tv);
                leftTitleView = (TextView) titleBarView.findViewById(R.id.title_left_tv);
                rightTitleView = (TextView) titleBarView.findViewById(R.id.title_right_tv);
            }
        }
        return titleBarView;
    }

    public void setTitleBgColor(int color) {
        if (getTitleBar() != null) {
            getTitleBar().setBackgroundColor(ContextCompat.getColor(getTitleBar().getContext(), color));
        }
    }

    public void hideLoading() {
        loading = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public File getPhotoFile(int requestCode, int resultCode) {
        if (loadingDialog != null) {
            return loadingDialog.getCapturedFile(requestCode, resultCode);
        }
        return null;
    }

    private PermissionCallback permissionCallback;

    public void requestPermission(String[] permissions, PermissionCallback callback) {
        if (PermissionUtils2.checkPermissions(activity.getApplicationContext(), permissions)) {
            callback.onPermissionGranted();
        } else {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }

    public static abstract class PermissionCallback {
        public abstract void onPermissionGranted();

        public boolean isDenyHandled() {
            return false;
        }

        //need to explain why need permission
        public void onPermissionsAllowed() {

        }

    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (permissionCallback == null) {
            return;
        }
        if (PermissionUtils2.allZero(grantResults)) {
            //all permission granted
            permissionCallback.onPermissionGranted();
        } else {
            //denied
            if (!PermissionUtils2.shouldShowRationale(activity, permissions)) {
                //deny and no notice
                if (!permissionCallback.isDenyHandled()) {
                    ToastUtils2.showShortToastReuse("权限已被拒绝,请在设置-应用-权限管理中打开");
                }
            } else {
                //allow need notice
                permissionCallback.onPermissionsAllowed();
            }
        }
    }

}
