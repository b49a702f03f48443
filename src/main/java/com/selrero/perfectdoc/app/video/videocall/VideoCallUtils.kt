/*
 * Builds the Intent that opens VideoCallActivity with the call's room, peer, order and timing
 * extras, and can also start that activity. The two shorter entry points pass fromSuspension as
 * false to the WithOptions variants. startVideoCallWithOptions builds its Intent through
 * buildIntentWithOptions and then hands it to context.startActivity, so every extra is set in one
 * place. One shared object is reached through the companion, because the constructor is private.
 */
package com.selrero.perfectdoc.app.video.videocall

import android.content.Context
import android.content.Intent

class VideoCallUtils private constructor() {

    fun startVideoCall(
        context: Context,
        roomId: String,
        name: String,
        avatar: String,
        orderId: String,
        remainingTime: Int,
        isDirectional: String,
        sessionType: Int,
        isNewTask: Boolean
    ) {
        startVideoCallWithOptions(
            context,
            roomId,
            name,
            avatar,
            orderId,
            remainingTime,
            isDirectional,
            sessionType,
            isNewTask,
            false
        )
    }

    fun buildIntent(
        context: Context,
        roomId: String,
        name: String,
        avatar: String,
        orderId: String,
        remainingTime: Int,
        isDirectional: String,
        sessionType: Int,
        isNewTask: Boolean
    ): Intent {
        return buildIntentWithOptions(
            context,
            roomId,
            name,
            avatar,
            orderId,
            remainingTime,
            isDirectional,
            sessionType,
            isNewTask,
            false
        )
    }

    fun startVideoCallWithOptions(
        context: Context,
        roomId: String,
        name: String,
        avatar: String,
        orderId: String,
        remainingTime: Int,
        isDirectional: String,
        sessionType: Int,
        isNewTask: Boolean,
        fromSuspension: Boolean
    ) {
        val intent = buildIntentWithOptions(
            context,
            roomId,
            name,
            avatar,
            orderId,
            remainingTime,
            isDirectional,
            sessionType,
            isNewTask,
            fromSuspension
        )
        launchActivity(context, intent)
    }

    /**
     * Each value goes into an extra under a fixed key. The room id is converted with toInt, so
     * "1024" is stored as the Int 1024, while a non-empty id that is not a decimal Int, such as
     * "12a", throws NumberFormatException.
     */
    fun buildIntentWithOptions(
        context: Context,
        roomId: String,
        name: String,
        avatar: String,
        orderId: String,
        remainingTime: Int,
        isDirectional: String,
        sessionType: Int,
        isNewTask: Boolean,
        fromSuspension: Boolean
    ): Intent {
        val intent = Intent(context, VideoCallActivity::class.java)
        // an empty room id is passed on as 0
        intent.putExtra("video_call_roomid", if (roomId.isNotEmpty()) roomId.toInt() else 0)
        intent.putExtra("video_call_name", name)
        intent.putExtra("video_call_avatar", avatar)
        intent.putExtra("video_call_order_id", orderId)
        intent.putExtra("video_call_countdown", remainingTime)
        intent.putExtra("video_call_directional", isDirectional)
        intent.putExtra("video_call_type", sessionType)
        // Assigning flags replaces any earlier flags, and both branches set only
        // FLAG_ACTIVITY_NEW_TASK, so either option, or both, gives that single flag. Android
        // requires it when the context is not an Activity.
        if (fromSuspension) {
            intent.putExtra("video_call_from_suspension", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (isNewTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return intent
    }

    private fun launchActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get the same object.
         */
        val instance: VideoCallUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoCallUtils()
        }
    }
}
