/*
 * Downloads an APK update on a background thread, reports progress to a bound client through
 * Messengers, and then opens the package installer. A client binds, sends MSG_REGISTER with its
 * replyTo messenger, and then sends MSG_START_UPDATE with a Bundle holding URL, MD5, version,
 * content and type. The handler posts a progress notification and starts a DownloadThread unless
 * one is already alive. That thread resumes a .tmp file with an HTTP Range request, checks the
 * MD5, renames the file to .apk and posts MSG_FINISHED. The thread and the handler share
 * mProgress, mApkFile and mDownloading, and a connectivity receiver restarts the thread while
 * mDownloading is still true.
 */
package com.selrero.perfectdoc.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.app.update.NotificationHelper;
import com.selrero.perfectdoc.utils.FileUtils;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

	/**
	 * Codes 0 to 5 arrive at mHandler, and the reply codes go back to the client. Because of this
	 * the client sees 1 as progress in arg1, 2 as connected (MSG_REPLY_STATE), and 3 or 4 as
	 * finished or failed through sendStatus.
	 */
	public static final int MSG_REGISTER = 0;
	public static final int MSG_START_UPDATE = 1;
	public static final int MSG_PROGRESS = 2;
	public static final int MSG_FINISHED = 3;
	public static final int MSG_FAILED = 4;
    public static final int MSG_TOAST = 5;
	public static final int MSG_REPLY_PROGRESS = 1;
	public static final int MSG_REPLY_STATE = 2;

	private static final String LOG_TAG = "==========UpdateService=======";

	/**
	 * Evaluated once at class load; downloads are named com.selrero.perfectdoc_<version>.tmp while
	 * in progress and .apk once verified.
	 */
	private static final String APK_DIR = Environment.getExternalStorageDirectory().getPath() + "/selrero/apkpath/";

    private NotificationCompat.Builder mNotifyBuilder;
	private NotificationManager mNotifyManager;
	Notification mNotification = null;
    private NotificationHelper mUpdateNotifier = new NotificationHelper();
    private String mApkUrl;
	private String mApkMd5;
    private String mApkVersion;
    private String mApkContent;
    private int mApkType;

	private Messenger mReplyMessenger = null;
	private File mApkFile;
	private boolean mDownloading;

	public enum UpdateMode {
		push,
		check, //查看更新
		force //强制更新
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new Messenger, but all of them deliver to the same mHandler.
		return new Messenger(mHandler).getBinder();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// The service stops itself once its client unbinds, so its lifetime follows the binding.
		stopSelf();
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		//network change listen
		if(mConnectivityFilter == null) {
			mConnectivityFilter =  new IntentFilter();
			mConnectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			// The receiver is registered here because onDestroy unregisters it without any check.
			registerReceiver(mNetworkReceiver, mConnectivityFilter);
		}
	}

	/**
	 * Sends a bare what code to the client; if MSG_REGISTER has not arrived yet the status is
	 * dropped, and a RemoteException is only logged.
	 */
	private void sendStatus(int status) {
		try {
			Message msg = Message.obtain();
			msg.what = status;
			if (mReplyMessenger != null) {
				mReplyMessenger.send(msg);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void installApk() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service context
		// rather than an Activity.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mNetworkReceiver);
		super.onDestroy();
	}

	/**
	 * Runs on the looper of the thread that builds the service and receives both client messages
	 * and messages posted by the download thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_REGISTER:
					// A later registration replaces the earlier client.
					mReplyMessenger = msg.replyTo;
					break;
				case MSG_START_UPDATE:
					Bundle bundle = msg.getData();
					// mApkUrl must be non-null because its hashCode is the notification id used by
					// every case below.
					mApkUrl = bundle.getString("apk_url");
					mApkMd5 = bundle.getString("apk_md5");
                    mApkVersion = bundle.getString("apk_version");
                    mApkContent = bundle.getString("apk_content");
                    mApkType = bundle.getInt("apk_type");

                    Intent intent = new Intent(UpdateService.this, UpdateActivity.class);
                    intent.putExtra("updateUrl", mApkUrl);
                    intent.putExtra("updateVersion", mApkVersion);
                    intent.putExtra("updateContent", mApkContent);
                    intent.putExtra("updateType", mApkType);
                    mNotifyBuilder = mUpdateNotifier.buildNotification(getApplicationContext(), mProgress,
                            "正在下载新版本：v" + mApkVersion, intent);
					mNotification = mNotifyBuilder.setProgress(100, mProgress, false)
                            .setContentText("已经下载" + String.valueOf(mProgress)  + "%")
							.build();
					// Later progress, failure and cancel calls all use mApkUrl.hashCode(), so they
					// replace this one notification.
					mNotifyManager.notify(mApkUrl.hashCode(),mNotification);

					//当前没有在下载中
					if(mDownloadThread == null || !mDownloadThread.isAlive()) {
						//启动下载
						mDownloadThread = new DownloadThread(mApkUrl, mApkMd5);
						// A repeated MSG_START_UPDATE during a download only refreshes the fields
						// and the notification; it does not start a second thread.
						mDownloadThread.start();
					}
                    break;
				case MSG_PROGRESS:
					try {
						Message replyMessage = Message.obtain(null, MSG_REPLY_PROGRESS);
						// arg1 carries the percentage, 0 to 99 while streaming and 100 only after
						// MSG_FINISHED.
						replyMessage.arg1 = mProgress;
						mNotifyBuilder = mUpdateNotifier.buildNotification(getApplicationContext(), mProgress,
								"正在下载新版本：v" + mApkVersion,null);
						if (mNotifyBuilder != null && mNotifyManager != null) {
							mNotification = mNotifyBuilder.setProgress(100, mProgress, false)
									.setContentText("已经下载" + String.valueOf(mProgress)  + "%")
									.build();
							mNotifyManager.notify(mApkUrl.hashCode(),mNotification);
							// At 100 the notification is posted one last time and then cancelled,
							// so none remains after completion.
							if (100 == mProgress)
							{
								mNotifyBuilder.setContentText("下载完成");
								mNotifyManager.notify(mApkUrl.hashCode(),mNotification);
								mNotifyManager.cancel(mApkUrl.hashCode());
							}
						}
						if (mReplyMessenger != null) {
							mReplyMessenger.send(replyMessage);
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}

					break;
				case MSG_FINISHED:

					// Clearing the thread reference and mDownloading stops the network receiver
					// from restarting a finished download.
					mDownloadThread = null;
					mProgress = 100;//设置完成的step
                    mDownloading = false;
					//发送给activity
					mHandler.sendEmptyMessage(MSG_PROGRESS);
					sendStatus(MSG_FINISHED);
					installApk();
					break;
				case MSG_FAILED:
					// Failure keeps the last percentage and clears ongoing so the user can dismiss
					// it; mDownloading stays true, so a later connectivity broadcast can start a
					// new thread.
					mNotifyBuilder = mUpdateNotifier.buildNotification(getApplicationContext(), mProgress,
							"正在下载新版本：v" + mApkVersion,null);
					if (mNotifyBuilder != null && mNotifyManager != null) {
						mNotification = mNotifyBuilder.setProgress(100, mProgress, false)
								.setContentText("下载失败")
								.setOngoing(false)
								.build();
						mNotifyManager.notify(mApkUrl.hashCode(),mNotification);
					}
					break;
                case MSG_TOAST: {
                    // obj is the text posted by notifyError from the download thread.
                    String toastContent = String.valueOf(msg.obj);
                    if (!TextUtils.isEmpty(toastContent)) {
                        ToastUtils.show(toastContent);
                    }
                    break;
                }
				default:
					break;
			}
		}
	};

	// download thread. support breakpoint downloading
	private DownloadThread mDownloadThread = null;
	/**
	 * Written by the download thread and read by the handler.
	 */
	private int mProgress;
	class DownloadThread extends Thread {
		private final static int TIME_OUT = 10000;
		/**
		 * Stays -1 while running; download() treats 1 as pause, keeping the .tmp, and 2 as cancel,
		 * deleting it. It is volatile because setCommand is called from another thread.
		 */
		volatile private int mCommand = -1;
		private long mCurrentLength = -1;
		private long length = -1;
		/**
		 * Counts IOExceptions; retries call download() again on the same thread, so the count
		 * carries across attempts.
		 */
		private int mRepeatCount = 0;
		private int mCount = 0;
        private String murl;
		private String mMd5;
		public DownloadThread(String requestUrl, String md5) {
			this.murl = requestUrl;
			this.mMd5 = md5;
		}

		public void setCommand(int command) {
			mCommand = command;
		}

		@Override
		public void run() {
			download();
		}

		private void download() {
			// Set before any work so the network receiver knows a download is wanted even if this
			// thread dies.
			mDownloading = true;
			File savePath = new File(APK_DIR);
			if(!savePath.exists()){
				savePath.mkdirs();
			}
			// Removes the package saved for the currently installed versionName.
			File oldFile = new File(APK_DIR + "com.selrero.perfectdoc_" + MSApplication.versionName +
					".apk");
			if(oldFile != null && oldFile.exists()) {
				//旧文件删除
				oldFile.delete();
			}

			mApkFile = new File(APK_DIR + "com.selrero.perfectdoc_" + mApkVersion + ".apk");
			// A saved .apk whose MD5 matches skips the network; on a mismatch verifyMd5 deletes
			// it.
			if(mApkFile != null && mApkFile.exists() && verifyMd5(mApkFile)) {
				//安装包已下载，直接安装
                mHandler.sendEmptyMessage(MSG_FINISHED);
				return;
			}

			File downloadFile = new File(APK_DIR + "com.selrero.perfectdoc_" + mApkVersion + ".tmp");
			String saveName = downloadFile.getAbsolutePath();
			long contentLength = 0L;
			Logger2.debug(LOG_TAG,
					String.format("saveAPK: url = %1$15s\t|\tfilename = %2$15s", murl, saveName));
			InputStream in = null;
			FileOutputStream out = null;
			HttpURLConnection conn = null;

			try {
				// Append mode keeps bytes from an earlier attempt so the Range request below can
				// resume them.
				out = new FileOutputStream(saveName, true);

				if (mCommand >= 0) {
					return;
				}
				URL url = new URL(murl);
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("GET");
				conn.setRequestProperty("Accept-Encoding", "identity");
				conn.addRequestProperty("Connection", "keep-alive");
				conn.setConnectTimeout(5000);
				conn.setReadTimeout(TIME_OUT);
				Logger2.debug(LOG_TAG,"downloadFile.length():"+downloadFile.length());
				if (downloadFile.exists() && downloadFile.length()>0) {
					// For example, 300000 bytes already on disk give "bytes=300000-".
					conn.setRequestProperty("Range", "bytes="+downloadFile.length() + "-");
				}

				conn.connect();
				// If the server ignores Range and does not answer 206, the file is reopened in
				// truncate mode so the full body is not appended after stale bytes.
				if (downloadFile.length() > 0 && conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
					out.close();
					out = new FileOutputStream(saveName, false);
				}

				sendStatus(MSG_REPLY_STATE);

				in = conn.getInputStream();
				mCurrentLength = downloadFile.length();
				contentLength = conn.getContentLength();
				// For a 206 reply Content-Length is the remaining part. With 300000 bytes on disk
				// and 700000 bytes remaining, length is 1000000.
				length = mCurrentLength + contentLength;

				// Only the bytes still to be fetched are compared with the free space.
				if (AppUtils.getAvailableStorage() < contentLength) {
					throw new IOException("no room");
				}
				byte buf[] = new byte[1024*4];
				int size = -1;
				int count = 0;

				// mCommand is checked before and after each read, so a pause or cancel takes
				// effect within one 4 KB buffer.
				while ((mCommand < 0) && (size = in.read(buf)) > 0) {

					if (mCommand >= 0) {
						break;
					}
					out.write(buf,0,size);
					mCurrentLength += size;

					//update progress every 50 packets
					if(count++ %50 == 0) {
						// Recomputed on reads 0, 50, 100 and so on. With 500000 bytes of 1000000
						// the result is 50; anything above 100 becomes 99 so that only
						// MSG_FINISHED reports 100.
						mProgress = (int) (mCurrentLength * 100.0f / length);
						if (mProgress > 100) {
							mProgress = 99; //强制设置为99，完成状态需要特殊处理
						}
						mHandler.sendEmptyMessage(MSG_PROGRESS);
					}
					Logger2.debug(LOG_TAG,"updateProgress path:" + saveName);
				}
				mRepeatCount =0;
				in.close();
				out.close();
				if (mCommand == 1) {
					//pause 暂停
					return;
				}
				if (mCommand == 2) {
                    //cancel取消下载
					downloadFile.delete();
					return;
				}
				// verifyMd5 has already deleted the file and queued a toast; here the client and
				// the handler are told about the failure.
				if(!verifyMd5(downloadFile)) {
					notifyError("下载文件异常");
					sendStatus(MSG_FAILED);
					mHandler.sendEmptyMessage(MSG_FAILED);
					downloadFile.delete();
					return;
				}

				// installApk opens mApkFile, so it must point at the renamed file.
				mApkFile = new File(downloadFile.getParent(),
						downloadFile.getName().replace(".tmp", ".apk"));
				downloadFile.renameTo(mApkFile);
				downloadFile.delete();
				mHandler.sendEmptyMessage(MSG_FINISHED);
			} catch (IOException e) {
                // The first three failures call retryDownload, which resumes from the .tmp bytes;
                // the fourth gives up and deletes the partial file.
                e.printStackTrace();
                //断点续传
				mRepeatCount++;
				if (mRepeatCount > 3) {
					Logger2.error(LOG_TAG, "Download Fail out of max repeat count");
					sendStatus(MSG_FAILED);
					mHandler.sendEmptyMessage(MSG_FAILED);
					notifyError("下载出错啦，请检查网络后继续!");
					downloadFile.delete();
				} else {
					retryDownload(contentLength);
				}
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

		}

        private void notifyError(String tvContent) {
            // The toast text goes through the handler instead of being shown from the download
            // thread.
            Message msg = Message.obtain();
            msg.what = MSG_TOAST;
            msg.obj = tvContent;
            mHandler.sendMessage(msg);
        }

        private boolean verifyMd5(File file) {
			// An empty expected MD5 returns false, so an update without a checksum is never
			// accepted; the comparison ignores case.
			String md5 = FileUtils.computeMd5(file);

			Logger2.log("======md5======" + md5);
			Logger2.log("======mMd5======" + mMd5);
			if(TextUtils.isEmpty(mMd5)) {
				return false;
			}
			if(!mMd5.equalsIgnoreCase(md5)) {
				Logger2.error(LOG_TAG, "md5 check error!");
				//删除下载文件s
				file.delete();
                notifyError("下载文件异常");
                return false;
			}
			return true;
		}

        /**
		 * test the connnection
		 */
		private void retryDownload(final long contentLength) {
			// With no network the thread only queues a toast and ends; mDownloading stays true, so
			// the connectivity receiver starts a new thread when the network returns.
			Logger2.error(LOG_TAG,"wait for repeating Test network repeat count="+mRepeatCount);
			if (!AppUtils.isNetworkAvailable()) {
                notifyError("下载出错啦，请检查网络后继续!");
			} else {
				download();
			}
		}
	};

	private IntentFilter mConnectivityFilter;
	/**
	 * Restarts the download only when the network is up, a download is still wanted, and no thread
	 * is alive.
	 */
	private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(AppUtils.isNetworkAvailable() && AppUtils.isNetworkConnected(getApplicationContext())
					&& mDownloading && (mDownloadThread == null || !mDownloadThread.isAlive())) {
				//当前网络正常，自动重试
				mDownloadThread = new DownloadThread(mApkUrl, mApkMd5);
				mDownloadThread.start();
			}
		}};
}
