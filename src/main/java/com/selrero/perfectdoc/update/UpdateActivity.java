/*
 * Runs an app update flow driven by intent extras. On Wi-Fi it starts the download at once;
 * otherwise it shows a prompt dialog, and on mobile data a second cost warning, before
 * downloading. startDownload passes the extras to the UpdateManager singleton and shows a progress
 * dialog, which the manager's progress listener updates and closes. A forced update (type 2) hides
 * the background option, and leaving it sets AppConfig.isForceUpdateExit and broadcasts
 * "ACTION_IM_ISKICK_OUT"; a normal update just finishes. finishReceiver is registered in onCreate
 * and unregistered in onDestroy, and lets other code close every dialog and this activity.
 */
package com.selrero.perfectdoc.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.update.UpdateDialog;
import com.selrero.perfectdoc.utils.AppConfig;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;

public class UpdateActivity extends Activity {
    /**
     * Extra keys read in onCreate. The type must be put as an int under EXTRA_UPDATE_TYPE; if it
     * is missing, the default INVALID_UPDATE_TYPE makes onCreate finish at once.
     */
    public static final String EXTRA_UPDATE_URL = "updateUrl";
    public static final String EXTRA_UPDATE_VERSION = "updateVersion";
    public static final String EXTRA_FILE_SIZE = "file_size";
    public static final String EXTRA_UPDATE_CONTENT = "updateContent";
    public static final String EXTRA_UPDATE_MD5 = "updateMD5";
    public static final String EXTRA_UPDATE_TYPE = "updateType";
    /**
     * Only FORCE_UPDATE_TYPE is compared directly, so any value other than 2 or -1 takes the
     * normal, cancelable path, including 1.
     */
    public static final int NORMAL_UPDATE_TYPE = 1;
    public static final int FORCE_UPDATE_TYPE = 2;
    public static final int INVALID_UPDATE_TYPE = -1;
    private static final String TAG = UpdateActivity.class.getSimpleName();
    private String updateUrl;
    private String updateVersion;
    private String updateContent;
    private String updateMd5;
    private int updateType;
    private String fileSize;
    /**
     * Created lazily by the first startDownload and reused by later calls; its content view is set
     * only at creation.
     */
    private Dialog progressDialog = null;
    private UpdateManager updateManager = null;
    /**
     * Dismissing the progress dialog here also runs its dismiss listener, so
     * updateManager.cancel() runs before the activity finishes.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            DialogUtils2.dismissAll();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            UpdateActivity.this.finish();
        }
    };
    /**
     * Set on a first back release during a forced update; the handler message queued 2000 ms later
     * clears it, so the second press must come within that window.
     */
    private boolean backPressedOnce = false;// 判断是否是第二次按下back键，第二次退出程序。
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            backPressedOnce = false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Logger2.d(TAG, "UpdateActivity.onCreate()");
        // Registered before the invalid-type check, so the unregister in onDestroy always has a
        // matching registration, even after the early finish.
        registerReceiver(finishReceiver, new IntentFilter("intent_filter_finish_update_activity"));
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.updateactvity, null);
        setContentView(rootView);
        Intent i = getIntent();
        this.updateUrl = i.getStringExtra(EXTRA_UPDATE_URL);
        this.updateVersion = i.getStringExtra(EXTRA_UPDATE_VERSION);
        this.fileSize = i.getStringExtra(EXTRA_FILE_SIZE);
        // Defaults to an empty string so setMessage in the update dialog never gets null.
        this.updateContent = i.getStringExtra(EXTRA_UPDATE_CONTENT) == null ? "" : i.getStringExtra(EXTRA_UPDATE_CONTENT);
        this.updateMd5 = i.getStringExtra(EXTRA_UPDATE_MD5);
        this.updateType = i.getIntExtra(EXTRA_UPDATE_TYPE, INVALID_UPDATE_TYPE);
        // Example: type 2 on Wi-Fi calls startDownload(false) with no background option; type 1 on
        // mobile data shows the prompt with both buttons labelled; a missing type finishes.
        if (updateType == INVALID_UPDATE_TYPE) {
            finish();
        } else {
            updateManager = UpdateManager.getInstance(this);
            if (updateManager.isWifi()) {
                if (updateType == FORCE_UPDATE_TYPE) {
                    startDownload(false);
                } else {
                    startDownload(true);
                }
            } else {
                if (updateType == FORCE_UPDATE_TYPE) {
                    // A forced update passes an empty left label, so the user is not given the
                    // "later" text.
                    showUpdateDialog("", "立即更新");
                } else {
                    showUpdateDialog("以后再说", "立即更新");
                }
            }
        }
    }

    /**
     * 更新提示弹出框
     *
     * @param negativeDes 左边的文本
     * @param positiveDes 右边的文本
     */
    private void showUpdateDialog(String negativeDes, String positiveDes) {
        // Left button: exitUpdate runs first, so for a forced update the exit broadcast goes out
        // while isForceUpdateExit is true, and the flag is then set back to false.
        new UpdateDialog.Builder(this).setTitleImage(R.drawable.discover_new_version).setTitle("更新内容:").setMessage(updateContent)
                .setVersion("最新版本:" + updateVersion).setCapacity("版本大小:" + fileSize)
                .setLeftButton(negativeDes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exitUpdate();
                        AppConfig.isForceUpdateExit = false;
                    }
                }).setRightButton(positiveDes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no network the dialog stays open and only a toast is shown. Wi-Fi is
                // checked again at click time, so the mobile-data warning appears only when Wi-Fi
                // is still absent.
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtils.show(getResources().getString(R.string.tips_not_responding));
                } else {
                    dialog.dismiss();
                    if (AppUtils.isWifiConnected(MSApplication.mContext)) {
                        if (updateType == FORCE_UPDATE_TYPE) {
                            startDownload(false);
                        } else {
                            startDownload(true);
                        }
                    } else {
                        showMobileDataDialog();
                    }
                    AppConfig.isForceUpdateExit = false;
                }
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event) {
                return handleKeyEvent(keyCode, event);
            }
        }).create().show();
    }

    /**
     * Only a back key release with no repeat counts. A forced update goes through the double-press
     * exit, and a normal one finishes at once. It returns true only in that case, consuming the
     * event, so other keys reach the dialog's default handling.
     */
    private boolean handleKeyEvent(final int keyCode, final KeyEvent event) {
        boolean downBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && event.getRepeatCount() == 0) {
            downBack = true;
            if (updateType == FORCE_UPDATE_TYPE) {
                Logger2.w("downBack =  updateCode == FORCE_UPDATE_TYPE");
                handleBackPress();
            } else {
                finish();
            }
        }
        return downBack;
    }

    /**
     * 手机网络弹出警告框
     */
    private void showMobileDataDialog() {

        // Cost warning for mobile data. "Download now" repeats the network check and then starts
        // the download with the same forced/normal choice; "not now" leaves through exitUpdate.
        new UpdateDialog.Builder(this).setMessage("您当前是运营商网络，下载可能会产生流量费用，您确定下载么？").setLeftButton("暂不下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exitUpdate();
            }
        }).setRightButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtils.show(getResources().getString(R.string.tips_not_responding));
                } else {
                    dialog.dismiss();
                    if (updateType == FORCE_UPDATE_TYPE) {
                        startDownload(false);
                    } else {
                        startDownload(true);
                    }
                }

            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event) {
                return handleKeyEvent(keyCode, event);
            }
        }).create().show();
    }

    /**
     * isCancel true makes the dialog cancelable and shows the background button. false hides the
     * bottom layout and blocks cancel, leaving only the back-key handler. The download is
     * requested before the dialog is built.
     */
    private void startDownload(boolean isCancel) {
        updateManager.startUpdate(updateUrl, updateVersion, updateContent, updateMd5, updateType);

        if (progressDialog == null) {
            progressDialog = new Dialog(UpdateActivity.this, R.style.CustomDialogStyle);
            progressDialog.setContentView(R.layout.dialog_progress_layout);
        }
        progressDialog.setCanceledOnTouchOutside(false);

        TextView titleTxtv = (TextView) progressDialog.findViewById(R.id.dialog_title);
        TextView msgTxtv = (TextView) progressDialog.findViewById(R.id.dialog_message);
        titleTxtv.setText("正在下载新版本：v" + updateVersion);
        View backgroundBtn = progressDialog.findViewById(R.id.update_background_btn);

        if (isCancel) {
            progressDialog.setCancelable(true);
            backgroundBtn.setVisibility(View.VISIBLE);
            backgroundBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss listener is removed first, so this dismissal skips
                    // updateManager.cancel() and the download keeps going after the activity
                    // finishes.
                    progressDialog.setOnDismissListener(null);
                    progressDialog.dismiss();
                    UpdateActivity.this.finish();
                }
            });
        } else {
            // 强制更新
            progressDialog.findViewById(R.id.layout_normal_dialog_bottom).setVisibility(View.GONE);
            progressDialog.setCancelable(false);
        }

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event) {
                return handleKeyEvent(keyCode, event);
            }
        });

        final ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.dialog_progress_bar);
        final TextView progressTxtv = (TextView) progressDialog.findViewById(R.id.dialog_update_progress_tv);

        // Replaces the manager's listener on each call. The callbacks touch the views only while
        // the dialog is showing.
        updateManager.setOnProgressListener(new UpdateManager.OnProgressListener() {

            @Override
            public void onSuccess() {
                // Dismissing here triggers the dismiss listener as well. If the dialog is already
                // hidden, nothing happens.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    UpdateActivity.this.finish();
                }

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int percent) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressBar.setProgress(percent);
                    progressTxtv.setText(percent + "%");
                }
            }

            @Override
            public void onFailure() {
                Logger2.w("UpdateManager.OnProgressListener  下载失败");
                // For a forced update, a failed download ends in the exit broadcast, and for a
                // normal one it just finishes.
                exitUpdate();
            }

        });
        // Every dismissal except the background button's reaches this listener and calls
        // updateManager.cancel() before finishing, including a dismiss from onSuccess and from finishReceiver.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                updateManager.cancel();
                UpdateActivity.this.finish();
            }
        });
        progressDialog.show();
    }

    /**
     * A forced update sets the exit flag and notifies the application through the broadcast before
     * finishing. A normal update only finishes.
     */
    private void exitUpdate() {
        if (updateType == FORCE_UPDATE_TYPE) {
            AppConfig.isForceUpdateExit = true;
            MSApplication.mContext.sendBroadcast(new Intent("ACTION_IM_ISKICK_OUT"));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Left empty, so back presses on the activity itself do nothing. Back is handled only by the
     * dialogs' key listeners through handleKeyEvent.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Example: the first release at time t shows a toast and schedules the reset at t+2000 ms. A
     * second release before then sets the flag, broadcasts and finishes; after that, it counts as
     * a first press again.
     */
    public void handleBackPress() {
        if (!backPressedOnce) {
            backPressedOnce = true;
            ToastUtils.showShort("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // 退出程序
            AppConfig.isForceUpdateExit = true;
            MSApplication.mContext.sendBroadcast(new Intent("ACTION_IM_ISKICK_OUT"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        // For a forced update, the flag is true after any destroy, including a successful
        // download's finish or a button that had reset it to false.
        if (updateType == FORCE_UPDATE_TYPE) {
            AppConfig.isForceUpdateExit = true;
        }
        super.onDestroy();
    }
}
