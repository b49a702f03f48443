/*
 * Runs one video call screen: it reads the call parameters from the launching intent and hands
 * them, with two listener objects, to VideoCallView, which drives the call. The view calls back
 * through callListener to send, accept or stop the call over VideoCallApi, and through
 * stateListener to report failure, error or end, all of which close the screen via endCall. The
 * overridden finish() is the single exit point and branches on the shared finishing flag and on
 * CallSuspension. A suspended call needs overlay permission before hangUp can leave the screen,
 * while every other exit also releases the session state and the cancel receiver.
 */
package com.selrero.yx_im_trtc.trtc.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selrero.yx_im_trtc.trtc.R
import com.selrero.yx_im_trtc.trtc.CallManager
import com.selrero.yx_im_trtc.trtc.broadcast.PhoneReceiver
import com.selrero.yx_im_trtc.trtc.api.VideoCallApi
import com.selrero.yx_im_trtc.trtc.data.bean.DoctorVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import com.selrero.yx_im_trtc.trtc.dialog.OverlayDialog
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.http.util.CallToast
import com.selrero.yx_im_trtc.trtc.utils.CallSession
import com.selrero.yx_im_trtc.trtc.utils.ClientType
import com.selrero.yx_im_trtc.trtc.utils.NetworkUtils
import com.selrero.yx_im_trtc.trtc.utils.WindowHelper

class VideoCallNewActivity : AppCompatActivity() {
    /**
     * Re-entry guards: while a send or accept request is in flight, further calls to
     * sendVideoRequest or acceptVideoCall return at once, so repeated taps cannot start duplicate
     * requests.
     */
    private var accepting = false
    private var requesting = false
    private var progressBar: ProgressBar? = null
    private var videoCallView: VideoCallView? = null

    private var roomId = 0
    private var callType = 0
    private var fromSuspension = false
    private var autoAccept = false
    private var remainTime = 0L
    private var totalTime = 0L
    /**
     * Set just before an intentional close so that finish() goes straight to super.finish()
     * instead of taking the suspension branch; finish() resets it afterwards.
     */
    private var finishing = false

    private var phoneReceiver: PhoneReceiver? = null
    private var sdkAppId = 0
    private var userId = ""
    private var userName = ""
    private var avatarUrl = ""
    private var subTitle = ""
    private var orderId = ""
    private var userSig = ""

    /**
     * Listens on LocalBroadcastManager for ACTION_VIDEO_CANCEL. It is registered in init and
     * unregistered in releaseResources and onDestroy. A broadcast for a different non-empty order
     * id is ignored.
     */
    var videoCancelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION_VIDEO_CANCEL != intent.action) {
                return
            }
            val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
            try {
                // An empty order id cancels the suspended call
                if (orderId.isEmpty()) {
                    CallSession.release()
                    // The suspended call is stopped on the server with stop way "8", and the
                    // suspended room id is passed as the fourth argument. The stop callback ends
                    // the screen as well.
                    stopVideoCall(CallSuspension.currentOrderId(), "8", "0", CallSuspension.currentRoomId().toString(), null)
                    endCall()
                } else if (orderId == this@VideoCallNewActivity.orderId) {
                    CallSession.release()
                    endCall()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from onCreate and again from onNewIntent, so every field below is re-read from the
     * current intent. Missing extras become 0, "" or false. videoCallView must already be bound,
     * or setupCall is skipped by the safe call.
     */
    private fun init() {
        CallManager.instance().setActive(true)
        videoApi = VideoCallApi()
        // The phone receiver is created only once, so onDestroy can unregister the same instance
        // it registered here.
        if (phoneReceiver == null) {
            phoneReceiver = PhoneReceiver()
        }
        registerReceiver(
            phoneReceiver!!,
            IntentFilter("android.intent.action.NEW_OUTGOING_CALL")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            videoCancelReceiver,
            IntentFilter(ACTION_VIDEO_CANCEL)
        )
        roomId = intent.getIntExtra("video_call_roomid", 0)
        callType = intent.getIntExtra("video_call_type", 0)
        userId = intent.getStringExtra("video_call_user_id") ?: ""
        userName = intent.getStringExtra("video_call_name") ?: ""
        avatarUrl = intent.getStringExtra("video_call_avatar") ?: ""
        subTitle = intent.getStringExtra("video_call_sub_title") ?: ""
        orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        fromSuspension = intent.getBooleanExtra("video_call_from_suspension", false)
        autoAccept = intent.getBooleanExtra("video_call_auto_accept", false)
        userSig = intent.getStringExtra("video_call_usersig") ?: ""
        sdkAppId = intent.getIntExtra("video_call_sdkappid", 0)
        remainTime = intent.getLongExtra("video_call_remaintime", 0L)
        totalTime = intent.getLongExtra("video_call_totaltime", 0L)

        // Hands the whole call configuration to the view, including the client type from
        // CallManager. The two listeners are the view's only route back into this activity.
        videoCallView?.setupCall(
            CallManager.instance().clientType(),
            userSig,
            sdkAppId,
            roomId,
            callType,
            userId,
            userName,
            avatarUrl,
            subTitle,
            orderId,
            remainTime,
            totalTime,
            fromSuspension,
            autoAccept,
            callListener,
            stateListener
        )
        // Shows a warning that the call uses mobile data when the device is on a cellular
        // connection.
        if (NetworkUtils.isMobileConnected(this)) {
            CallToast.show("移动网络下将产生手机流量")
        }
    }

    /**
     * Stays null until init runs, so network calls made through it before then do nothing.
     */
    private var videoApi: VideoCallApi? = null

    /**
     * Clears the suspension and session state and stops cancel broadcasts. The phone receiver
     * stays registered until onDestroy.
     */
    private fun releaseResources() {
        CallSuspension.clear()
        CallSession.release()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(videoCancelReceiver)
    }

    /**
     * The flag must be set before finish() is called, otherwise a suspended call would show the
     * overlay dialog instead of closing.
     */
    private fun endCall() {
        finishing = true
        releaseResources()
        finish()
    }

    /**
     * Only reachable on API 23 and above, where overlay permission must be granted by the user in
     * system settings. The positive button opens that settings page for this package, and the
     * outcome comes back to onActivityResult under OVERLAY_REQUEST_CODE.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showOverlayDialog() {
        OverlayDialog(this, R.layout.dialog_mycommon_layout) { dialog ->
            val dialogTitle = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
            val dialogContent = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
            val dialogOpen = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
            val dialogCancel = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)
            dialogTitle.text = "开启悬浮窗通话功能"
            dialogContent.text = "开启悬浮窗通话功能，需要在系统设置中手动开通悬浮窗权限。"
            dialogOpen.text = "开启"
            dialogCancel.text = "暂不开启"
            dialogOpen.setOnClickListener {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, OVERLAY_REQUEST_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }
            dialogCancel.setOnClickListener { dialog.dismiss() }
        }.show()
    }

    /**
     * Only the terminal callbacks and the overlay request do anything here. Failure, error and
     * normal end all close the screen the same way.
     */
    private var stateListener: CallStateListener = object : CallStateListener {
        override fun onStateChanged(participantId: Boolean, hasStarted: Boolean) {}

        override fun onRemainTime(remainTime: Long) {}

        override fun onTimeUpdate(durationSec: Long, time: String) {}

        override fun onCallFailed(message: String?, code: Int) {
            endCall()
        }

        override fun onCallError(code: Int, message: String?, extras: Bundle?) {
            endCall()
        }

        override fun onCallEnd(durationSec: Int) {
            endCall()
        }

        override fun onMessage(message: String?) {}

        override fun onNetworkChanged(status: String?, isWarning: Boolean) {}

        // Uses the same permission check as the suspended branch of finish(). Below API 23 there
        // is no runtime overlay permission, so hangUp runs directly.
        override fun onOverlayRequired() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this@VideoCallNewActivity)) {
                    hangUp()
                } else {
                    showOverlayDialog()
                }
            } else {
                hangUp()
            }
        }
    }

    /**
     * Adapter through which VideoCallView reaches the activity's network methods and the
     * permission prompt. Permission results come back in onRequestPermissionsResult under
     * PERMISSION_REQUEST_CODE.
     */
    private val callListener: CallApi = object : CallApi {
        override fun sendVideoRequest(orderId: String, callback: CallEventListener) {
            this@VideoCallNewActivity.sendVideoRequest(orderId, callback)
        }

        override fun acceptVideoCall(orderId: String, callback: CallEventListener) {
            this@VideoCallNewActivity.acceptVideoCall(orderId, callback)
        }

        override fun stopVideoCall(orderId: String, stopWay: String, isSystem: String, timeExpend: String, callback: CallEventListener?) {
            this@VideoCallNewActivity.stopVideoCall(orderId, stopWay, isSystem, timeExpend, callback)
        }

        override fun requestPermissions(permissions: List<String>) {
            ActivityCompat.requestPermissions(
                this@VideoCallNewActivity,
                permissions.toTypedArray(),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Three paths. With finishing set, the screen closes without releasing anything here. With a
     * suspended call, it shrinks to the overlay, or asks for overlay permission and stays open.
     * Otherwise it closes and releases resources. For example, finish() on a suspended call
     * without overlay permission only shows the dialog.
     */
    override fun finish() {
        if (finishing) {
            super.finish()
            // Reset so that a later finish() on this instance is evaluated again.
            finishing = false
        } else if (CallSuspension.isSuspended()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    hangUp()
                } else {
                    showOverlayDialog()
                }
            } else {
                hangUp()
            }
        } else {
            super.finish()
            // Runs after super.finish(). This ordering only queues the close, so the release still
            // happens before onDestroy.
            releaseResources()
            finishing = false
        }
    }

    /**
     * Lets the view attach its layout manager before the screen closes. Setting finishing first is
     * what stops finish() from returning to this method in an endless loop while the call is
     * suspended. Nothing is released here, so CallSuspension is left as it is.
     */
    private fun hangUp() {
        videoCallView?.attachLayoutManager()
        finishing = true
        finish()
    }

    /**
     * Handles only the overlay settings result. If permission is now granted the call moves to the
     * overlay; if not, a toast is shown and the screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "权限授予成功！", Toast.LENGTH_SHORT).show()
                hangUp()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The views must be looked up before init, because init configures videoCallView. The screen
     * is kept on for the whole call, and the spinner is tinted with the app colour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call_new)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        WindowHelper.setupWindow(this)
        WindowHelper.setupStatusBar(this)
        videoCallView = findViewById(R.id.videocall_view)
        progressBar = findViewById(R.id.progressBar)
        progressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(this, R.color.color_4d7ce6),
            PorterDuff.Mode.MULTIPLY
        )
        init()
    }

    /**
     * phoneReceiver is non-null here because init always creates it. The cancel receiver may
     * already have been unregistered by releaseResources.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallSession.release()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(videoCancelReceiver)
        unregisterReceiver(phoneReceiver!!)
    }

    /**
     * Replaces the stored intent so that init reads the new extras. The pending accept and order
     * id on CallManager are cleared first.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        CallManager.instance().pendingAccept = false
        CallManager.instance().setOrderId("")
        init()
    }

    /**
     * Only PERMISSION_REQUEST_CODE and PERMISSION_RETRY_CODE are acted on; any other request code
     * is ignored after the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starting from isNotEmpty means an empty result, as returned when the request is
            // interrupted, counts as a denial.
            var allGranted = grantResults.isNotEmpty()
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                // The call is started only when this screen was not opened from a suspended call.
                if (!fromSuspension) {
                    videoCallView?.startCall()
                }
            } else {
                Toast.makeText(this, "请检查您的设备（摄像头、麦克风）的权限是否打开", Toast.LENGTH_SHORT).show()
                // A denial stops the order on the server with stop way "4" and closes the screen.
                stopVideoCall(orderId, "4", "0", "1", null)
                endCall()
            }
        } else if (requestCode == PERMISSION_RETRY_CODE) {
            hangUp()
        }
    }

    /**
     * The request endpoint depends on the client type. Each success path parses the same three
     * values and passes them to callback.onSent. A non-200 code or a transport error closes the
     * screen. onFinish always clears the guard, hides the spinner and calls onRequestEnd.
     */
    fun sendVideoRequest(orderId: String, callback: CallEventListener) {
        if (requesting) return
        requesting = true
        progressBar?.visibility = android.view.View.VISIBLE
        if (CallManager.instance().clientType() == ClientType.DOCTOR) {
            videoApi?.sendDoctorVideo(orderId, object : AbstractRxObserver<HttpResponse<DoctorVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<DoctorVideoSendResult>) {
                    if (response.code == 200) {
                        val data = response.data
                        if (data != null) {
                            // For doctors the room id comes as a field that is converted with
                            // toInt. The patient and third-party branches read trtc.roomid
                            // directly.
                            val roomid = data.roomid.toInt()
                            val timeBalanceStr = data.time_balance
                            // A null or empty balance becomes 0. For example "300" gives 300L and
                            // "" gives 0L. The same rule applies to total_time.
                            val timeBalance = if (!timeBalanceStr.isNullOrEmpty()) timeBalanceStr.toLong() else 0L
                            val totalTimeStr = data.total_time
                            val totalTimeVal = if (!totalTimeStr.isNullOrEmpty()) totalTimeStr.toLong() else 0L
                            callback.onSent(roomid, timeBalance, totalTimeVal)
                            requesting = false
                        }
                    } else {
                        // With code 200 but null data, nothing happens apart from the onFinish
                        // cleanup; any other code ends the call.
                        endCall()
                    }
                }

                override fun onFinish() {
                    requesting = false
                    progressBar?.visibility = android.view.View.GONE
                    callback.onRequestEnd()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    endCall()
                }
            })
        } else if (CallManager.instance().clientType() == ClientType.PATIENT) {
            videoApi?.sendPatientVideo(orderId, object : AbstractRxObserver<HttpResponse<PatientVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<PatientVideoSendResult>) {
                    if (response.code == 200) {
                        val data = response.data
                        if (data != null) {
                            val roomid = data.trtc.roomid
                            val timeBalanceStr = data.time_balance
                            val timeBalance = if (!timeBalanceStr.isNullOrEmpty()) timeBalanceStr.toLong() else 0L
                            val totalTimeStr = data.total_time
                            val totalTimeVal = if (!totalTimeStr.isNullOrEmpty()) totalTimeStr.toLong() else 0L
                            callback.onSent(roomid, timeBalance, totalTimeVal)
                            requesting = false
                        }
                    } else {
                        endCall()
                    }
                }

                override fun onFinish() {
                    requesting = false
                    progressBar?.visibility = android.view.View.GONE
                    callback.onRequestEnd()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    endCall()
                }
            })
        } else if (CallManager.instance().clientType() == ClientType.THIRD) {
            videoApi?.sendThirdVideo(orderId, object : AbstractRxObserver<HttpResponse<PatientVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<PatientVideoSendResult>) {
                    if (response.code == 200) {
                        val data = response.data
                        if (data != null) {
                            val roomid = data.trtc.roomid
                            val timeBalanceStr = data.time_balance
                            val timeBalance = if (!timeBalanceStr.isNullOrEmpty()) timeBalanceStr.toLong() else 0L
                            val totalTimeStr = data.total_time
                            val totalTimeVal = if (!totalTimeStr.isNullOrEmpty()) totalTimeStr.toLong() else 0L
                            callback.onSent(roomid, timeBalance, totalTimeVal)
                            requesting = false
                        }
                    } else {
                        endCall()
                    }
                }

                override fun onFinish() {
                    requesting = false
                    progressBar?.visibility = android.view.View.GONE
                    callback.onRequestEnd()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    endCall()
                }
            })
        }
    }

    /**
     * Works like sendVideoRequest with one endpoint for all client types. room_id is converted
     * with toInt and the values go to callback.onAccepted. Here the accepting guard is cleared
     * only in onFinish.
     */
    fun acceptVideoCall(orderId: String, callback: CallEventListener) {
        if (accepting) return
        accepting = true
        progressBar?.visibility = android.view.View.VISIBLE
        videoApi?.acceptVideo(orderId, object : AbstractRxObserver<HttpResponse<VideoAcceptResult>>() {
            override fun onSuccess(response: HttpResponse<VideoAcceptResult>) {
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
                        val room = data.room_id.toInt()
                        val timeBalanceStr = data.time_balance
                        val timeBalance = if (!timeBalanceStr.isNullOrEmpty()) timeBalanceStr.toLong() else 0L
                        val totalTimeStr = data.total_time
                        val totalTimeVal = if (!totalTimeStr.isNullOrEmpty()) totalTimeStr.toLong() else 0L
                        callback.onAccepted(room, timeBalance, totalTimeVal)
                    }
                } else {
                    endCall()
                }
            }

            override fun onFinish() {
                accepting = false
                progressBar?.visibility = android.view.View.GONE
                callback.onRequestEnd()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                endCall()
            }
        })
    }

    /**
     * Has no re-entry guard, and every outcome closes the screen. On success, callback.onStopped
     * receives true only when stopWay is "1". On error it always receives false.
     */
    fun stopVideoCall(
        orderId: String,
        stopWay: String,
        isSystem: String,
        timeExpend: String,
        callback: CallEventListener?
    ) {
        progressBar?.visibility = android.view.View.VISIBLE
        videoApi?.stopVideo(orderId, stopWay, isSystem, timeExpend, object : AbstractRxObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                if ("1" == stopWay) {
                    callback?.onStopped(true)
                } else {
                    callback?.onStopped(false)
                }
                endCall()
            }

            override fun onFinish() {
                progressBar?.visibility = android.view.View.GONE
                callback?.onRequestEnd()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onStopped(false)
                endCall()
            }
        })
    }

    /**
     * The request codes tell the permission, retry and overlay results apart. EXTRA_ORDER_ID is
     * the key in both the launch intent and the cancel broadcast.
     */
    companion object {
        const val EXTRA_ORDER_ID = "video_call_order_id"
        const val PERMISSION_REQUEST_CODE = 0x1000
        const val PERMISSION_RETRY_CODE = 0x1001
        const val OVERLAY_REQUEST_CODE = 0x0630
        const val ACTION_VIDEO_CANCEL = "receive_video_cancel"
    }
}
