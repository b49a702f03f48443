/*
 * Shows one floating banner over the app through FloatingX, either a short text message or an
 * incoming video-call notice with accept and refuse buttons. init installs the FloatingX setup
 * that the later control() calls act on. Each show call first cancels the pending auto-dismiss
 * task and hides the current banner, then swaps the layout, binds its content and posts a new
 * dismissal on the shared handler. While a call notice is up, the call flag blocks text messages
 * until endVideoCall clears it.
 */
package com.selrero.imui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.petterp.floatingx.assist.Direction
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.helper.AppHelper
import com.selrero.perfectdoc.utils.AlarmPlayer

/**
 * 提醒
 */
object SuspensionNotice {
    // 定时任务
    private var dismissTask: Runnable? = null
    // Handler，用于处理定时任务
    private val handler = Handler()
    private var isInitialized = false
    // 是否视频通话中
    private var isVideoCallActive = false

    /**
     * 初始化FloatingX
     */
    fun init() {
        // Every banner reuses this one instance; its default click only hides it, and each show
        // call replaces that listener.
        FloatingX.init(
            AppHelper.builder()
                .setLayout(R.layout.msg_notify_lay)
                .setEnableLog(false, "")
                .setEnableAllInstall(true)
                .setTopBorderMargin(52f)
                .setEnableAbsoluteFix(true)
                .setGravity(Direction.LEFT_OR_TOP)
                .setEnableEdgeAdsorption(false)
                .setEnableTouch(true)
                .setEnableAbsoluteFix(true)
                .setEnableAnimation(true)
                .setOnClickListener { cancelAndHide() }
                .build()
        )
        // Starts hidden; no task is posted yet, so only the hide step does anything.
        cancelAndHide()
    }

    /**
     * 显示通知栏
     */
    fun showTopMsgNotify(
        context: Context,
        msg: String,
        showPatient: Boolean = false,
        clickListener: () -> Unit,
    ) {
        // During a call the message is dropped, not queued, so the call notice stays on screen.
        if(isVideoCallActive){
            return
        }
        // Cancels the previous 3 s timer so it cannot hide this new banner early.
        cancelAndHide()
        // A blank message shows nothing, but the old banner has already been hidden above.
        if(!msg.isBlank()){
            FloatingX.control().show()
            if(showPatient){
                // Both layouts must hold R.id.msg_tv, because the text is set on that id below.
                FloatingX.control().updateView(R.layout.msg_patient_notify_lay)
            }else{
                FloatingX.control().updateView(R.layout.msg_notify_lay)
            }
            // Hides the banner before running the caller's action, and replaces any listener set
            // earlier.
            FloatingX.control().setClickListener {
                cancelAndHide()
                clickListener()
            }
            // Full screen width, with height taken from the content.
            FloatingX.control().updateParams(FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT))
            FloatingX.control().updateViewContent {
                it.setText(R.id.msg_tv, msg)
            }
            // 再延迟3秒后，隐藏
            val delayMillis = 3000L
            // If a second message comes 1 s after the first, cancelAndHide removes the first
            // timer, so the banner lasts 3 s from the latest message.
            val taskCallback = Runnable {
                cancelAndHide()
            }
            dismissTask = taskCallback
            // Kept in dismissTask so cancelAndHide can remove exactly this runnable.
            handler.postDelayed(dismissTask!!, delayMillis)
        }
    }

    /**
     * 显示视频通话系统提醒通知
     */
    fun showVideoSuspensionNotice(
        context: Context,
        usersig: String,
        type: Int,
        orderId: String,
        userId: String,
        username: String,
        avatar: String,
        subTitle: String,
        videoCallCallback: VideoCallCallback,
    ) {
        // Clears any text banner and its timer before the call notice takes over.
        cancelAndHide()
        // Set before showing so showTopMsgNotify cannot replace the call notice; the 100 s timer
        // ends the call, clearing it.
        isVideoCallActive = true
        FloatingX.control().show()
        FloatingX.control().updateView(R.layout.video_call_notification)
        // One listener serves the whole notice and dispatches on the id of the view passed in.
        // Refuse, accept and any other area each end the call before calling back with orderId.
        FloatingX.control().setClickListener {
            cancelAndHide()
            when(it.id){
                R.id.video_call_refuse_iv -> {
                    endVideoCall()
                    videoCallCallback.onRefuse(orderId)
                }
                R.id.video_call_accept_iv -> {
                    endVideoCall()
                    videoCallCallback.onAccept(orderId)
                }
                else -> {
                    endVideoCall()
                    videoCallCallback.onNoticeClick(orderId)
                }
            }
        }
        FloatingX.control().updateViewContent {
            it.setText(R.id.user_name_tv, username)
        }
        // The avatar loads asynchronously and may arrive after the notice is gone, so it is drawn
        // only if a banner is still showing. Errors are printed, not thrown.
        Glide.with(context).asBitmap().load(avatar).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                try {
                    if (FloatingX.control().isShow()) {
                        // 圆形图片
                        FloatingX.control().updateViewContent {
                            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                            roundedBitmapDrawable.isCircular = true
                            it.setImageDrawable(R.id.user_head_iv, roundedBitmapDrawable)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // Left empty; the drawable already given to the view is not cleared here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        // 延迟100秒后，隐藏
        val delayMillis = 100000L
        // Unanswered for 100 s (100000 ms), the call ends as if dismissed, and no callback fires.
        val taskCallback = Runnable {
            endVideoCall()
        }
        dismissTask = taskCallback
        handler.postDelayed(dismissTask!!, delayMillis)
    }

    /**
     * 结束视频通话
     */
    fun endVideoCall(){
        // Clearing the flag lets text messages show again.
        isVideoCallActive = false
        cancelAndHide()
        // Also stops every AlarmPlayer sound along with the banner.
        AlarmPlayer.stopAll()
    }

    /**
     * 隐藏通知栏
     * 1.销毁定时任务
     * 2.隐藏悬浮窗
     */
    private fun cancelAndHide() {
        // Removes only the last posted task. It is not reset, and removing a runnable that already
        // ran does nothing.
        dismissTask?.let { handler.removeCallbacks(it) }
        try {
            // Hides only when shown. FloatingX exceptions are printed and swallowed so the caller
            // goes on.
            if(FloatingX.control().isShow()) FloatingX.control().hide()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Supplied to showVideoSuspensionNotice. Each method gets the orderId passed there and runs
     * after the call has already ended.
     */
    interface VideoCallCallback{
        /**
         * 拒绝视频工呼
         */
        fun onRefuse(orderId: String)

        /**
         * 接受视频会
         */
        fun onAccept(orderId: String)

        /**
         * 视频工会话中点击提醒栏
         */
        fun onNoticeClick(orderId: String)
    }
}
