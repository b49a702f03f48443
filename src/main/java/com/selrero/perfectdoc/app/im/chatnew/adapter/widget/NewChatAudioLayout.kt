/*
 * Renders voice-message rows: createViewHolder inflates one of two layouts by view type, and
 * bindContent sizes the bubble from the message's duration, sets the seconds label and wires a tap
 * that plays or stops audio through the shared AudioPlayer. The play animation starts on tap and
 * is stopped from the player's completion callback. The companion holds widths read once from
 * MSApplication.mContext, plus widthForSeconds and unitWidth, which derive a bar width from screen
 * size without touching any view.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.app.im.utils.AudioPlayer
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ToastUtils2

class NewChatAudioLayout : BaseChatItemBinder() {

    /**
     * viewType 5 uses new_chat_adapter_audio and 6 uses chat_adapter_audio_self; any other value
     * leaves holder null, so the !! on return throws NullPointerException.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: ChatAudioHolder? = null
        when (viewType) {
            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_audio, parent, false)
                holder = ChatAudioHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_adapter_audio_self, parent, false)
                holder = ChatAudioHolder(view)
            }
        }
        return holder!!
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatAudioHolder
        val customInfo = msg.customInfo
        // Without customInfo or a duration, width and label keep what the recycled holder last
        // showed; only the click listener is replaced.
        if (customInfo != null && customInfo.duration != null) {
            var sizeStr = customInfo.duration
            if (null == sizeStr || "" == sizeStr) {
                sizeStr = "0"
            }
            // A non-numeric duration makes toInt throw NumberFormatException; zero is sized and
            // labelled as 1 second.
            val size = sizeStr.toInt()
            val voiceSize = if (size == 0) 1 else size
            // Width is baseWidth plus dp2px of ten per second, capped at maxWidth; e.g. 3 seconds
            // asks for baseWidth + dp2px(30).
            var voiceSize2 = baseWidth + DensityUtils.dp2px(
                MSApplication.mContext,
                (voiceSize * 10).toFloat()
            )
            if (voiceSize2 > maxWidth) {
                voiceSize2 = maxWidth
            }
            // The cast requires dataView's layout params to be LinearLayout.LayoutParams.
            val lp = holder.dataView?.getLayoutParams() as LinearLayout.LayoutParams
            lp.width = voiceSize2
            holder.dataView?.setLayoutParams(lp)
            holder.timeText.setText(voiceSize.toString() + "''")
        }
        holder.dataGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // While the player reports playing, a tap only stops playback and does not start
                // this message.
                if (AudioPlayer.instance.isPlaying()) {
                    AudioPlayer.instance.stopPlay()
                } else {
                    // An empty dataPath shows a toast and returns before the icon or animation
                    // changes.
                    if (TextUtils.isEmpty(msg.dataPath)) {
                        ToastUtils2.showLongToastReuse("语音文件还未下载完成")
                        return
                    }
                    holder.playIcon.setImageResource(R.drawable.im_voice_play_other)
                    // The cast assumes im_voice_play_other is an animation drawable; this same
                    // instance is captured so the callback stops the animation it started.
                    val animationPlay =
                        holder.playIcon.getDrawable() as AnimationDrawable
                    animationPlay.start()
                    AudioPlayer.instance.startPlay(msg.dataPath,
                        object : AudioPlayer.Callback {
                            override fun onCompletion(result: Boolean?) {
                                // Posting to the icon's view runs the reset on the UI thread
                                // whatever thread calls onCompletion.
                                holder.playIcon.post(object : Runnable {
                                    override fun run() {
                                        animationPlay.stop()
                                        holder.playIcon.setImageResource(R.drawable.im_voice_node_other)
                                    }
                                })
                            }
                        })
                }
            }
        })
        return false
    }

    class ChatAudioHolder(itemView: View) : BaseChatHolder(itemView) {
        val playIcon: ImageView = itemView.findViewById(R.id.audio_play)
        private val unreadFlag: ImageView = itemView.findViewById(R.id.unread_flag)
        val timeText: TextView = itemView.findViewById(R.id.audio_time)
        val dataGroup: RelativeLayout = itemView.findViewById(R.id.ll_msg_data_group)
    }

    companion object {
        /**
         * Computed when the companion is first used, so MSApplication.mContext must already be set
         * by then.
         */
        private val baseWidth: Int = DensityUtils.dip2px(MSApplication.mContext, 60f)
        private val maxWidth: Int = DensityUtils.dip2px(MSApplication.mContext, 200f)

        /**
         * Returns -1 for seconds ≤ 0 or > 60; otherwise, with w = 2 × unitWidth, w up to 6 s, w +
         * (s−2)/6·w up to 8 s, and 2w + (s−8)/52·w up to 60 s. With a null context (w = 80): 6 s →
         * 80, 7 s → 146, 8 s → 160, 60 s → 240.
         */
        fun widthForSeconds(seconds: Int, context: Context?): Int {
            val width = unitWidth(context) * 2
            if (seconds <= 0) {
                return -1
            } else if (seconds <= 6) {
                return width
            } else if (seconds <= 8) {
                return (width + ((seconds - 2) / 6.toDouble()).toFloat() * width).toInt()
            } else if (seconds <= 60) {
                return (width * 2 + ((seconds - 8) / 52.toDouble()).toFloat() * width).toInt()
            }
            return -1
        }

        /**
         * 按屏幕尺寸取录音条的单位宽度。
         *
         * @param context 为空时返回 40
         * @return 单位宽度
         */
        fun unitWidth(context: Context?): Int {
            if (context == null) {
                return 40
            }
            // dpToPx divides by density, so both values are in dp; width tiers are tested first,
            // then height tiers. E.g. 1080×2340 px at density 3 gives 360×780, which falls through
            // to 360 / 6 = 60.
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = dpToPx(displayMetrics.heightPixels.toFloat(), context)
            val screenWidth = dpToPx(displayMetrics.widthPixels.toFloat(), context)
            return if (screenWidth >= 800) {
                60
            } else if (screenWidth >= 650) {
                55
            } else if (screenWidth >= 600) {
                50
            } else if (screenHeight <= 400) {
                20
            } else if (screenHeight <= 480) {
                25
            } else if (screenHeight <= 520) {
                30
            } else if (screenHeight <= 570) {
                35
            } else if (screenHeight <= 640) {
                // Only this branch also checks raw pixels: heightPixels ≤ 960 gives 50, ≤ 1000
                // gives 45, taller gives screenWidth / 6.
                if (displayMetrics.heightPixels <= 960) {
                    50
                } else if (displayMetrics.heightPixels <= 1000) {
                    45
                } else {
                    screenWidth / 6
                }
            } else {
                screenWidth / 6
            }
        }

        /**
         * Adding 0.5 before truncating rounds non-negative results to the nearest integer.
         */
        private fun dpToPx(dp: Float, context: Context): Int {
            val scale = context.resources.displayMetrics.density
            return (dp / scale + 0.5f).toInt()
        }
    }
}
