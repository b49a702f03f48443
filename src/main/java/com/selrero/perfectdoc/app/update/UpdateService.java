/*
 * Runs the APK update download as a bound service that clients drive through a Messenger over a
 * main-thread handler. A client sends MSG_REGISTER with its reply Messenger, then MSG_START with
 * the URL, MD5, version, content and type. The handler then posts a progress notification and
 * starts a DownloadThread. The thread writes a .tmp file using HTTP range resume, checks its MD5,
 * renames it to .apk and posts MSG_FINISHED, which launches the system installer. The handler and
 * the thread share apkUrl, apkVersion, progress, apkFile and the downloading flag. A connectivity
 * receiver restarts the thread when Wi-Fi returns while a download is still flagged as running.
 */
package com.selrero.perfectdoc.app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.FileUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    /**
     * Codes handled by the handler. The client sends MSG_REGISTER and MSG_START; DownloadThread
     * posts MSG_PROGRESS, MSG_FINISHED, MSG_FAILED and MSG_TOAST. sendStatus also relays
     * MSG_PROGRESS, MSG_FINISHED and MSG_FAILED to the client.
     */
    public static final int MSG_REGISTER = 0;
    public static final int MSG_START = 1;
    public static final int MSG_PROGRESS = 2;
    public static final int MSG_FINISHED = 3;
    public static final int MSG_FAILED = 4;

    public static final int MSG_TOAST = 5;

    /**
     * 下載狀態
     */
    public static final int STATE_RUNNING = 1;
    /**
     * With STATE_RUNNING, these are the values written to DownloadThread.control. Any value of 0
     * or more stops the loop. 1 (STATE_RUNNING) keeps the .tmp file for a later resume, and 2
     * (STATE_PAUSED) deletes it.
     */
    public static final int STATE_PAUSED = 2;

    private static final String TAG = "==========UpdateService=======";

    /**
     * 下載目錄
     */
    private static final String DOWNLOAD_DIR = MSApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/";

    /**
     * Both are replaced on each progress message; every notify and cancel here uses
     * apkUrl.hashCode() as the id.
     */
    private NotificationCompat.Builder notificationBuilder;
    Notification notification = null;
    /**
     * 構建 和 顯示 通知欄類
     */
    private NotificationHelper notificationHelper = new NotificationHelper();

    /**
     * Percentage written by DownloadThread every 50 reads and set to 100 by MSG_FINISHED; the
     * handler reads it for the notification and the client.
     */
    private int progress;
    private NotificationManager notificationManager;
    /**
     * Set by MSG_REGISTER; while it is null, status and progress are not sent anywhere.
     */
    private Messenger replyMessenger = null;//from client

    private DownloadThread downloadThread = null;
    /**
     * Created while the service is constructed on the main thread, so it uses the main looper and
     * the cases below run there in queue order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER:
                    replyMessenger = msg.replyTo;
                    break;
                case MSG_START:
                    Bundle data = msg.getData();
                    // DownloadThread and the other cases read these fields later. apkUrl must be
                    // set here before any MSG_PROGRESS or MSG_FAILED, because they use its hash as
                    // the notification id.
                    apkUrl = data.getString("apk_url");
                    apkMd5 = data.getString("apk_md5");
                    apkVersion = data.getString("apk_version");
                    apkContent = data.getString("apk_content");
                    apkType = data.getInt("apk_type");

                    Intent intent = new Intent(UpdateService.this, UpdateActivity.class);
                    intent.putExtra(UpdateActivity.Companion.getUpdateUrlKey(), apkUrl);
                    intent.putExtra(UpdateActivity.Companion.getUpdateVersionKey(), apkVersion);
                    intent.putExtra(UpdateActivity.Companion.getUpdateContentKey(), apkContent);
                    intent.putExtra(UpdateActivity.Companion.getUpdateTypeKey(), apkType);

                    notificationBuilder = notificationHelper.buildNotification(getApplicationContext(), progress, "正在下载新版本：v" + apkVersion, intent);
                    notification = notificationBuilder.setProgress(100, progress, false).setContentText("已经下载" + String.valueOf(progress) + "%").build();
                    // Only this first build passes the UpdateActivity intent; the later progress
                    // and failure builds pass null.
                    notificationManager.notify(apkUrl.hashCode(), notification);

                    // A repeated MSG_START while the thread is alive only refreshes the
                    // notification.
                    if (null == downloadThread || !downloadThread.isAlive()) {
                        downloadThread = new DownloadThread(apkUrl, apkMd5);
                        downloadThread.start();
                    }
                    break;

                case MSG_PROGRESS:
                    try {

                        // The client receives progress under UpdateServiceManager's own code, with
                        // the percentage in arg1.
                        Message progressMessage = Message.obtain(null, UpdateServiceManager.MSG_PROGRESS);
                        progressMessage.arg1 = progress;

                        notificationBuilder = notificationHelper.buildNotification(getApplicationContext(), progress, "正在下载新版本：v" + apkVersion, null);
                        if (null != notificationBuilder && null != notificationManager) {
                            notification = notificationBuilder.setProgress(100, progress, false).setContentText("已经下载" + String.valueOf(progress) + "%").build();
                            notificationManager.notify(apkUrl.hashCode(), notification);
                            // At 100 the notification is posted once more and then cancelled, so
                            // it leaves the bar when the download completes.
                            if (100 == progress) {
                                notificationBuilder.setContentText("下载完成");
                                notificationManager.notify(apkUrl.hashCode(), notification);
                                notificationManager.cancel(apkUrl.hashCode());
                            }
                        }

                        if (null != replyMessenger) {
                            replyMessenger.send(progressMessage);
                        }

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;

                case MSG_FINISHED:
                    // MSG_PROGRESS is queued behind this message, so the installer is launched
                    // before the final progress and the notification cancel are handled. Setting
                    // downloading to false stops the network receiver from restarting the thread.
                    downloadThread = null;
                    progress = 100;
                    downloading = false;
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    sendStatus(MSG_FINISHED);
                    installApk();
                    break;
                // Posts a notification that is no longer ongoing, showing the last percentage and
                // '下载失败', so the user can dismiss it.
                case MSG_FAILED:
                    notificationBuilder = notificationHelper.buildNotification(getApplicationContext(), progress, "正在下载新版本：v" + apkVersion, null);
                    if (null != notificationBuilder && null != notificationManager) {
                        notification = notificationBuilder.setProgress(100, progress, false).setContentText("下载失败").setOngoing(false).build();
                        notificationManager.notify(apkUrl.hashCode(), notification);
                    }
                    break;

                case MSG_TOAST:
                    // String.valueOf turns a null obj into "null", which is not empty and is
                    // shown.
                    String message = String.valueOf(msg.obj);
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils2.showLongToastReuse(message);
                    }
                    break;
            }
        }
    };

    private String apkUrl;
    private String apkMd5;
    private String apkVersion;
    private String apkContent;
    private int apkType;

    private boolean downloading;

    private File apkFile;

    private IntentFilter intentFilter;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new Messenger over the same handler, so all clients share one set of
        // download state.
        return new Messenger(handler).getBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        //实例化通知栏管理器
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The receiver is registered once per service instance and unregistered in onDestroy.
        if (null == intentFilter) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        if (null != downloadThread) {
            // STATE_RUNNING makes the loop stop and keep the .tmp file, so a later download can
            // resume from it.
            downloadThread.setControl(STATE_RUNNING);
        }
        // Drops the messages still queued, so none of them run against the destroyed service.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The service lives only while bound: once the last client unbinds, it stops itself.
        stopSelf();
        return super.onUnbind(intent);
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts only when connected over Wi-Fi, a download is still flagged as running and
            // no thread is alive. One such case is after retryDownload found no network and the
            // thread ended.
            if (DensityUtils.isNetworkConnected()) {
                if (DensityUtils.isWifi(getApplicationContext())) {
                    if (downloading) {
                        if (null == downloadThread || !downloadThread.isAlive()) {
                            downloadThread = new DownloadThread(apkUrl, apkMd5);
                            downloadThread.start();
                        }
                    }
                }
            }
        }
    };

    private void installApk() {
        Intent install = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(FileProvider.getUriForFile(MSApplication.mContext, "com.selrero.perfectdoc.fileprovider", apkFile), "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            //如果在service里跳转到一个Activity, 那么需要指定一个启动这个Activity方式
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // apkFile must already point at the verified .apk, which DownloadThread sets before
        // posting MSG_FINISHED.
        startActivity(install);
    }

    /**
     * Downloads one APK on a background thread. The service keeps one instance in downloadThread
     * and replaces it only when it is null or no longer alive.
     */
    class DownloadThread extends Thread {
        //停止參數  -1：正在下載   1：暫停  2：取消下載
        volatile int control = -1;

        private long downloadedBytes = -1;
        private long totalBytes = -1;
        /**
         * Counts IOException failures across the nested retries of this one thread; a new thread
         * starts again at 0.
         */
        private int retryCount;
        private String url;
        private String mMD5;
        private int currentPos = 0;

        public DownloadThread(String url, String md5) {
            this.url = url;
            this.mMD5 = md5;
        }

        /**
         * Called from the main thread; control is volatile, so the loop sees the change at its
         * next check.
         */
        public void setControl(int control) {
            this.control = control;
        }

        @Override
        public void run() {
            download();
        }

        /**
         * 通用下載
         */
        private void download() {
            // Set before any work and cleared only by MSG_FINISHED, so after a failure it stays
            // true and the network receiver can restart the download.
            downloading = true;
            //创建目录 若不存在
            File fileDir = new File(DOWNLOAD_DIR);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            //删除上版本apk
            File oldApk = new File(DOWNLOAD_DIR + "com.selrero.perfectdoc_" + MSApplication.versionName + ".apk");
            // Removes the APK saved for the version now installed, which is named after
            // MSApplication.versionName.
            if (oldApk.exists()) {
                oldApk.delete();
            }

            //判断当前需要下载的apk是否存在
            apkFile = new File(DOWNLOAD_DIR + "com.selrero.perfectdoc_" + apkVersion + ".apk");
            // Rejects a file name whose apkVersion would resolve outside the download directory,
            // for example one containing '../'.
            if (!isInDownloadDir(apkFile)) {
                sendError("下载文件异常");
                sendStatus(MSG_FAILED);
                handler.sendEmptyMessage(MSG_FAILED);
                return;
            }
            // A complete .apk from an earlier run skips the network if its MD5 matches. On a
            // mismatch, verifyMd5 deletes it and the download goes on.
            if (null != apkFile && apkFile.exists()) {
                if (verifyMd5(apkFile)) {
                    handler.sendEmptyMessage(MSG_FINISHED);
                    return;
                }
            }

            //已经存在的tmp文件
            File downloadFile = new File(DOWNLOAD_DIR + "com.selrero.perfectdoc_" + apkVersion + ".tmp");
            if (!isInDownloadDir(downloadFile)) {
                sendError("下载文件异常");
                sendStatus(MSG_FAILED);
                handler.sendEmptyMessage(MSG_FAILED);
                return;
            }
            String filename = downloadFile.getAbsolutePath();
            timber.log.Timber.e("===download()33====" + String.format("saveAPK: url = %1$15s\t|\tfilename = %2$15s", url, filename));
            // 下載的檔案
            InputStream is = null;
            FileOutputStream fos = null;
            // 下載大小
            long totalLen = 0;
            try {
                // 以追加方式寫入，接續上次下載的部分
                fos = new FileOutputStream(filename, true);
                // A stop requested before connecting ends here, and the opened stream is closed in
                // finally.
                if (control >= 0) {
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                //取消壓縮
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.addRequestProperty("Connection", "keep-alive");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);

                timber.log.Timber.d("downloadFile.length():" + downloadFile.length(), new Object[0]);
                //如果上一次的位置存在，而且不是0，就繼續從上次的位置下載
                if (downloadFile.exists() && downloadFile.length() > 0) {
                    // Example: a .tmp of 2000000 bytes sends 'bytes=2000000-', so only the rest is
                    // fetched and appended.
                    connection.setRequestProperty("Range", "bytes=" + downloadFile.length() + "-"); //设置续传的内容，这里内容为 "bytes=开始位置-"
                }
                connection.connect();
                // A 200 reply means the server ignored the range and sends the whole file, so the
                // stream is reopened without append, which truncates the .tmp. This happens before
                // the length is read on the next lines, so downloadedBytes then starts at 0.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK && downloadFile.length() > 0) {
                    fos.close();
                    fos = new FileOutputStream(filename, false);
                }
                sendStatus(MSG_PROGRESS);
                //檔案的資料流
                is = connection.getInputStream();
                this.downloadedBytes = downloadFile.length();

                // getContentLength counts only this response's bytes, so the total adds what is
                // already on disk: 2000000 saved plus 3000000 sent gives 5000000. Only these
                // remaining bytes must fit in the free space checked below.
                totalLen = connection.getContentLength();

                this.totalBytes = this.downloadedBytes + totalLen;

                // 檢查ROM是否夠用
                if (DensityUtils.getAvailableSize() < totalLen) {
                    throw new IOException("no room");
                }
                // 暫存資料陣列
                byte[] buf = new byte[4096];
                // 一次讀取資料量
                int len = 0;
                // updateProgressListener更新次數
                int successTimeForDownloadFile = 0;
                // 迴圈下載
                while (control < 0 && (len = is.read(buf)) > 0) {
                    if (control >= 0) {
                        break;
                    }
                    // 存入檔案
                    fos.write(buf, 0, len);
                    this.downloadedBytes += len;
                    // The counter starts at 0, so progress is reported on the first read and then
                    // on every 50th read of up to 4096 bytes. Example: 3500000 of 5000000 bytes
                    // gives 70; a result above 100 is held at 99.
                    if (successTimeForDownloadFile++ % 50 == 0) {
                        progress = (int) (100 * (float) (this.downloadedBytes) / this.totalBytes);
                        if (progress > 100) progress = 99;
                        handler.sendEmptyMessage(MSG_PROGRESS);
                    }
                    timber.log.Timber.d("updateProgress path:" + filename, new Object[0]);
                }
                // 檢查暫停或取消
                is.close();
                fos.close();
                // 判斷是否暂停
                if (control == STATE_RUNNING) return;
                //取消
                if (control == STATE_PAUSED) {
                    downloadFile.delete();
                    return;
                }
                //校验文件是否异常
                if (!verifyMd5(downloadFile)) {
                    sendError("下载文件异常");
                    sendStatus(MSG_FAILED);
                    handler.sendEmptyMessage(MSG_FAILED);
                    downloadFile.delete();
                    return;
                }
                // The .tmp becomes an .apk in the same directory, and apkFile now points at it for
                // installApk.
                apkFile = new File(downloadFile.getParent(), downloadFile.getName().replace(".tmp", ".apk"));
                downloadFile.renameTo(apkFile);
                downloadFile.delete();
                retryCount = 0;
                handler.sendEmptyMessage(MSG_FINISHED);
            } catch (IOException e) {
                e.printStackTrace();
                // 有錯就重下
                retryCount++;
                // 最大3次
                if (retryCount > 3) {
                    timber.log.Timber.e("Download Fail out of max repeat count");
                    sendStatus(MSG_FAILED);
                    handler.sendEmptyMessage(MSG_FAILED);
                    sendError("下载出错啦，请检查网络后继续!");
                    downloadFile.delete();
                    return;
                }
                // 重新下載
                retryDownload(totalLen);
            } finally {
                // Each nested call's finally closes its own streams after any retry it started has
                // returned.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }

        private boolean isInDownloadDir(File file) {
            try {
                String base = new File(DOWNLOAD_DIR).getCanonicalPath();
                // Comparing canonical paths resolves '..' and links, and the trailing separator
                // keeps a sibling directory whose name only begins with the base name from
                // counting as inside it.
                return file.getCanonicalPath().startsWith(base + File.separator);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        private void sendError(String message) {
            Message msg = Message.obtain();
            msg.what = MSG_TOAST;
            msg.obj = message;
            handler.sendMessage(msg);
        }

        private boolean verifyMd5(File file) {
            String s = FileUtils.computeMd5(file);
            timber.log.Timber.e("======md5======" + s);
            timber.log.Timber.e("======mMd5======" + mMD5);
            // An empty expected MD5 fails without deleting the file or showing a toast. A
            // mismatch, compared case-insensitively, deletes the file and shows a toast.
            if (!TextUtils.isEmpty(mMD5)) {
                if (!mMD5.equalsIgnoreCase(s)) {
                    timber.log.Timber.e("md5 check error!");
                    file.delete();
                    sendError("下载文件异常");
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }

        /**
         * Retries by calling download again on this same thread, so each retry adds a stack frame.
         * With no network it only shows a toast, and the thread then ends.
         */
        private void retryDownload(long totalLen) {
            timber.log.Timber.e("wait for repeating Test network repeat count=" + retryCount);
            // 檢查網路狀態
            if (DensityUtils.isNetworkConnected()) {
                download();
            } else {
                sendError("下载出错啦，请检查网络后继续!");
            }
        }
    }

    /**
     * Sends only the status code to the client; a RemoteException is printed and ignored.
     */
    private void sendStatus(int status) {
        try {
            Message msg = Message.obtain();
            msg.what = status;
            if (null != replyMessenger) {
                replyMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 升级类型
     */
    public enum UpdateType {
        /**
         * 推送更新
         */
        push,

        /**
         * 手动检查
         */
        check,

        /**
         * 强制更新
         */
        force
    }


}
