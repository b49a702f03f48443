/*
 * Shows a waiting screen while a video consultation is queued. It opens the camera preview on the
 * shared TRTCCloud, asks the view model for the queue status, and reacts to each result. Statuses
 * "0" and "1" schedule another query five seconds later through handler message 1. Status "2"
 * opens the call, stops polling and schedules the page to close with message 2, and any other
 * status stops polling. The callStarted flag decides in onDestroy whether this page still owns the
 * preview.
 */
package com.selrero.perfectdoc.app.im.videowait

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tencent.trtc.TRTCCloud
import com.selrero.perfectdoc.databinding.ActivityVideoCallWaiteAskBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ext.parseState
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

/**
 * 视频排队等待页。
 */
class VideoCallWaitAskActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoCallWaiteAskBinding
    private lateinit var mCloud: TRTCCloud
    private val viewModel: VideoCallWaitAskViewModel by viewModels()
    /**
     * Read from the launching intent on first use. A missing extra becomes an empty string, which
     * is still sent in status queries.
     */
    private val mConsultId: String by lazy { intent.getStringExtra(KEY_CONSULT_ID).orEmpty() }
    private val mOrderSn: String by lazy { intent.getStringExtra(KEY_ORDER_SN).orEmpty() }
    /**
     * Runs on the main looper and, as an inner class, reaches the view model and finish(). Its
     * pending messages are removed in onDestroy so no query or finish fires after the page is
     * gone.
     */
    private val handler = VideoCallWaitAskHandler(Looper.getMainLooper())
    /** Set once the call opens; the call then holds the shared TRTCCloud's preview. */
    private var callStarted = false

    /**
     * 初始化UI
     */
    fun initView() {
        // mCloud must be assigned here before the preview, the permission callback or onDestroy
        // use it.
        mCloud = TRTCCloud.sharedInstance(applicationContext)
        binding.tvCancelVideo.noFastClickListener {
            // Confirming routes to "/im/waitask" with the same order and consult ids, then closes
            // this page 1000 ms later, so the new page appears first.
            DialogUtils.showDialog(this, message = "取消通话后可能会导致医生接通失败哦，请在耐心等待下，正在安排医生接诊...", neg = "再等等", pos = "取消通话", posListener = {
                Router.buildPostcard("/im/waitask")
                    .withString("order_sn", mOrderSn)
                    .withString("consult_id", mConsultId)
                    .navigation()
                handler.sendEmptyMessageDelayed(2, 1000)
            })
        }
        // Uses the same confirm-route-close flow as the cancel text.
        binding.ivVideoSwitch.noFastClickListener {
            DialogUtils.showDialog(this, message = "取消通话后可能会导致医生接通失败哦，请在耐心等待下，正在安排医生接诊...", neg = "再等等", pos = "取消通话", posListener = {
                Router.buildPostcard("/im/waitask")
                    .withString("order_sn", mOrderSn)
                    .withString("consult_id", mConsultId)
                    .navigation()
                handler.sendEmptyMessageDelayed(2, 1000)
            })
        }
        // When the permission is missing, the request is sent and the preview starts later from
        // onRequestPermissionsResult instead.
        if (ensureCameraPermission()) {
            mCloud.startLocalPreview(true, binding.txVideoView)
        }
        // First status query; later ones come from handler message 1.
        viewModel.getVideoCallWaitAskStatus(mConsultId)
    }

    /**
     * 监听排队状态
     */
    fun observable() {
        viewModel.status.observe(this) { vs ->
            parseState(vs, {
                showLoading()
            }, requestCompleted = {
                dismissLoading()
            }) { bean ->
                val data = bean ?: return@parseState
                // For example, status "1" at t=0 queues message 1 for t=5s, and that query may
                // return "1" again. This gives a poll every five seconds until another status
                // arrives.
                when (data.status) {
                    "0", "1" -> {
                        // 5秒后重新查询状态
                        handler.sendEmptyMessageDelayed(1, 5000)
                    }
                    "2" -> {
                        // Set before the call opens so that onDestroy leaves the preview running
                        // for the call.
                        callStarted = true
                        VideoCallUtils.instance.startVideoCall(
                            this,
                            data.roomId.orEmpty(),
                            data.name.orEmpty(),
                            data.avatar.orEmpty(),
                            data.orderId.orEmpty(),
                            0,
                            data.isDirectional.orEmpty(),
                            1,
                            false
                        )
                        // Clears any pending poll so no query follows the call start; the page
                        // then finishes after 2000 ms.
                        handler.removeMessages(1)
                        handler.sendEmptyMessageDelayed(2, 2000)
                        EventBus.getDefault().post(Event("refresh_finish_page"))
                    }
                    else -> {
                        // Other statuses only stop polling; the page stays open.
                        handler.removeMessages(1)
                    }
                }
            }
        }
    }

    /**
     * 摄像头权限
     */
    private fun ensureCameraPermission(): Boolean {
        // Below Android M, permissions are granted at install, so true is returned directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), REQUEST_CODE_CAMERA)
                return false
            }
        }
        return true
    }

    /**
     * 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallWaiteAskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observable()
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
        handler.removeMessages(2)
        // The preview is stopped unless the call opened from here has taken it over.
        if (!callStarted) mCloud.stopLocalPreview()
    }

    /**
     * 请求权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA) {
            for (ret in grantResults) {
                // A single denied entry shows the toast and returns without starting the preview.
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请检查您的设备（摄像头、麦克风）的权限是否打开", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            mCloud.startLocalPreview(true, binding.txVideoView)
        }
    }

    /**
     * 1: 重新查询排队状态  2: 关闭页面
     */
    inner class VideoCallWaitAskHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 re-queries the status for the same consult id, and message 2 closes the
            // page.
            when (msg.what) {
                1 -> {
                    viewModel.getVideoCallWaitAskStatus(mConsultId)
                }
                2 -> {
                    finish()
                }
            }
        }
    }

    companion object {
        const val KEY_CONSULT_ID = "consult_id"
        const val KEY_ORDER_SN = "order_sn"
        const val REQUEST_CODE_CAMERA = 100
        /**
         * The consult id and order sn passed here feed the status queries and the cancel route.
         */
        fun start(context: Context, consultId: String, orderSn: String) {
            val intent = Intent(context, VideoCallWaitAskActivity::class.java).apply {
                putExtra(KEY_CONSULT_ID, consultId)
                putExtra(KEY_ORDER_SN, orderSn)
            }
            context.startActivity(intent)
        }
    }
}
