/*
 * Runs one video call on screen by inflating a layout with a pre-check panel, an incoming-invite
 * panel, an outgoing-invite panel and a live video area, and switching which of them is visible as
 * the call moves on. setupCall must run first: it stores the call details, wires CallSuspension to
 * a wrapper listener that updates this view, then picks the starting panel in updateLayout. Button
 * taps send requests through the CallApi, and the replies come back through callListener, which
 * records the room details and calls startCall to enter the room via CallSuspension. One
 * requesting flag is shared by every request button so a second tap sends nothing until a reply
 * clears it.
 */
package com.selrero.yx_im_trtc.trtc.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selrero.yx_im_trtc.trtc.CallManager
import com.selrero.yx_im_trtc.trtc.R
import com.selrero.yx_im_trtc.trtc.http.util.CallToast
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.selrero.yx_im_trtc.trtc.utils.CallUtils
import com.selrero.yx_im_trtc.trtc.utils.ClientType
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils
import com.selrero.yx_im_trtc.trtc.utils.ViewClickUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class VideoCallView : LinearLayout {
    /**
     * True when setupCall is told the call already exists; updateLayout then reuses the stored
     * layout manager and startCall never enters the room again.
     */
    private var isResuming: Boolean = false
    /**
     * Room coordinates for CallSuspension.enterCall; setupCall sets them first and callListener
     * overwrites them with the values from accept replies.
     */
    private var sdkAppId = 0L
    private var roomId = 0L
    /**
     * Video surface placed in rtcVideoLay, created or reused only in updateLayout, so startCall
     * and attachLayoutManager do nothing before setupCall.
     */
    private var layoutManager: TRTCVideoLayoutManager? = null
    /**
     * Set in setupCall; every server request and the permission request go through it, and each
     * such call is skipped while it is null.
     */
    private var netInterface: CallApi? = null
    /**
     * Outside listener from setupCall; the wrapper listener forwards room events to it and the
     * video switch button calls it directly.
     */
    private var userCallback: CallStateListener? = null
    /**
     * Assigned in the init block and passed with every CallApi request and to CallSuspension, so
     * all replies come back to this view.
     */
    private var callListener: CallEventListener

    //请求是否进行中，true:进行中，false:否
    private var requesting = false
    /**
     * Patient camera toggle state; each tap flips it and swaps the button text and icon to match.
     */
    private var cameraOff = false

    /**
     * Pre-check row views, looked up only in showPreCheckLayout, so they stay null on every other
     * path.
     */
    private var checkTv1: TextView? = null
    private var checkIv1: ImageView? = null
    private var checkTv2: TextView? = null
    private var checkIv2: ImageView? = null
    private var checkTv3: TextView? = null
    private var checkIv3: ImageView? = null
    private var checkTv4: TextView? = null
    private var checkIv4: ImageView? = null

    private var progressBar: ProgressBar? = null
    private var rtcVideoLay: RelativeLayout? = null
    private var preCheckLay: LinearLayout? = null
    private var videoBeinvitedLayout: RelativeLayout? = null
    private var beinvitedRefuseLay: LinearLayout? = null
    private var beinvitedAcceptLay: LinearLayout? = null
    private var videoSendLayout: RelativeLayout? = null
    private var sendCancelLay: LinearLayout? = null
    private var videoLayout: RelativeLayout? = null
    private var doctorBottomLay: LinearLayout? = null
    private var doctorSwitchLay: LinearLayout? = null
    private var doctorHangUpLay: LinearLayout? = null
    private var patientBottomLay: LinearLayout? = null
    private var patientSwitchLay: LinearLayout? = null
    private var patientHangUpLay: LinearLayout? = null
    private var patientCloseCameraLay: LinearLayout? = null
    private var closeCameraTv: TextView? = null
    private var closeCameraIv: ImageView? = null
    private var userLayout: LinearLayout? = null
    private var userHeadImg: ImageView? = null
    private var userNameTv: TextView? = null
    private var userSubTv: TextView? = null
    private var videoStateText: TextView? = null
    private var videoSwitch: ImageView? = null

    /**
     * Passed to enterCall and overwritten by the mode in accept replies.
     */
    private var callMode = 0
    /**
     * 0 is the inviting side (pre-check, outgoing invite, doctor buttons); any other value is
     * treated as the invited side, and onEnterRoom checks for exactly 1.
     */
    private var userRole = 0
    private var callName = ""
    private var callAvatar = ""
    private var subTitle = ""
    private var callOrderId = ""
    private var userId = ""
    private var clientType = ClientType.PATIENT

    /**
     * Kotlin runs the init block before this body, so callListener already exists when initViews
     * inflates the layout.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    /**
     * Four-argument form for API 21 and up, doing the same setup as the other constructor.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        initViews(attrs)
    }

    /**
     * Returns true below API 23, or when no needed permission is missing; otherwise it hands the
     * missing list to netInterface and returns false, so startCall stops and nothing here retries
     * after a grant. Example: on API 33 with only CAMERA and RECORD_AUDIO denied, the list is
     * [CAMERA, RECORD_AUDIO] and the result is false.
     */
    private fun checkPermissions(): Boolean {
        var flag = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = false
            val afuthorList = ArrayList<String>()
            // Storage permissions are checked only below API 33; from API 33 they are never
            // requested.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.RECORD_AUDIO)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.CALL_PHONE)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                afuthorList.add(Manifest.permission.READ_PHONE_STATE)
            }
            // From API 26 ANSWER_PHONE_CALLS is checked, and before that PROCESS_OUTGOING_CALLS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    afuthorList.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            } else {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    afuthorList.add(Manifest.permission.PROCESS_OUTGOING_CALLS)
                }
            }
            // flag stays false while any permission is missing.
            if (afuthorList.size != 0) {
                netInterface?.requestPermissions(afuthorList)
            } else {
                flag = true
            }
        }
        return flag
    }

    /**
     * 收到视频通话邀请
     */
    private fun showBeinvitedLayout() {
        // Shown to the invited side; the refuse and accept buttons share the requesting guard, so
        // only the first tap sends a request until a reply clears it.
        videoBeinvitedLayout?.visibility = View.VISIBLE
        videoSendLayout?.visibility = View.GONE
        videoLayout?.visibility = View.GONE
        videoStateText?.text = "邀请您视频通话..."
        showUserInfo(callName, callAvatar)
        beinvitedRefuseLay?.let {
            ViewClickUtils.onSingleClick(it) {
                if (!requesting) {
                    requesting = true
                    // 拒绝视频通话请求
                    netInterface?.updateCallStatus(callOrderId, "1", "0", "1", callListener)
                }
            }
        }
        beinvitedAcceptLay?.let {
            ViewClickUtils.onSingleClick(it) {
                if (!requesting) {
                    requesting = true
                    // 接受视频通话请求
                    netInterface?.acceptInvite(callOrderId, callListener)
                }
            }
        }
    }

    /**
     * 发送视频通话前置检查
     */
    private fun showPreCheckLayout() {
        // Only role 0 runs the checks; for any other role this is a no-op and no invite is sent
        // from here.
        if (userRole == 0) {
            preCheckLay?.visibility = View.VISIBLE
            checkTv1 = findViewById(R.id.check_tv1)
            checkIv1 = findViewById(R.id.check_iv1)
            checkTv2 = findViewById(R.id.check_tv2)
            checkIv2 = findViewById(R.id.check_iv2)
            checkTv3 = findViewById(R.id.check_tv3)
            checkIv3 = findViewById(R.id.check_iv3)
            checkTv4 = findViewById(R.id.check_tv4)
            checkIv4 = findViewById(R.id.check_iv4)
            // The four spins are built last-to-first so each listener can start the next
            // animation, which already exists.
            val animInt4 = LinearInterpolator()
            // Each check icon spins around its own centre; repeatCount 1 plays it twice, so one
            // step lasts about 1000 ms and the chain of four about 4 seconds.
            val animation4 = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            animation4.duration = 500 //设置动画持续时间
            animation4.repeatCount = 1 //设置重复次数
            animation4.interpolator = animInt4
            animation4.setAnimationListener(object : Animation.AnimationListener {
                // Swaps the row's text for its spinning icon as the step begins.
                override fun onAnimationStart(animation: Animation?) {
                    checkTv4?.visibility = View.INVISIBLE
                    checkIv4?.visibility = View.VISIBLE
                }

                // Only the end of the fourth spin leaves the pre-check: it shows the outgoing
                // panel and sends the invite, the same pair updateLayout runs directly for
                // non-doctor clients.
                override fun onAnimationEnd(animation: Animation?) {
                    checkIv4?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    // 前置检查结束，等待用户接受邀请
                    showInvitingLayout()
                    netInterface?.startInvite(callOrderId, callListener)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            val animInt3 = LinearInterpolator()
            val animation3 = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            animation3.duration = 500 //设置动画持续时间
            animation3.repeatCount = 1 //设置重复次数
            animation3.interpolator = animInt3
            animation3.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv3?.visibility = View.INVISIBLE
                    checkIv3?.visibility = View.VISIBLE
                }

                // Marks step three done and starts step four.
                override fun onAnimationEnd(animation: Animation?) {
                    checkIv3?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv4?.startAnimation(animation4)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            val animInt2 = LinearInterpolator()
            val animation2 = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            animation2.duration = 500 //设置动画持续时间
            animation2.repeatCount = 1 //设置重复次数
            animation2.interpolator = animInt2
            animation2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv2?.visibility = View.INVISIBLE
                    checkIv2?.visibility = View.VISIBLE
                }

                // Marks step two done and starts step three.
                override fun onAnimationEnd(animation: Animation?) {
                    checkIv2?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv3?.startAnimation(animation3)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            val animInt1 = LinearInterpolator()
            val animation1 = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            animation1.duration = 500 //设置动画持续时间
            animation1.repeatCount = 1 //设置重复次数
            animation1.interpolator = animInt1
            animation1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv1?.visibility = View.INVISIBLE
                    checkIv1?.visibility = View.VISIBLE
                }

                // Marks step one done and starts step two.
                override fun onAnimationEnd(animation: Animation?) {
                    checkIv1?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv2?.startAnimation(animation2)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // Starts the chain; nothing else starts steps two to four.
            checkIv1?.startAnimation(animation1)
        }
    }

    /**
     * 发送视频通话请求，等待对方接受
     */
    private fun showInvitingLayout() {
        // Hides the pre-check panel too, because this follows the end of the pre-check chain.
        preCheckLay?.visibility = View.GONE
        videoBeinvitedLayout?.visibility = View.GONE
        videoSendLayout?.visibility = View.VISIBLE
        videoLayout?.visibility = View.GONE
        videoStateText?.text = "等待对方接受邀请..."
        showUserInfo(callName, callAvatar)
        // Cancel shares the requesting guard with the other request buttons.
        sendCancelLay?.let {
            ViewClickUtils.onSingleClick(it) {
                if (!requesting) {
                    requesting = true
                    // 取消发送视频通话请求
                    netInterface?.updateCallStatus(callOrderId, "4", "0", "1", callListener)
                }
            }
        }
    }

    /**
     * 视频通话中
     */
    private fun showConnectedLayout() {
        // Hides both invite panels and the user card and shows the live video area and the switch
        // button.
        videoBeinvitedLayout?.visibility = View.GONE
        videoSendLayout?.visibility = View.GONE
        videoLayout?.visibility = View.VISIBLE
        userLayout?.visibility = View.GONE
        videoSwitch?.visibility = View.VISIBLE
        // Role 0 gets the doctor bar with hang-up and camera switch; any other role gets the
        // patient bar, which adds a camera on/off toggle.
        if (userRole == 0) {
            doctorBottomLay?.visibility = View.VISIBLE
            patientBottomLay?.visibility = View.GONE
            doctorHangUpLay?.let {
                ViewClickUtils.onSingleClick(it) {
                    if (!requesting) {
                        requesting = true
                        // The elapsed time from CallSuspension is sent with the hang-up, with 0
                        // replaced by "1"; for example 0 sends "1" and 95 sends "95".
                        val useTime = CallSuspension.getUseTime()
                        val time = if (useTime == 0L) "1" else useTime.toString()
                        // 挂断视频通话
                        netInterface?.updateCallStatus(callOrderId, "2", "0", time, callListener)
                    }
                }
            }
            doctorSwitchLay?.let {
                ViewClickUtils.onSingleClick(it) {
                    // Camera switching goes straight to the call engine with no requesting guard,
                    // so repeated taps each switch.
                    CallManager.getInstance().getCallEngine().switchCamera()
                }
            }
        } else {
            doctorBottomLay?.visibility = View.GONE
            patientBottomLay?.visibility = View.VISIBLE
            patientHangUpLay?.let {
                ViewClickUtils.onSingleClick(it) {
                    if (!requesting) {
                        requesting = true
                        // Same elapsed-time rule as the doctor hang-up: 0 becomes "1".
                        val useTime = CallSuspension.getUseTime()
                        val time = if (useTime == 0L) "1" else useTime.toString()
                        // 挂断视频通话
                        netInterface?.updateCallStatus(callOrderId, "2", "0", time, callListener)
                    }
                }
            }
            patientSwitchLay?.let {
                ViewClickUtils.onSingleClick(it) {
                    CallManager.getInstance().getCallEngine().switchCamera()
                }
            }
            patientCloseCameraLay?.let {
                ViewClickUtils.onSingleClick(it) {
                    // The engine call, label and icon all follow cameraOff, so the button always
                    // offers the opposite of the current state.
                    if (!cameraOff) {
                        cameraOff = true
                        CallManager.getInstance().getCallEngine().closeCamera()
                        closeCameraTv?.text = "开启摄像头"
                        closeCameraIv?.setImageResource(R.drawable.ic_im_video_close_camera_close)
                    } else {
                        cameraOff = false
                        CallManager.getInstance().getCallEngine().openCamera()
                        closeCameraTv?.text = "关闭摄像头"
                        closeCameraIv?.setImageResource(R.drawable.ic_im_video_close_camera)
                    }
                }
            }
        }
    }

    /**
     * Enters the room only when permissions are all held, the call is not resumed and
     * layoutManager exists. callListener calls it when either side's accept is confirmed; a
     * resumed call is reattached through attachLayoutManager instead.
     */
    fun startCall() {
        if (checkPermissions()) {
            if (!isResuming) {
                layoutManager?.let {
                    CallSuspension.enterCall(context, userRole, callMode, it, sdkAppId, roomId, callOrderId)
                }
            }
        }
    }

    /**
     * Hands the video area and layout manager to CallSuspension.resumeCall; it does nothing until
     * initViews and updateLayout have set both.
     */
    fun attachLayoutManager() {
        rtcVideoLay?.let { lay ->
            layoutManager?.let {
                CallSuspension.resumeCall(lay, it)
            }
        }
    }

    /**
     * Simulates a tap on the accept button, so it goes through the same guard and acceptInvite
     * call; the button's handler is set only by showBeinvitedLayout.
     */
    fun acceptCall() {
        beinvitedAcceptLay?.performClick()
    }

    /**
     * Called from both constructors; inflates into this view and caches the views every panel
     * uses, leaving the pre-check views to showPreCheckLayout.
     */
    private fun initViews(attrs: AttributeSet?) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.video_call_view_lay, this)
        progressBar = findViewById(R.id.progressBar)
        // Tints the spinner by multiplying its drawable with the colour resource.
        progressBar?.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(context, R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY)
        rtcVideoLay = findViewById(R.id.rtc_video_lay)
        preCheckLay = findViewById(R.id.pre_check_lay)
        videoBeinvitedLayout = findViewById(R.id.video_beinvited_layout)
        beinvitedRefuseLay = findViewById(R.id.beinvited_refuse_lay)
        beinvitedAcceptLay = findViewById(R.id.beinvited_accept_lay)
        sendCancelLay = findViewById(R.id.send_cancel_lay)
        videoSendLayout = findViewById(R.id.video_send_layout)
        userLayout = findViewById(R.id.user_layout)
        userHeadImg = findViewById(R.id.user_head_img)
        userNameTv = findViewById(R.id.user_name_tv)
        userSubTv = findViewById(R.id.user_sub_tv)
        videoLayout = findViewById(R.id.video_layout)
        doctorBottomLay = findViewById(R.id.video_doctor_bottom_lay)
        doctorSwitchLay = findViewById(R.id.video_doctor_switch_lay)
        doctorHangUpLay = findViewById(R.id.video_doctor_hang_up_lay)
        patientBottomLay = findViewById(R.id.video_patient_bottom_lay)
        patientSwitchLay = findViewById(R.id.video_patient_switch_lay)
        patientHangUpLay = findViewById(R.id.video_patient_hang_up_lay)
        patientCloseCameraLay = findViewById(R.id.video_patient_close_camera_lay)
        closeCameraTv = findViewById(R.id.close_camera_tv)
        closeCameraIv = findViewById(R.id.close_camera_iv)
        videoStateText = findViewById(R.id.video_state_text)
        videoSwitch = findViewById(R.id.video_switch)
        // The video switch button only forwards to the outside callback, which is null until
        // setupCall runs.
        videoSwitch?.let {
            ViewClickUtils.onSingleClick(it) {
                userCallback?.onVideoSwitchClick()
            }
        }
    }

    /**
     * An empty avatar skips the image load, leaving the head image as it was; the subtitle always
     * comes from the subTitle field.
     */
    private fun showUserInfo(name: String, avatar: String) {
        userLayout?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(avatar)) ImageLoader.load(context, ImageRequestBuilder.builder().url(avatar).isCircle(true).into(userHeadImg).build())
        userNameTv?.text = name
        userSubTv?.text = subTitle
    }

    /**
     * Must run before anything else: it stores every call detail, sets up CallSuspension with a
     * listener that updates this view and forwards events to callback, then shows the starting
     * panel. With autoAccept it also simulates the accept tap after the panel is chosen.
     */
    fun setupCall(clientType: ClientType, usersig: String, appId: Int, mode: Int, role: Int, userId: String, callName: String = "",
                  callAvatar: String = "", subTitle: String = "", callOrderId: String = "", sdkAppId: Long, roomId: Long,
                  resuming: Boolean, autoAccept: Boolean, netInterface: CallApi, callback: CallStateListener?) {
        userCallback = callback
        this.clientType = clientType
        callMode = mode
        userRole = role
        this.userId = userId
        this.callName = callName
        this.callAvatar = callAvatar
        this.subTitle = subTitle
        this.callOrderId = callOrderId
        this.isResuming = resuming
        this.netInterface = netInterface
        this.sdkAppId = sdkAppId
        this.roomId = roomId
        // Wrapper listener: it adds view updates to room events and forwards the rest unchanged;
        // its own onVideoSwitchClick is empty because the switch button calls userCallback
        // directly.
        CallSuspension.setupCallSuspension(clientType, context, appId, usersig, userId, netInterface, object : CallStateListener{
            override fun onVideoSwitchClick() {
            }

            override fun onEnterRoom(timestamp: Long) {
                // Role 1 switches to the video panel as soon as it enters the room; role 0 waits
                // in onUserEnter for the other party.
                if (userRole == 1) {
                    showConnectedLayout()
                    CallUtils.onCallConnected()
                }
                videoSwitch?.visibility = View.VISIBLE
                callback?.onEnterRoom(timestamp)
            }

            override fun onUserVideoAvailable(name: String?, flag: Boolean) {
                callback?.onUserVideoAvailable(name, flag)
            }

            override fun onExitRoom(code: Int) {
                callback?.onExitRoom(code)
            }

            override fun onUserEnter(name: String?) {
                // Comparing with this view's userId ignores the local user's own entry, so role 0
                // switches panels only when someone else joins.
                if (userRole == 0 && this@VideoCallView.userId != name) {
                    showConnectedLayout()
                }
                callback?.onUserEnter(name)
            }

            override fun onUserExit(name: String?, code: Int) {
                callback?.onUserExit(name, code)
            }

            override fun onMediaStateChanged(flag1: Boolean, flag2: Boolean) {
                callback?.onMediaStateChanged(flag1, flag2)
            }

            override fun onError(code: Int, msg: String?, bundle: Bundle?) {
                callback?.onError(code, msg, bundle)
            }

            override fun onCallTimeUpdate(seconds: Long, time: String) {
                // Once the call runs, the timer text replaces the status text.
                videoStateText?.text = time
            }
        }, callListener)
        // updateLayout runs first so the panels and layout manager exist before any simulated
        // accept.
        updateLayout(autoAccept)
        if (autoAccept) {
            acceptCall()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun updateLayout(accepted: Boolean) {
        // A resumed call reuses the layout manager kept by SuspensionUtils so the running video is
        // not rebuilt, and sets call status 1 only when one is found; otherwise a fresh manager is
        // made. Either way the video panel shows at once.
        if (isResuming) {
            val manager = SuspensionUtils.instance.getVideoLayoutManager()
                if (manager == null) {
                    layoutManager = TRTCVideoLayoutManager(context)
                } else {
                    layoutManager = manager
                    CallManager.getInstance().setCallStatus(1)
                }
                showConnectedLayout()
        } else {
            // A new call always gets a fresh layout manager.
            layoutManager = TRTCVideoLayoutManager(context)
            if (userRole == 0) {
                // Doctor clients run the animated pre-check before inviting; other clients invite
                // at once.
                if (CallManager.getInstance().getClientType() == ClientType.DOCTOR) { //医生端
                    showPreCheckLayout()
                } else {
                    showInvitingLayout()
                    netInterface?.startInvite(callOrderId, callListener)
                }
            } else {
                // When accepted is true the invited side skips its invite panel, sends
                // acceptInvite and shows the video panel.
                if (accepted) {
                    netInterface?.acceptInvite(callOrderId, callListener)
                    showConnectedLayout()
                } else {
                    showBeinvitedLayout()
                }
            }
        }
        // Clearing first leaves a single layout manager in the video area when this runs again;
        // the manager fills the area.
        rtcVideoLay?.removeAllViews()
        rtcVideoLay?.addView(layoutManager, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    init {
        callListener = object : CallEventListener {
            // The invited side's accept went through: stores the room details from the reply,
            // frees the guard and enters the room.
            override fun onAcceptSuccess(mode: Int, sdkAppId: Long, roomId: Long) {
                callMode = mode
                this@VideoCallView.sdkAppId = sdkAppId
                this@VideoCallView.roomId = roomId
                requesting = false
                startCall()
            }

            // The other side accepted this view's invite: stores the room details and enters the
            // room.
            override fun onInviteAccepted(mode: Int, sdkAppId: Long, roomId: Long) {
                callMode = mode
                this@VideoCallView.sdkAppId = sdkAppId
                this@VideoCallView.roomId = roomId
                startCall()
            }

            // Frees the guard after a request that needs no further step here.
            override fun onRequestEnd() {
                requesting = false
            }

            // Shows the toast only when iIsSend is false; in every case it frees the guard,
            // dismisses SuspensionUtils and destroys the CallSuspension state.
            override fun onCallEnd(iIsSend: Boolean) {
                if (!iIsSend) {
                    CallToast.show("通话结束")
                }
                requesting = false
                SuspensionUtils.instance.dismiss()
                CallSuspension.destroyCallSuspension()
            }
        }
    }
}
