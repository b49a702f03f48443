/*
 * Shows an app-update prompt built from intent extras and runs the download through
 * UpdateServiceManager behind a progress dialog. onCreate reads the URL, version, size, content,
 * MD5 and update type, and closes at once when the type is the "no upgrade" value. Otherwise it
 * shows the prompt, or goes straight to the progress dialog if a download is already running.
 * Confirming checks connectivity and Wi-Fi before startDownload passes the extras to the manager
 * and attaches a listener that drives the dialog. For a forced update, declining, finishing the
 * download or pressing back twice sets AppConfig.isForceUpdate and sends the local
 * "ACTION_IM_ISKICK_OUT" broadcast; a normal update just finishes the screen.
 */
package com.selrero.perfectdoc.app.update

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ToastUtils2

/**
 * @Description:    APP更新通知弹出框
 */
class UpdateActivity : BaseActivity() {

    /**
     * Filled once in onCreate from the intent extras and only read afterwards by the dialogs and
     * startDownload.
     */
    private var updateUrl: String? = null
    private var updateVersion: String? = null
    private var updateContent: String? = ""
    private var updateMd5: String? = null
    private var updateCode: Int = 0
    /**
     * Created lazily by startDownload and reused on later calls; the receiver, the download
     * listener and handleBackKey all check it for null and isShowing before touching it.
     */
    private var progressDialog: Dialog? = null
    private var updateManager: UpdateServiceManager? = null
    private var fileSize: String? = null
    /**
     * True from the first back press of a forced update until exitHandler clears it 2000 ms later;
     * ExitProgram reads it to detect a second press.
     */
    private var isExit: Boolean = false
    /**
     * Lets other components close this screen by broadcasting
     * "intent_filter_finish_update_activity"; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
            finish()
        }
    }

    companion object {
        private val tag = UpdateActivity::class.java.simpleName
        /**
         * Extra names shared between whoever builds the launch intent, via the getters below, and
         * onCreate, so both sides use the same strings.
         */
        private var updateUrlKey = "updateUrl"
        private var updateVersionKey = "updateVersion"
        private var fileSizeKey = "file_size"
        private var updateContentKey = "updateContent"
        private var updateMd5Key = "updateMD5"

        /**
         * 强制更新
         */
        private var forceUpdateType = 2
        /**
         * The code only ever compares the type against the forced and invalid values, so any other
         * value, for example 5, takes the same paths as this normal type.
         */
        private var normalUpdateType = 1

        /**
         * 无升级
         */
        private var invalidUpdateType = -1

        /**
         * 升级类型
         */
        private var updateTypeKey = "updateType"
        fun getNormalUpdateType(): Int {
            return normalUpdateType
        }

        fun getInvalidUpdateType(): Int {
            return invalidUpdateType
        }

        fun getForceUpdateType(): Int {
            return forceUpdateType
        }

        fun getUpdateContentKey(): String {
            return updateContentKey
        }

        fun getFileSizeKey(): String {
            return fileSizeKey
        }

        fun getUpdateMd5Key(): String {
            return updateMd5Key
        }

        fun getUpdateVersionKey(): String {
            return updateVersionKey
        }

        fun getUpdateTypeKey(): String {
            return updateTypeKey
        }

        fun getUpdateUrlKey(): String {
            return updateUrlKey
        }
    }

    /**
     * The left button declines and the right one starts the confirm flow; both this dialog and
     * showMobileDataWarning send back presses to handleBackKey.
     */
    private fun showUpdateDialog(leftText: String, rightText: String) {
        UpdateDialog.Builder(this)
                .setTitleImage(R.drawable.discover_new_version)
                .setSubTitle("更新内容:")
                .setMessage(updateContent)
                .setVersion("最新版本:${updateVersion!!}")
                .setCapacity("版本大小:${fileSize!!}")
                .setLeftButton(leftText) { di, _ ->
                    di.dismiss()
                    exitUpdate()
                    // Runs after exitUpdate, so for a forced update it replaces the true that
                    // exitUpdate just set; onDestroy sets it to true again for forced updates.
                    AppConfig.isForceUpdate = false
                }
                .setRightButton(rightText) { di, _ -> handleUpdateConfirm(di) }
                .setOnKeyListener { _, keyCode, event -> handleBackKey(keyCode, event) }
                .create().show()
    }

    /**
     * Declining a forced update sets the force flag and sends the kick-out broadcast before
     * closing; a normal update only closes.
     */
    private fun exitUpdate() {
        if (updateCode == forceUpdateType) {
            AppConfig.isForceUpdate = true
            val intent = Intent("ACTION_IM_ISKICK_OUT")
            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Reached only from handleUpdateConfirm when a network is available but Wi-Fi is not.
     */
    private fun showMobileDataWarning() {
        UpdateDialog.Builder(this)
                .setMessage("您当前是运营商网络，下载可能会产生流量费用，您确定下载么？")
                .setLeftButton("暂不下载") { dialog, _ ->
                    dialog.dismiss()
                    exitUpdate()
                }
                .setRightButton("立即下载") { dialog, _ ->
                    if (DensityUtils.isNetworkAvailable()) {
                        dialog.dismiss()
                        if (updateCode == forceUpdateType) {
                            startDownload(false)
                        } else {
                            startDownload(true)
                        }
                    } else {
                        ToastUtils2.showShortToastReuse(resources.getString(R.string.tips_not_responding))
                    }
                }
                .setOnKeyListener { _, keyCode, event -> handleBackKey(keyCode, event) }
                .create().show()
    }


    /**
     * Its only job is to clear isExit when the delayed message sent by ExitProgram arrives.
     */
    var exitHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            isExit = false
        }
    }

    /**
     * Two-press exit: a press at 0 ms shows the toast and arms a 2000 ms reset; a second press at
     * 1500 ms sends the kick-out and finishes, while one at 2500 ms just shows the toast again.
     */
    fun ExitProgram() {
        if (!isExit) {
            isExit = true
            ToastUtils2.showLongToastReuse("再按一次退出程序")
            exitHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            AppConfig.isForceUpdate = true
            val intent = Intent("ACTION_IM_ISKICK_OUT")
            LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any content view is set, which is why it precedes super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        timber.log.Timber.d(tag, "UpdateActivity.onCreate()")
        // Registered before the early return below, so onDestroy's unregister always has a
        // matching registration, even when the activity closes at once.
        registerReceiver(finishReceiver, IntentFilter("intent_filter_finish_update_activity"))
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.updateactvity, null) as LinearLayout
        this.setContentView(view)

        // 获取升级信息
        val intent = intent
        updateUrl = intent.getStringExtra(updateUrlKey)
        updateVersion = intent.getStringExtra(updateVersionKey)
        fileSize = intent.getStringExtra(fileSizeKey)
        updateContent = intent.getStringExtra(updateContentKey) ?: ""
        updateMd5 = intent.getStringExtra(updateMd5Key)
        // A missing type extra yields -1, the invalid value, so an intent without it closes the
        // screen.
        updateCode = intent.getIntExtra(updateTypeKey, invalidUpdateType)
        // 如果没有升级,直接返回
        if (updateCode == invalidUpdateType) {
            finish()
            return
        }
        updateManager = UpdateServiceManager.getInstance(this)
        if (updateManager!!.isUpdating()) { // 如果已经开始升级了，则不弹出对话框，不锁定按钮
            if (updateCode == forceUpdateType) {       //强制更新取消升级就退出登录
                startDownload(false)
            } else {
                startDownload(true)
            }
        } else if (updateCode == forceUpdateType) {
            showUpdateDialog("", "立即更新")
        } else {
            showUpdateDialog("以后再说", "立即更新")
        }
    }

    override fun onDestroy() {
        unregisterReceiver(finishReceiver)
        // Applies however the screen was closed, including after the left button cleared the flag.
        if (updateCode == forceUpdateType) {
            AppConfig.isForceUpdate = true
        }
        super.onDestroy()
    }

    /**
     * Offline leaves the prompt open with a toast; online dismisses it and downloads directly on
     * Wi-Fi or asks first on mobile data.
     */
    private fun handleUpdateConfirm(di: DialogInterface) {
        if (DensityUtils.isNetworkAvailable()) {
            di.dismiss()
            if (DensityUtils.isWifiConnected(MSApplication.mContext)) {
                if (updateCode == forceUpdateType) {
                    startDownload(false)
                } else {
                    startDownload(true)
                }
            } else {
                showMobileDataWarning()
            }
            // Cleared on both the Wi-Fi and mobile paths, before the download has started or
            // finished.
            AppConfig.isForceUpdate = false
        } else {
            ToastUtils2.showShortToastReuse(resources.getString(R.string.tips_not_responding))
        }
    }

    /**
     * @param allowBackground 是否允许后台下载
     */
    private fun startDownload(allowBackground: Boolean) {
        //弹出进度对话框
        // 显示更新进度
        // 设置对话框
        updateManager!!.startUpdate(updateUrl, updateVersion, updateContent, updateMd5, updateCode)
        // Reusing the dialog avoids stacking a second one when startDownload runs again.
        if(progressDialog == null) {
            progressDialog = Dialog(this, R.style.CustomDialogStyle)
            progressDialog!!.setContentView(R.layout.dialog_progress_layout)
        }
        progressDialog!!.setCanceledOnTouchOutside(false)
        val title = progressDialog!!.findViewById<TextView>(R.id.dialog_title)
        val progressLabel = progressDialog!!.findViewById<TextView>(R.id.dialog_message)
        title.text = "正在下载新版本：v${updateVersion!!}"
        val backGroundBtn = progressDialog!!.findViewById<View>(R.id.update_background_btn)
        // A forced update hides the bottom area holding the background button; because the callers
        // pass allowBackground as false for forced updates, the else branch hides it too.
        if (updateCode == forceUpdateType) {
            progressDialog!!.findViewById<View>(R.id.layout_normal_dialog_bottom).visibility = View.GONE
        }
        if (allowBackground) {
            progressDialog!!.setCancelable(true)
            backGroundBtn.visibility = View.VISIBLE
            // The manager keeps downloading after this screen closes; only the dialog and the
            // activity go away.
            backGroundBtn.setOnClickListener {
                try {
                    progressDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }
        } else {
            progressDialog!!.findViewById<View>(R.id.layout_normal_dialog_bottom).visibility = View.GONE
            progressDialog!!.setCancelable(false)
        }
        progressDialog!!.setOnKeyListener { _, keyCode, event -> handleBackKey(keyCode, event) }
        val progressBar = progressDialog!!.findViewById<ProgressBar>(R.id.dialog_progress_bar)
        val progressProcess = progressDialog!!.findViewById<TextView>(R.id.dialog_update_progress_tv)
        updateManager!!.setListener(object : UpdateServiceManager.UpdateListener {
            // Closes the screen only if the dialog is still visible, and then through the dismiss
            // listener as well as finish.
            override fun onError() {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                        finish()
                    }
                }
            }

            override fun onStart() {
            }

            // Closes the dialog and then goes through exitUpdate, so a forced update ends with the
            // kick-out broadcast.
            override fun onFinish() {
                timber.log.Timber.d("UpdateManager.OnProgressListener  下载失败")
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                exitUpdate()
            }

            // Writes the value as-is: 42 sets the bar to 42 and the label to "42%", and updates
            // are dropped while the dialog is hidden.
            override fun onProgress(percentage: Int) {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) {
                        progressBar.progress = percentage
                        progressProcess.text = "$percentage%"
                    }
                }
            }
        })
        // Every dismissal ends the screen: the background button, onError and finishReceiver all
        // come through here. Each one calls updateManager.clearListener before the activity finishes.
        progressDialog!!.setOnDismissListener {
            updateManager!!.clearListener()
            this@UpdateActivity.finish()
        }
        progressDialog!!.show()
    }

    /**
     * Acts only on a back key release with repeatCount 0 and returns true to consume it; a forced
     * update needs the two-press exit, while a normal update closes the dialog and screen.
     */
    private fun handleBackKey(i: Int, event: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (event.repeatCount == 0) {
                    if (updateCode == forceUpdateType) {
                        var downBack = event.action == KeyEvent.ACTION_UP
                        timber.log.Timber.d("downBack =  updateCode == FORCE_UPDATE_TYPE$downBack")
                        ExitProgram()
                    } else {
                        if (progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog!!.dismiss()
                        }
                        this@UpdateActivity.finish()
                    }
                    return true
                }
            }
        }
        // Other keys and back presses and repeats are left unconsumed for default handling.
        return false
    }
}
