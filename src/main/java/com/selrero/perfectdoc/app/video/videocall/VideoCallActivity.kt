/*
 * Runs the video call screen, both for a call this side places (callType 0) and for an incoming
 * invitation (callType 1). onCreate sizes the margins, registers two local broadcast receivers and
 * calls init. init reads the intent extras, places a TRTCVideoLayoutManager into the layout, wires
 * the throttled buttons and binds VideoService. Once the service connects, or the accept request
 * returns a room, enterVideoCall asks the service to start the call, and from then on the service
 * steers the screen through video_service_broadcast actions. Leaving goes through a confirm dialog
 * that reports the end to VideoViewModel; the floating-window path instead hands the video view to
 * the service and finishes without destroying the session.
 */
package com.selrero.perfectdoc.app.video.videocall

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.video.VideoService
import com.selrero.perfectdoc.data.bean.VideoAcceptResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.AlarmPlayer
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.NetworkUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ViewClicks
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CommonDialog
import com.selrero.yx_im_trtc.trtc.TRTCCallManager
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * The route path lets the router open this screen; init reads the call's details from the extras
 * of that intent.
 */
@Route(path = "/im/video")
class VideoCallActivity : BaseActivity() {
    /**
     * Container from activity_video_call into which init puts the layout manager; it is also
     * handed to the service when switching to the floating window.
     */
    private var trtcVideoLayout: RelativeLayout? = null
    /**
     * Either a new manager or the one kept by SuspensionUtils when returning from the floating
     * window, so the running video view is reused rather than rebuilt.
     */
    private var videoLayoutManager: TRTCVideoLayoutManager? = null

    /**
     * Null until onServiceConnected runs; every service call goes through it with safe calls, so
     * clicks before binding do nothing on the service side.
     */
    private var serviceBinder: VideoService.LocalBinder? = null
    /**
     * Kept so init can unbind an earlier connection and onDestroy can unbind the current one.
     */
    private var serviceConnection: ServiceConnection? = null

    /**
     * 15dp 换算的像素值
     */
    private var smallMarginPx = 0

    /**
     * 摄像头工具栏在状态栏下方的顶部边距，单位像素
     */
    private var mediumMarginPx = 0

    /**
     * 医生信息栏在状态栏下方的顶部边距，单位像素
     */
    private var doctorMarginPx = 0

    /**
     * 被邀请时医生信息栏在状态栏下方的顶部边距，单位像素
     */
    private var doctorLayout2MarginPx = 0

    /**
     * 状态栏高度，单位像素
     */
    private var statusBarHeight = 0
    private lateinit var viewModel: VideoViewModel
    /**
     * Set when the answer is tapped or an accept result arrives, reset when the non-WiFi dialog is
     * cancelled or the result is null; it blocks the reject button once true.
     */
    private var accepted = false
    /**
     * Set by the reject button and cleared by that dialog's cancel; while true the answer button
     * does nothing.
     */
    private var refused = false
    /**
     * Only onRemoteReject sets this; it decides whether overVideoCall exits the room or just
     * finishes, and whether onDestroy destroys the call manager.
     */
    private var hasTrtcSession = false
    /**
     * Records that the call was accepted before the service was bound, so onServiceConnected
     * enters the room for an invited call once the binder arrives.
     */
    private var acceptAndWantToRoom = false

    /**
     * 是否从悬浮窗口进入
     */
    private var fromSuspension = false

    /**
     * 是否正在关闭页面
     */
    private var finishing = false

    /**
     * 是否正在发起视频通话
     */
    private var sendingVideoCall = false
    /**
     * Starts from the intent extra and is replaced by the room id from the accept result.
     */
    private var roomId = 0
    private var callType = 0
    /**
     * Set just before handing the video to the service so onDestroy leaves the call manager alive;
     * reset when coming back from the floating window.
     */
    private var inFloatingWindow = false;
    /**
     * Time balance passed to startCall; for an invited call it is replaced by the parsed
     * time_balance of the accept result, or 0 when that is null or empty.
     */
    private var countdown = 0
    private val overlayRequestCode = 1584
    /**
     * Read from UserSession in onCreate before init, so it is set by the time startCall runs;
     * checkUserChanged compares against it.
     */
    private var userId: String = ""
    private val pendingString: String = ""
    /**
     * Defaults to "2" when the intent carries no direction extra; passed through unchanged to
     * startCall.
     */
    private var direction: String = ""
    private var doctorName: String = ""
    private var doctorAvatar: String = ""

    private var orderId: String = ""

    private var statusCode = "4"
    private var statusFlag = "0"
    /**
     * Updated from each video_time broadcast and sent as the duration by endCall when the service
     * is in video mode.
     */
    private var videoCallDuration = 1L

    /**
     * Runs from onCreate and again from onNewIntent, so every step here has to tolerate being
     * repeated for a new intent.
     */
    @SuppressLint("CheckResult")
    private fun init() {

        // 启动后台视频服务
        startService(Intent(this@VideoCallActivity, VideoService::class.java))

        // Must be found before the layout manager is added below.
        trtcVideoLayout = findViewById<View>(R.id.trtc_video_lay) as RelativeLayout?

        roomId = intent.getIntExtra("video_call_roomid", 0)
        // 0 means this side is waiting for the other to accept, 1 means this side was invited; any
        // other value shows neither control set.
        callType = intent.getIntExtra("video_call_type", 0)
        doctorName = intent.getStringExtra("video_call_name") ?: ""
        doctorAvatar = intent.getStringExtra("video_call_avatar") ?: ""
        orderId = intent.getStringExtra("video_call_order_id") ?: ""
        countdown = intent.getIntExtra("video_call_countdown", 0)

        direction = intent.getStringExtra("video_call_directional") ?: "2"

        fromSuspension = intent.getBooleanExtra("video_call_from_suspension", false)

        // 查找是否已有悬浮窗口的VideoLayout
        if (fromSuspension) {
            // A manager left by the floating window is reused so the live video keeps running;
            // without one a fresh manager is made just as in the normal case.
            val existingManager = SuspensionUtils.instance.layoutManager
            if (existingManager == null) {
                videoLayoutManager = TRTCVideoLayoutManager(this@VideoCallActivity)
            } else {
                videoLayoutManager = existingManager
                TRTCCallManager.getInstance().updateRoomState(1)
            }

        } else {
            // 否则新建一个VideoLayout页面
            videoLayoutManager = TRTCVideoLayoutManager(this@VideoCallActivity)
        }

        // Clears whatever an earlier init put here so the container holds only the current
        // manager.
        trtcVideoLayout?.removeAllViews()
        trtcVideoLayout?.addView(videoLayoutManager, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // 根据状态栏高度调整顶部边距
        var params: ViewGroup.LayoutParams = findViewById<LinearLayout>(R.id.video_camera_tool_layout).layoutParams
        // The cast relies on the toolbar's parent being a RelativeLayout in activity_video_call.
        // With a 72 px status bar and mediumMarginPx of 84 px the top margin becomes 156 px.
        var layoutParams: RelativeLayout.LayoutParams = params as RelativeLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight + mediumMarginPx
        findViewById<LinearLayout>(R.id.video_camera_tool_layout).layoutParams = layoutParams


        // 根据状态栏高度调整顶部边距
        params = findViewById<RelativeLayout>(R.id.video_doctor_layout).layoutParams
        layoutParams = params as RelativeLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight + doctorMarginPx
        findViewById<RelativeLayout>(R.id.video_doctor_layout).layoutParams = layoutParams

        // 根据状态栏高度调整顶部边距
        params = findViewById<LinearLayout>(R.id.video_doctor_layout2).layoutParams
        layoutParams = params as RelativeLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight + doctorLayout2MarginPx
        findViewById<LinearLayout>(R.id.video_doctor_layout2).layoutParams = layoutParams

        // 绑定各种点击事件
        ViewClicks.clicks(findViewById(R.id.chat_video_close_btn_ll)).throttleFirst(1, TimeUnit.SECONDS).subscribe { showLeaveDialog() }

        // The refresh broadcast goes out at once on tap, before the user confirms or cancels the
        // reject dialog.
        ViewClicks.clicks((findViewById<View>(R.id.chat_video_reject_btn_ll))).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            sendingVideoCall = false
            if (!accepted) {
                refused = true

                showRejectDialog()
                val intent = Intent("im_receiver")
                intent.putExtra("action", "refresh_video_info")
                LocalBroadcastManager.getInstance(this@VideoCallActivity).sendBroadcast(intent)
            }
        }
        // Ignored while a reject is pending; on mobile data the accept request waits for the user
        // to confirm the data warning, otherwise it is sent at once with the progress bar shown.
        ViewClicks.clicks((findViewById<View>(R.id.chat_video_answer_btn_ll))).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!refused) {
                accepted = true

                if (!DensityUtils.isWifiConnected(this@VideoCallActivity)) {
                    // 非WIFI情况下，弹出流量提示框，用户可选择继续或退出

                    CommonDialog(this@VideoCallActivity, R.layout.dialog_common_layout, object : CommonDialog.DialogCreatedListener {
                        override fun onCreated(dialog: CommonDialog) {
                            val title = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
                            val message = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
                            val positiveButton = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
                            val cancelButton = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)
                            title.text = "非WIFI网络环境"
                            message.text = "移动数据网络下视频通话会消耗较多流浪，确定继续？"
                            positiveButton.text = "继续"
                            cancelButton.text = "退出"
                            positiveButton.setOnClickListener {
                                showProgressBar();
                                viewModel.acceptOrder(orderId)
                                dialog.dismiss()
                            }
                            cancelButton.setOnClickListener {
                                // Undoing the flag lets the reject button work again after the
                                // user backs out.
                                accepted = false
                                dialog.dismiss()
                            }
                        }
                    }).show()

                } else {
                    showProgressBar();
                    viewModel.acceptOrder(orderId)
                }
            }
        }
        ViewClicks.clicks((findViewById<View>(R.id.chat_video_video_btn_ll))).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The service's isForeground flag serves as the camera-on state; with no binder yet
            // the elvis default of true makes the first tap turn the camera off.
            if (serviceBinder?.getService()?.isForeground ?: true) {
                findViewById<ImageView>(R.id.video_video_btn_img).setImageResource(R.drawable.icon_im_video_video_disable)
                TRTCCallManager.getInstance().engineHelper.stopLocalPreview();
                TRTCCallManager.getInstance().engineHelper.muteLocalVideo(true);
                serviceBinder?.getService()?.isForeground = false
            } else {
                findViewById<ImageView>(R.id.video_video_btn_img).setImageResource(R.drawable.icon_im_video_video)
                TRTCCallManager.getInstance().engineHelper.startLocalPreview();
                TRTCCallManager.getInstance().engineHelper.muteLocalVideo(false)
                serviceBinder?.getService()?.isForeground = true
            }
        }
        ViewClicks.clicks((findViewById<View>(R.id.video_switch_camera))).throttleFirst(1, TimeUnit.SECONDS).subscribe(SwitchCameraClickListener)
        // From API 23 the overlay permission has to be granted in system settings first; below
        // that the switch happens straight away.
        ViewClicks.clicks((findViewById<View>(R.id.video_switch_layout))).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 判断是否已经赋予过悬浮窗权限
                if (Settings.canDrawOverlays(this@VideoCallActivity)) {
                    switchToFloatingWindow()
                } else {
                    showOverlayPermissionDialog()
                }
            } else {
                switchToFloatingWindow()
            }

        }

        showDoctorInfo(doctorName, doctorAvatar)
        when (callType) {
            0 -> showWaitingControls()
            1 -> showInvitedControls()
        }

        // Coming back from the floating window means the call is already running, so the connected
        // controls replace whichever set the call type chose above.
        if (fromSuspension) {
            inFloatingWindow = false
            showConnectedControls()
        }

        // The hasObservers guard keeps a repeated init from adding a second observer, which would
        // enter the call twice per result.
        if (!viewModel.acceptResult.hasObservers()) viewModel.acceptResult.observe(
                this@VideoCallActivity, Observer<VideoAcceptResult?> { result ->
            closeloading()
            if (result != null) {
                accepted = true
                // time_balance and room_id arrive as strings and are parsed to Int; the room id is
                // kept so later startCall calls use the same room.
                countdown = if (result.time_balance.isNullOrEmpty()) 0 else result.time_balance.toInt()
                roomId = result.room_id.toInt()

                enterVideoCall(result.room_id.toInt(), countdown)
            } else {
                accepted = false
            }
        })

        // The binding of an earlier init() is let go first, so one binding stays; onDestroy lets it go.
        serviceConnection?.let { unbindService(it) }
        // onServiceConnected starts the call at once for an outgoing call; an invited call waits
        // unless the accept result arrived before binding, as acceptAndWantToRoom records.
        bindService(Intent(this@VideoCallActivity, VideoService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                serviceBinder = service as VideoService.LocalBinder?
                if (callType == 0) {
                    enterVideoCall(roomId, countdown)
                } else if (callType == 1 && acceptAndWantToRoom) {
                    enterVideoCall(roomId, countdown)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }.also { serviceConnection = it }, Context.BIND_AUTO_CREATE)

    }

    /**
     * Both the waiting layout and the invited layout show the doctor, so the avatar and name are
     * set in both; an empty avatar leaves the image views untouched.
     */
    private fun showDoctorInfo(name: String?, avatar: String?) {
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.load(
                    this@VideoCallActivity, ImageOptionsPresets
                    .doctorHeadOptions()
                    .url(avatar)
                    .isCircle(true)
                    .imageView(findViewById<ImageView>(R.id.video_doctor_head_img))
                    .build()
            )
            ImageLoader.load(
                    this@VideoCallActivity, ImageOptionsPresets
                    .doctorHeadOptions()
                    .url(avatar)
                    .isCircle(true)
                    .imageView(findViewById<ImageView>(R.id.video_doctor_head_img2))
                    .build()
            )
        }
        findViewById<TextView>(R.id.video_doctor_name_tv).text = name
        findViewById<TextView>(R.id.video_doctor_name_tv2).text = name
    }

    /**
     * For an outgoing call, a userid broadcast that differs from the current user switches the
     * screen to the connected controls.
     */
    private fun checkUserChanged(newId: String?) {
        if (callType == 0 && userId != newId) {
            showConnectedControls()
        }
    }

    /**
     * Collects only the permissions not yet granted and requests them in one go. A false result
     * means the request is pending, and onRequestPermissionsResult then starts the call whatever
     * the user chose. Below API 23 it always returns true.
     */
    private fun checkPermissions(): Boolean {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val list = ArrayList<String>()
            var permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission != PackageManager.PERMISSION_GRANTED) {//检查权限
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA)
            }
            permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.RECORD_AUDIO)
            }
            permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (list.size != 0) {
                ActivityCompat.requestPermissions(this, list
                        .toTypedArray(), permissionRequestCode)
                return false
            }
        }
        return true
    }

    /**
     * The reported status depends on whether the service says it is in video mode. Without a
     * service, or before video mode, it reports "4" with time "1". Otherwise it reports "2" with
     * the last duration from the video_time broadcast, e.g. "2" and "125".
     */
    private fun endCall() {
        val serviceBinder = serviceBinder
        val videoService: VideoService? = serviceBinder?.getService()

        val isOk: String
        val time: String
        // The local copy of serviceBinder lets the null checks and the calls that follow use one
        // value.
        if (serviceBinder == null || videoService == null || !videoService.isVideoMode) {
            isOk = "4"
            time = "1"
        } else {
            isOk = "2"
            time = videoCallDuration.toString()
        }
        viewModel.reportEnd(orderId, isOk, "0", time)
        overVideoCall()
        sendingVideoCall = false
        SuspensionUtils.instance.dismissFloatView()

        // 上报结束之后再停止后台服务
        stopService(Intent(this, VideoService::class.java))
    }

    /**
     * Marks that a call session exists; for an invited call it also moves to the connected
     * controls and silences the alarm, while an outgoing call changes nothing on screen.
     */
    private fun onRemoteReject() {
        hasTrtcSession = true
        when (callType) {
            0 -> {
            }
            1 -> {
                showConnectedControls()
                AlarmPlayer.stopAll()
            }
        }
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Hides the progress bar shown by a pending request before closing.
     */
    private fun closeWithLoading() {
        closeloading()
        finish()
    }

    /**
     * Confirming reports the end with status "1" and time "1", then leaves the room or finishes;
     * cancelling clears refused so the user can still answer.
     */
    private fun showRejectDialog() {
        CommonDialog(this, R.layout.dialog_common_layout, object : CommonDialog.DialogCreatedListener {
            override fun onCreated(dialog: CommonDialog) {
                val titleTx = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
                val messageTx = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
                val positiveButton = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
                val cancelButton = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)
                titleTx.text = "取消提示"
                messageTx.text = "您确定要离开当前视频窗口？"
                positiveButton.text = "确定"
                cancelButton.text = "取消"
                positiveButton.setOnClickListener {
                    showProgressBar()
                    viewModel.reportEnd(orderId, "1", "0", "1")
                    overVideoCall()
                    sendingVideoCall = false
                    dialog.dismiss()
                }
                cancelButton.setOnClickListener {
                    refused = false
                    dialog.dismiss()
                }
            }
        }).show()
    }

    /**
     * Only called on API 23 and up, since it opens the overlay permission settings; fast repeated
     * calls are dropped.
     */
    @RequiresApi(23)
    private fun showOverlayPermissionDialog() {
        if (ClickThrottle.isFastClick()) {
            return
        }
        CommonDialog(this, R.layout.dialog_common_layout, object : CommonDialog.DialogCreatedListener {
            override fun onCreated(dialog: CommonDialog) {
                val titleTx = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
                val messageTx = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
                val positiveButton = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
                val cancelButton = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)

                titleTx.text = "开启悬浮窗通话功能"
                messageTx.text = "开启悬浮窗通话功能，需要在系统设置中手动开通悬浮窗权限。"
                positiveButton.text = "开启"
                cancelButton.text = "暂不开启"
                positiveButton.setOnClickListener {
                    try {
                        val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                        )
                        // The package uri opens the settings page for this app only; the result
                        // comes back in onActivityResult under overlayRequestCode.
                        intent.data = Uri.parse("package:" + packageName)
                        startActivityForResult(intent, overlayRequestCode)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }
                cancelButton.setOnClickListener(OverlayDialogDismissListener(dialog))
            }
        }).show()
    }

    /**
     * Connected state: second bottom bar and camera tools shown, both doctor headers hidden.
     */
    private fun showConnectedControls() {
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout2).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.video_doctor_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_doctor_layout2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_camera_tool_layout).visibility = View.VISIBLE
    }

    /**
     * Invited state: answer and reject bar plus the large doctor header; the camera tools stay
     * hidden until the call connects.
     */
    private fun showInvitedControls() {
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout2).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.video_doctor_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_doctor_layout2).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.video_camera_tool_layout).visibility = View.GONE
        findViewById<TextView>(R.id.video_state_text).text = "邀请你视频通话..."
    }

    /**
     * Waiting state for an outgoing call: hang-up bar and the small doctor header with a waiting
     * message.
     */
    private fun showWaitingControls() {
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.video_botttom_btn_layout2).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.video_doctor_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.video_doctor_layout2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.video_camera_tool_layout).visibility = View.GONE
        findViewById<TextView>(R.id.video_state_text).text = "正在等待对方接受邀请..."
    }

    /**
     * Flag first, then attach, then finish, so onDestroy sees inFloatingWindow and leaves the call
     * manager running for the service. Both layout references are forced non-null; init sets them
     * before any click can reach here.
     */
    private fun switchToFloatingWindow() {
        inFloatingWindow = true
        // 将视频画面交给后台服务以悬浮窗显示
        serviceBinder?.getService()?.attachVideoLayout(trtcVideoLayout!!, videoLayoutManager!!)
        finish();
    }

    /**
     * Handles receive_video_cancel: only a broadcast whose order id equals this call's orderId
     * stops the ringing and closes the screen.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val order: String? = intent.getStringExtra("video_call_order_id") ?: ""

            // 如果是取消邀请的命令
            try {
                if (order == orderId) {
                    AlarmPlayer.stopAll()
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Handles video_service_broadcast. The "action" extra picks what to do; each branch matches
     * the hash code and then the exact string, so only the listed actions have an effect and
     * unknown ones are ignored.
     */
    private var serviceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.getStringExtra("action")
            if (action != null) {
                when (action.hashCode()) {
                    49 -> {
                        if (action == "1") {
                            showTimeWarning(intent.getLongExtra("", 0))
                        }
                    }
                    51 -> {
                        if (action == "3") {
                            onRemoteReject()
                        }
                    }
                    53 -> {
                        if (action == "5") {
                            closeWithLoading()
                        }
                    }
                    54 -> {
                        if (action == "6") {
                            checkUserChanged(intent.getStringExtra("userid"))
                        }
                    }
                    56 -> {
                        if (action == "8") {
                            closeActivity()
                        }
                    }
                    -1617851375 -> {
                        // videoTime drives the on-screen clock, while videoCallDuration keeps the
                        // value endCall later reports; both default to 0 when missing.
                        if (action == "video_time") {
                            val videoTime = intent.getLongExtra("videoTime", 0)
                            videoCallDuration = intent.getLongExtra("videoCallTime", 0)
                            val view: TextView? = findViewById(R.id.video_time_tx);
                            view?.setText(formatDuration(videoTime))
                        }
                    }
                }
            }
        }
    }


    /**
     * 格式化通话时长为 mm:ss
     *
     * @param timeMillisecond 秒数
     */
    private fun formatDuration(timeMillisecond: Long): String? {
        // The value is treated as seconds: 7 gives "00:07" and 75 gives minute 1 and second 15, so
        // "01:15". Minutes are not capped, so 6000 gives "100:00".
        val splitNumber: Long = 60
        return if (timeMillisecond < splitNumber) {
            if (timeMillisecond < 10) "00:0$timeMillisecond" else "00:$timeMillisecond"
        } else {
            val minute = timeMillisecond / splitNumber
            val second = timeMillisecond - minute * splitNumber
            val minute1: String = if (minute < 10) "0$minute" else minute.toString()
            val second1: String = if (second < 10) "0$second" else second.toString()
            "$minute1:$second1"
        }
    }

    fun getMyContext(): Context {
        return this@VideoCallActivity;
    }

    /**
     * Records the accept outcome and hides the progress bar.
     */
    fun acceptResult(accept: Boolean) {
        accepted = accept
        closeloading()
    }

    /**
     * The cast expects myprogressBar to exist in the layout.
     */
    fun closeloading() {
        val mLoadingBar = findViewById<View>(R.id.myprogressBar) as ProgressBar
        mLoadingBar.visibility = View.GONE
    }

    /**
     * The flag is recomputed on every call: true only when the call is accepted but the service is
     * not bound yet, so onServiceConnected can retry. With the service bound, the call starts only
     * when all permissions are already granted and the screen did not come from the floating
     * window.
     */
    fun enterVideoCall(roomId: Int, timeBalance: Int) {
        acceptAndWantToRoom = accepted && serviceBinder == null

        // 权限齐全且不是从悬浮窗进入时才开始通话
        if (checkPermissions() &&
                !fromSuspension) {
            serviceBinder?.getService()?.startCall(callType, roomId, userId, videoLayoutManager!!, timeBalance, orderId, direction)
        }
    }

    /**
     * Every close path runs through here; it raises finishing and sends a local goto_im broadcast
     * before the activity goes away.
     */
    override fun finish() {
        finishing = true
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("goto_im"))
        super.finish()
    }

    fun isRefuseResult(resuse: Boolean) {
        refused = resuse
    }

    /**
     * After returning from the overlay settings the permission is checked again, since the result
     * code does not say whether it was granted; only a granted permission switches to the floating
     * window.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // SYSTEM_ALERT_WINDOW permission not granted...
                    Toast.makeText(this, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show()
                } else {
                    //悬浮窗权限开启
                    Toast.makeText(this, "权限授予成功！", Toast.LENGTH_SHORT).show()
                    switchToFloatingWindow()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never closes the screen directly; it asks for confirmation like the close button.
        showLeaveDialog()
    }

    /**
     * The margins, status bar height, viewModel and userId are set before init because init uses
     * each of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call)


        // 保持屏幕长亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 防止息屏


        ZXStatusBarCompat.translucentStatusBar(this)
        ZXStatusBarCompat.setStatusBarLightMode(this)

        // Both receivers are local only and are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("receive_video_cancel"))
        LocalBroadcastManager.getInstance(this).registerReceiver(serviceReceiver, IntentFilter("video_service_broadcast"))
        //获取VideoViewModel
        viewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        smallMarginPx = DensityUtils.dp2px(this, 15f)
        mediumMarginPx = DensityUtils.dp2px(this, 28f)
        doctorMarginPx = DensityUtils.dp2px(this, 40f)
        doctorLayout2MarginPx = DensityUtils.dp2px(this, 100f)
        statusBarHeight = DensityUtils.getStatusBarHeight()

        userId = UserSession.getUserAccount()
        init()

        ToastUtils2.showLongToastReuse(if (NetworkUtils.isWifi(this)) "正在使用WiFi，通话免费" else "当前为非WiFi环境，请注意流量消耗")
    }

    /**
     * Errors from destroying the call manager are caught so the receivers are still unregistered
     * and the service unbound. The manager is kept when the video moved to the floating window or
     * when no session was marked.
     */
    override fun onDestroy() {
        super.onDestroy()

        AlarmPlayer.stopAll()
        try {
            if (hasTrtcSession && !inFloatingWindow) {
                TRTCCallManager.getInstance().destroy()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(serviceReceiver)
        serviceConnection?.let { unbindService(it) }
    }

    /**
     * setIntent makes init read the new extras; the shared end-of-video fields are cleared so a
     * new call does not see the previous end.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        MSApplication.isReceiveVideoEnd = false

        MSApplication.videoEndMsg = null
        init()
    }

    /**
     * One toast is shown for each permission that was denied, and the call still starts unless the
     * screen came from the floating window. The elvis-free forced layout manager relies on init
     * having set it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {

            for (i in grantResults) {
                if (i != 0) {
                    Toast.makeText(this, "没有允许需要的权限，使用可能会受到限制！", Toast.LENGTH_SHORT).show()
                }
            }
            if (!fromSuspension) {
                serviceBinder?.getService()?.startCall(callType, roomId, userId, videoLayoutManager!!, countdown, orderId, direction)
            }
        } else if (requestCode == floatingRequestCode) {
            switchToFloatingWindow()
        }
    }

    /**
     * Request code used by checkPermissions and matched in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 4096
    private val floatingRequestCode = 4097
    override fun onStop() {
        super.onStop()
        if (hasTrtcSession && !finishing) {
        }
    }

    /**
     * With a session the engine leaves the room and the screen stays open; without one the screen
     * simply finishes.
     */
    fun overVideoCall() {
        if (hasTrtcSession) {
            TRTCCallManager.getInstance().engineHelper.exitRoom()
        } else {
            finish()
        }
    }

    fun showProgressBar() {
        val mLoadingBar = findViewById<View>(R.id.myprogressBar) as ProgressBar
        mLoadingBar.visibility = View.VISIBLE
    }

    /**
     * The warning dialog appears only when the broadcast value is exactly 300000; any other value
     * is ignored.
     */
    private fun showTimeWarning(time: Long) {
        if (time == 300000L) {
            CommonDialog(this, R.layout.dialog_common_layout, TimeWarningDialogInitializer).show()
        }
    }


    /**
     * Confirming runs endCall, which reports the end, leaves or finishes and stops the service;
     * cancelling only dismisses.
     */
    private fun showLeaveDialog() {
        CommonDialog(this, R.layout.dialog_common_layout, object : CommonDialog.DialogCreatedListener {
            override fun onCreated(dialog: CommonDialog) {
                val titleTx = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
                val messageTx = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
                val positiveButton = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
                val cancelButton = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)

                titleTx.text = "取消提示"
                messageTx.text = "您确定要离开当前视频窗口？"
                positiveButton.text = "确定"
                cancelButton.text = "取消"
                positiveButton.setOnClickListener {
                    endCall()
                    dialog.dismiss()
                }

                cancelButton.setOnClickListener(CancelDismissListener(dialog))
            }
        }).show()
    }

    /**
     * Stateless, so one object serves every click on the switch camera button.
     */
    private object SwitchCameraClickListener : Consumer<View> {
        override fun accept(t: View) {
            TRTCCallManager.getInstance().engineHelper.switchCamera();
        }
    }

    /**
     * Holds only the dialog it closes.
     */
    private class OverlayDialogDismissListener constructor(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }

    }


    /**
     * Stateless single instance reused for every warning dialog; it hides the cancel button so the
     * dialog has one acknowledge button.
     */
    private object TimeWarningDialogInitializer : CommonDialog.DialogCreatedListener {
        override fun onCreated(dialog: CommonDialog) {
            val titleTx = dialog.findViewById<TextView>(R.id.common_dialog_title_tv)
            val messageTx = dialog.findViewById<TextView>(R.id.common_dialog_content_tv)
            val positiveButton = dialog.findViewById<TextView>(R.id.common_dialog_positive_tv)
            val cancelButton = dialog.findViewById<TextView>(R.id.common_dialog_cancel_tv)
            titleTx.text = "温馨提示"
            messageTx.text = "本次视频问诊还有5分钟结束，请注意把握时间哦~"
            positiveButton.text = "我知道了"
            cancelButton.visibility = View.GONE
            positiveButton.setOnClickListener(TimeWarningDismissListener(dialog))
        }
    }

    private class TimeWarningDismissListener constructor(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }

    }

    /**
     * Used by the leave dialog's cancel button; it closes the dialog and changes no call state.
     */
    private class CancelDismissListener constructor(private val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }

    }
}
