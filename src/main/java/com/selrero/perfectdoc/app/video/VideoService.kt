/*
 * Runs one video call in a bound service and reports its progress to the screens through local
 * broadcasts on BROADCAST_ACTION. A client binds, gets the instance through LocalBinder, then
 * calls startCall, which stores the call data, hands connection parameters and a room callback to
 * TRTCCallManager, and starts the engine. Room callbacks drive the timers: the 45-second no-answer
 * timer, the ring timer that counts down the remaining seconds, and the once-per-second ticker.
 * Every way out of a call (timers, remote leave, exit, error, an IM event of type 3) goes through
 * endCallInstance, which releases everything and stops the service.
 */
package com.selrero.perfectdoc.app.video

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.widget.RelativeLayout

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.im.ImConfig
import com.selrero.perfectdoc.app.im.utils.IMLoginEvent
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.app.video.videocall.VideoViewModel
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.CountdownTimer2
import com.selrero.yx_im_trtc.trtc.TRTCCallManager
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils

import de.greenrobot.event.EventBus

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class VideoService : Service() {

    /**
     * Created once per service, so every bind returns the same binder and therefore the same
     * VideoService instance.
     */
    private val binder = LocalBinder(this)
    private var peerUserId = ""
    private var orderId = ""
    private var callRole: Int = 0
    private var isJoined = false
    var isVideoMode = false
        private set
    private var viewModel: VideoViewModel? = null
    private var ringTimer: CountDownTimer? = null
    private var tickerTimer: CountdownTimer2? = null
    private var noAnswerTimer: CountDownTimer? = null
    /**
     * Elapsed call seconds as last emitted by the ticker; it starts at 1, so an end report sent
     * before the first tick still carries 1.
     */
    private var callDuration = 1L
    /**
     * Seconds of the call already used before this session. It is added to each ticker value so
     * the screen shows the total time, while callDuration keeps the time of this session only.
     */
    private var callMode = 0
    /**
     * Seconds left for the call as passed to startCall; used as the ring timer length and in its
     * timeout report.
     */
    private var remainingSeconds = 0
    private var direction = ""
    // JVM setter renamed: android.app.Service already has a setForeground(boolean)
    @set:JvmName("setInForeground")
    var isForeground = true

    /**
     * Hands bound clients a direct reference to the service so they can call startCall and
     * attachVideoLayout.
     */
    class LocalBinder(private val service: VideoService) : Binder() {
        fun getService(): VideoService {
            return service
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // EventBus 2 registration with priority 100, so this subscriber is called before
        // lower-priority ones for the same event.
        EventBus.getDefault().register(this, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered in onStartCommand, so this pairs with that registration.
        unregisterReceiver(hangupReceiver)
        EventBus.getDefault().unregister(this)
        try {
            tickerTimer?.disposeTimer()
            cancelRingTimerInstance()
            cancelNoAnswerTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs last, after all timers are stopped, so no timer callback can reach a destroyed
        // engine.
        stopTrtcEngine()
    }

    private fun stopTrtcEngine() {
        try {
            TRTCCallManager.getInstance().destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus delivers IMLoginEvent here on the main thread. Only type 3 ends the call, reporting
     * the elapsed seconds if video started, or a fixed "1" otherwise.
     */
    fun onEventMainThread(event: IMLoginEvent) {
        if (event.type == 3) {
            val callDuration: String
            val hangupReason: String
            if (isVideoMode) {
                hangupReason = "2"
                callDuration = this.callDuration.toString()
            } else {
                hangupReason = "4"
                callDuration = "1"
            }
            viewModel?.reportEnd(orderId, hangupReason, "0", callDuration)
            endCallInstance()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Kept across repeated start commands so a later start does not replace the view model
        // used for reports.
        if (viewModel == null) {
            viewModel = VideoViewModel()
        }
        val filter = IntentFilter("start_video_call")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(hangupReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(hangupReceiver, filter)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Despite its name, it reacts to the "start_video_call" action: it hides the floating window
     * and reopens the call screen with the stored orderId, direction and role.
     */
    val hangupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            SuspensionUtils.instance.dismissFloatView()
            VideoCallUtils.instance.startVideoCallWithOptions(
                MSApplication.mContext, "", "",
                "", orderId, 0, direction, callRole,
                false, true
            )
        }
    }

    private fun cancelRingTimerInstance() {
        try {
            ringTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single teardown path: it tells listeners the call hung up, asks the IM screen to refresh,
     * hides the floating view, cancels all three timers, destroys the engine and stops the
     * service, which then runs onDestroy.
     */
    private fun endCallInstance() {
        // exitRoom runs only once onEnterRoom has set isJoined.
        if (isJoined) {
            TRTCCallManager.getInstance().engineHelper.exitRoom()
        }
        Intent(BROADCAST_ACTION).apply {
            putExtra("action", CODE_HANGUP)
            LocalBroadcastManager.getInstance(this@VideoService)
                .sendBroadcast(this)
        }
        // The suspension is stopped only while the manager still reports a room, so it is not
        // stopped twice.
        if (TRTCCallManager.getInstance().isInRoom()) {
            TRTCCallManager.getInstance().stopSuspension()
        }
        Intent("im_receiver").apply {
            putExtra("action", "refresh_video_info")
            LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
        }
        SuspensionUtils.instance.dismissFloatView()
        tickerTimer?.disposeTimer()
        cancelRingTimerInstance()
        cancelNoAnswerTimer()
        stopTrtcEngine()
        stopSelf()
    }

    private fun startTickerTimerInstance() {
        // Any previous ticker is disposed first so two tickers never write callDuration at once.
        tickerTimer?.disposeTimer()
        tickerTimer = CountdownTimer2.builder()
            .setInitialDelay(0)
            .setPeriod(1)
            .setTimeUnit(TimeUnit.SECONDS)
            .setNextListener(Consumer<Long> {
                callDuration = it
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", ACTION_VIDEO_TIME)
                    // Worked example: callMode 900 and tick 5 send 905 as the displayed time and 5
                    // as the call time.
                    putExtra(EXTRA_VIDEO_TIME, callDuration + callMode)
                    putExtra(EXTRA_VIDEO_CALL_TIME, callDuration)
                    LocalBroadcastManager.getInstance(this@VideoService)
                        .sendBroadcast(this)
                }
            })
            .build()
        tickerTimer?.start()
    }

    /**
     * Started for role 0 once the room is entered; if nobody triggers startRingTimer within 45 s
     * it reports the end and tears the call down.
     */
    private fun startNoAnswerTimerInstance() {
        if (noAnswerTimer != null) {
            cancelNoAnswerTimer()
        }
        noAnswerTimer = object : CountDownTimer(45000, 1000) {
            override fun onFinish() {
                cancelRingTimerInstance()
                // Reported with zero duration, since no one answered.
                viewModel?.reportEnd(orderId, "5", "0", "0")
                endCallInstance()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }
        noAnswerTimer?.start()
    }

    private fun cancelNoAnswerTimer() {
        try {
            noAnswerTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling the no-answer timer first means that the call is treated as answered from now on.
     * Example: time 300 gives a 300 000 ms countdown with one tick broadcast per second.
     */
    private fun startRingTimer(time: Int) {
        cancelNoAnswerTimer()
        if (ringTimer != null) {
            cancelRingTimerInstance()
        }
        ringTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onFinish() {
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_TIMEOUT)
                    LocalBroadcastManager.getInstance(this@VideoService)
                        .sendBroadcast(this)
                }
                // The report carries remainingSeconds, the full length this timer counted down.
                viewModel?.reportEnd(orderId, "2", "1", remainingSeconds.toString())
                endCallInstance()
            }

            override fun onTick(millisUntilFinished: Long) {
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_TICK)
                    LocalBroadcastManager.getInstance(this@VideoService)
                        .sendBroadcast(this)
                }
            }

        }
        ringTimer?.start()
    }

    /**
     * The floating window is keyed by peerUserId with the "_2" suffix, the same form connectRoom
     * passes to setParams, so connectRoom must have run first.
     */
    fun attachVideoLayout(
        parentLayout: RelativeLayout,
        trtcVideoLayout: TRTCVideoLayoutManager
    ) {
        TRTCCallManager.getInstance()
            .startSuspension("${peerUserId}_2", this, parentLayout, trtcVideoLayout)
    }

    fun startCall(
        role: Int,
        audioMode: Int,
        userId: String,
        trtcVideoLayout: TRTCVideoLayoutManager,
        time: Int,
        orderId: String,
        directional: String
    ) {
        // All call data is stored before connecting, because room callbacks read callRole, orderId
        // and remainingSeconds.
        this.direction = directional
        callRole = role
        remainingSeconds = time
        this.orderId = orderId
        // The connection parameters and the room callback are set before TRTCCallManager.init.
        connectRoom(audioMode, userId)
        TRTCCallManager.getInstance().init(this, trtcVideoLayout)
        // seconds already used of the 20 or 10 minute call
        if (remainingSeconds == 0) {
            callMode = 0
        } else {
            // Worked example: time 300 with directional "2" gives 1200 − 300 = 900; any other
            // value gives 600 − 300 = 300. A time of 0 gives 0.
            callMode = if ("2" == directional) {
                20 * 60 - remainingSeconds
            } else {
                10 * 60 - remainingSeconds
            }
        }
    }

    fun connectRoom(audioMode: Int, userId: String) {
        peerUserId = userId
        // Reads the user signature from AppointmentPrefs. If it is missing or empty, setParams is
        // skipped and the manager keeps whatever parameters it already had.
        val userSig = AppointmentPrefs.getInstance(this)
            .getString("video_call_usersig", "")
        if (!userSig.isNullOrEmpty()) {
            TRTCCallManager.getInstance().setParams(
                ImConfig.IM_APP_ID,
                "${userId}_2",
                userSig,
                audioMode
            )
        }
        // The callback is replaced on every connect, so only the latest service call receives room
        // events.
        TRTCCallManager.getInstance().setCallback(object : TRTCCallManager.RoomCallback {
            override fun onEnterRoom(result: Long) {
                isJoined = true
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_ENTER_ROOM)
                    LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
                }
                // Role 0 waits for an answer under the no-answer timer; role 1 starts counting
                // call time at once.
                if (callRole == 0) {
                    startNoAnswerTimerInstance()
                }
                if (callRole == 1) {
                    startTickerTimerInstance()
                }
            }

            override fun onRemoteUserEntered(userId: String?) {
                // Any remote entry marks the call as video, which changes the duration reported on
                // the IM hang-up event.
                isVideoMode = true
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_USER_JOINED)
                    putExtra(EXTRA_USER_ID, userId)
                    LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
                }
                // For role 0, an entering user whose id is not peerUserId starts the call
                // countdown and the ticker.
                if (callRole == 0 && userId != peerUserId) {
                    startRingTimer(remainingSeconds)
                    startTickerTimerInstance()
                }
            }

            override fun onRemoteUserLeft(userId: String?, reason: Int) {
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_USER_LEFT)
                    putExtra(EXTRA_USER_ID, userId)
                    LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
                }
                // A remote leave always ends the call, whatever the reason code.
                endCallInstance()
            }

            override fun onRemoteVideoAvailable(userId: String?, available: Boolean) {
                isVideoMode = true
            }

            override fun onQualityChanged(userId: String?, quality: Int) {

            }

            override fun onExitRoom(reason: Int) {
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_HANGUP)
                    LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
                }
                endCallInstance()
            }

            override fun onError(code: Int, msg: String?, extInfo: Bundle?) {
                // The error is only logged, then broadcast, and the call is ended.
                timber.log.Timber.d("进入房间错误：$code, $msg, $extInfo")
                Intent(BROADCAST_ACTION).apply {
                    putExtra("action", CODE_ERROR)
                    LocalBroadcastManager.getInstance(this@VideoService).sendBroadcast(this)
                }
                endCallInstance()
            }
        })
    }

    companion object {
        /**
         * Intent action for all service broadcasts; the "action" extra carries one of the codes
         * below.
         */
        const val BROADCAST_ACTION = "video_service_broadcast"
        const val EXTRA_USER_ID = "userid"
        const val EXTRA_VIDEO_TIME = "videoTime"
        const val EXTRA_VIDEO_CALL_TIME = "videoCallTime"
        const val ACTION_VIDEO_TIME = "video_time"
        const val CODE_ENTER_ROOM = "3"
        const val CODE_TIMEOUT = "2"
        const val CODE_TICK = "1"
        const val CODE_CALL_STATE_4 = "4"
        const val CODE_HANGUP = "5"
        const val CODE_USER_JOINED = "6"
        const val CODE_USER_LEFT = "7"
        const val CODE_ERROR = "8"
        const val HANGUP_NO_ANSWER = "hangup_no_answer"
    }
}
