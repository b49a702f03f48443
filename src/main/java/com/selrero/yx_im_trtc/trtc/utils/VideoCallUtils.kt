package com.selrero.yx_im_trtc.trtc.utils

import android.content.Context
import android.content.Intent
import com.selrero.yx_im_trtc.trtc.http.ApiConfig
import com.selrero.yx_im_trtc.trtc.ui.VideoCallNewActivity
import kotlin.LazyThreadSafetyMode

/**
 * Process-wide singleton that builds and starts the video call screen.
 */
class VideoCallUtils private constructor()  {

    companion object {
        /**
         * Built on first access under a lock, so concurrent callers get the same instance.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoCallUtils() }

        /**
         * Public keys so the call screen reads the same extras this class writes.
         */
        const val USERSIG_EXTRA = "video_call_usersig"
        const val ROOM_ID_EXTRA = "video_call_roomid"
        const val CALL_TYPE_EXTRA = "video_call_type"

        @JvmName("getInstance")
        fun getInstance(): VideoCallUtils {
            return instance
        }

    }

    /**
     * startVideoCall
     *
     * @param context                     上下文
     * @param usersig                     usersig
     * @param sdkAppId                    腾讯im后台申请的sdk appid
     * @param roomId                      房间号
     * @param userId                      用户id
     * @param name                        名称
     * @param avatar                      头像
     * @param subTitle                    副标题
     * @param orderId                     订单id
     * @param remainTime                  剩余时间
     * @param totalTime                   总时长
     * @param callType                    呼叫类型
     * @param newTask                     是否以新任务启动
     * @param fromSuspension              是否来自悬浮窗
     * @param autoAccept                  是否自动接听功能
     * @param loginKey                    登录key
     */
    fun startVideoCall(context: Context,
                               usersig: String,
                               sdkAppId: Int,
                               roomId: String,
                               userId: String,
                               name: String,
                               avatar: String,
                               subTitle: String,
                               orderId: String,
                               remainTime: Long,
                               totalTime: Long,
                               callType: Int,
                               newTask: Boolean,
                               fromSuspension: Boolean,
                               autoAccept: Boolean,
                               loginKey: String = "") {
        // Written to the shared ApiConfig before the screen starts. The default "" replaces any
        // key set earlier.
        ApiConfig.loginKey = loginKey
        val intent = createCallIntent(context, usersig, sdkAppId, roomId, userId, name,
            avatar, subTitle, orderId, remainTime, totalTime, callType, newTask, fromSuspension, autoAccept)

        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so such callers pass
        // newTask or fromSuspension.
        launchActivity(context, intent)
    }

    /**
     * 创建畅聊房间通话intent
     * @param context 上下文
     * @param usersig usersig
     * @param sdkAppId 腾讯im后台申请的sdk appid
     * @param roomId 房间号
     * @param userId 用户id
     * @param name 名称
     * @param avatar 头像
     * @param subTitle 副标题
     * @param orderId 订单id
     * @param remainTime 剩余时间
     * @param totalTime 总时长
     * @param newTask 是否以新任务启动
     * @param autoAccept  是否自动接听功能
     * @return Intent
     */
    fun createCallIntent(context: Context,
                         usersig: String,
                         sdkAppId: Int,
                         roomId: String,
                         userId: String,
                         name: String,
                         avatar: String,
                         subTitle: String,
                         orderId: String,
                         remainTime: Long,
                         totalTime: Long,
                         callType: Int,
                         newTask: Boolean,
                         autoAccept: Boolean): Intent {
        // Same as the full overload with fromSuspension set to false.
        return createCallIntent(
            context,
            usersig,
            sdkAppId,
            roomId,
            userId,
            name,
            avatar,
            subTitle,
            orderId,
            remainTime,
            totalTime,
            callType,
            newTask,
            false,
            autoAccept
        )
    }

    /**
     * 创建畅聊房间通话intent
     * @param context 上下文
     * @param usersig usersig
     * @param sdkAppId 腾讯im后台申请的sdk appid
     * @param roomId 房间号
     * @param userId 用户id
     * @param name 名称
     * @param avatar 头像
     * @param subTitle 副标题
     * @param orderId 订单id
     * @param remainTime 剩余时间
     * @param totalTime 总时长
     * @param newTask 是否以新任务启动
     * @param autoAccept  是否自动接听功能
     * @param fromSuspension 是否来自悬浮窗
     * @return Intent
     */
    fun createCallIntent(context: Context,
                         usersig: String,
                         sdkAppId: Int,
                         roomId: String,
                         userId: String,
                         name: String,
                         avatar: String,
                         subTitle: String,
                         orderId: String,
                         remainTime: Long,
                         totalTime: Long,
                         callType: Int,
                         newTask: Boolean,
                         fromSuspension: Boolean,
                         autoAccept: Boolean

    ): Intent {
        val intent = Intent(context, VideoCallNewActivity::class.java)
        // The room id is stored as an Int, so it must be read with getIntExtra. "1024" gives 1024,
        // "" gives 0, and non-numeric text throws NumberFormatException.
        intent.putExtra(ROOM_ID_EXTRA, if (roomId.isEmpty()) 0 else roomId.toInt())
        intent.putExtra(USERSIG_EXTRA, usersig)
        intent.putExtra("video_call_sdkappid", sdkAppId)
        intent.putExtra("video_call_user_id", userId)
        intent.putExtra("video_call_name", name)
        intent.putExtra("video_call_avatar", avatar)
        intent.putExtra("video_call_sub_title", subTitle)
        intent.putExtra("video_call_order_id", orderId)
        intent.putExtra("video_call_remaintime", remainTime)
        intent.putExtra("video_call_totaltime", totalTime)
        intent.putExtra(CALL_TYPE_EXTRA, callType)
        intent.putExtra("video_call_auto_accept", autoAccept)
        // This extra is only written when true, so readers must default it to false.
        if (fromSuspension) {
            intent.putExtra("video_call_from_suspension", true)
            // Assigning flags replaces any flags already set. Both branches set only
            // FLAG_ACTIVITY_NEW_TASK, so setting both inputs gives the same result.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return intent
    }

    private fun launchActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

}
