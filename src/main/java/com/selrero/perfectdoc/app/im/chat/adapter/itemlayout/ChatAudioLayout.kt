/*
 * Renders voice messages in the chat list: createViewHolder picks the incoming or outgoing layout
 * by view type, and bindContent fills a ChatAudioHolder with a duration-sized bubble, a tap
 * handler that drives the shared AudioPlayer, the avatar, an optional timestamp and the adapter's
 * click callbacks. After the bubble, each bind section runs in its own try block, so an exception
 * in one still lets the later ones run. The companion holds the bubble's pixel bounds, computed
 * once from the application context, plus helpers that derive a width from screen size.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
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
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter
import com.selrero.perfectdoc.app.im.utils.AudioPlayer
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.DisplayUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import java.util.Date

/**
 * 语音消息
 */
class ChatAudioLayout : BaseChatLayout() {
    /**
     * Only view types 48 (incoming) and 49 (own) produce a holder, so callers must route just
     * those two types here.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            // 对方的语音
            48 -> {
                val view = inflater!!.inflate(R.layout.chat_adapter_audio, parent, false)
                holder = ChatAudioHolder(view)
            }
            // 自己的语音
            49 -> {
                val view = inflater!!.inflate(R.layout.chat_adapter_audio_self, parent, false)
                holder = ChatAudioHolder(view)
            }
        }
        return holder!!
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, position: Int): Boolean {
        val holder: ChatAudioHolder = chatHolder as ChatAudioHolder

        info!!.let { msg ->
            //语音时长及气泡宽度
            msg.customInfo?.duration?.let {
                val duration = when {
                    TextUtils.isEmpty(it) -> "0"
                    else -> it
                }

                // An empty or zero duration is shown as one second, so the label never reads 0''
                // and the bubble grows by at least 10dp.
                val showDuration = if (duration.toInt() == 0) 1 else duration.toInt()

                val audioParams = holder.msgDataGroup.layoutParams as LinearLayout.LayoutParams
                // Width grows 10dp per second above the minimum; for example, 5 seconds gives 60dp
                // + 50dp = 110dp.
                var bubbleWidth = minBubbleWidth + DisplayUtils.dpToPxInt(MSApplication.mContext, (showDuration * 10).toFloat())
                audioParams.width = bubbleWidth
                // Durations above 14 seconds would pass 200dp (60 + 150 = 210dp), so the width is
                // capped at the maximum.
                if (bubbleWidth > maxBubbleWidth) {
                    bubbleWidth = maxBubbleWidth
                    audioParams.width = bubbleWidth
                }
                holder.msgDataGroup.layoutParams = audioParams


                holder.durationView.text = "${showDuration}''"
            }


            holder.dataGroup.setOnClickListener {
                // A tap while any clip is playing only stops playback, even if that clip belongs
                // to another message, and this one does not start.
                if (AudioPlayer.instance.isPlaying()) {
                    AudioPlayer.instance.stopPlay()
                } else {
                    if (TextUtils.isEmpty(msg.dataPath)) {
                        ToastUtils.show("语音文件还未下载完成")
                    } else {
                        holder.playIcon.setImageResource(R.drawable.im_voice_play_other)
                        // The cast requires the play drawable resource to be an AnimationDrawable,
                        // or the tap throws.
                        val animationDrawable = holder.playIcon.drawable as AnimationDrawable
                        animationDrawable.start()
                        AudioPlayer.instance.startPlay(
                            msg.dataPath,
                            object : AudioPlayer.Callback {
                                override fun onCompletion(b2: Boolean?) {
                                    // post queues the reset on the view's message queue, so the
                                    // icon changes run on the UI thread whatever thread fires
                                    // onCompletion.
                                    holder.playIcon.post {
                                        animationDrawable!!.stop()
                                        holder.playIcon.setImageResource(R.drawable.im_voice_node_other)
                                    }
                                }
                            })
                    }
                }

            }

            //头像
            try {
                // For the user's own messages, the session email is passed as the avatar url; for
                // others, the base class's avatarUrl is used, and nothing loads when it is null.
                if (info.isSelf) {
                    ImageLoader.load(
                        adapter!!.context,
                        ImageOptions.userAvatarBuilder()
                            .url(
                                UserSession.getUserEmail()
                            )
                            .circleCrop(true)
                            .into(holder.avatarView)
                            .build()
                    )
                } else {
                    avatarUrl?.let { image ->
                        ImageLoader.load(
                            adapter!!.context,
                            ImageOptions.avatarBuilder().url(image)
                                .circleCrop(true)
                                .into(holder.avatarView)
                                .build()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //时间
            try {
                // Positions 0 and 1 always show the time; later items compare against the previous
                // item.
                if (position > 1) {
                    val timMessage = adapter!!.getItem(position - 1)!!.timMessage
                    timMessage?.let {
                        // 与上一条消息间隔不少于300秒时显示时间
                        if (msg.msgTime - it.timestamp() >= 300) {
                            holder.timeView.visibility = View.VISIBLE
                            holder.timeView.text =
                                DateFormatUtils.formatMessageDate(Date(msg.msgTime * 1000))
                        } else {
                            holder.timeView.visibility = View.GONE
                        }
                    } ?: run { holder.timeView.visibility = View.GONE }
                } else {
                    holder.timeView.visibility = View.VISIBLE
                    holder.timeView.text = DateFormatUtils.formatMessageDate(Date(msg.msgTime * 1000))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //点击事件
            try {
                val listener = adapter!!.listener
                if (listener != null) {
                    // Returning true consumes the long press, so a plain click does not also fire
                    // after it.
                    holder.contentGroup.setOnLongClickListener {
                        listener?.onItemLongClick(it, position, msg)
                        true
                    }
                    holder.contentGroup.setOnClickListener {
                        listener?.onItemClick(it, position, msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Unlike ChatIgnoreLayout, which returns true, this returns false after binding.
        return false
    }

    /**
     * 语音布局
     *
     */
    inner class ChatAudioHolder(itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        /**
         * Some views are looked up from rootView and others from itemView, both taken from the
         * inflated layout.
         */
        internal var avatarView: ImageView = rootView.findViewById(R.id.iv_user_icon)
        internal var timeView: TextView = rootView.findViewById(R.id.chat_time)
        internal var contentGroup: ViewGroup =
            rootView.findViewById(R.id.ll_content_group)
        val playIcon: ImageView = itemView.findViewById(R.id.audio_play)
        var msgDataGroup: ViewGroup = rootView.findViewById(R.id.ll_msg_data_group)
        private val unreadFlag: ImageView = itemView.findViewById(R.id.unread_flag)
        val durationView: TextView = itemView.findViewById(R.id.audio_time)
        /**
         * This resolves the same id as msgDataGroup: one reference sizes the bubble, and this one
         * receives the play tap.
         */
        val dataGroup: RelativeLayout = itemView.findViewById(R.id.ll_msg_data_group)
    }


    companion object {
        /**
         * These are evaluated once when the companion loads, so MSApplication.mContext must
         * already be set by then.
         */
        private val minBubbleWidth =
            DisplayUtils.dpToPx(MSApplication.mContext,60f)
        private val maxBubbleWidth = DisplayUtils.dpToPx(MSApplication.mContext,200f)

        /**
         * Returns -1 for durations of zero or less and above 60; otherwise it maps onto units of
         * twice getMaxDuration. With a null ctx the unit is 80, and 34 seconds gives 160 + (26 /
         * 52) * 80 = 200.
         */
        fun getBubbleWidth(duration: Int, ctx: Context?): Int {
            val xAxisUnitLength = getMaxDuration(ctx) * 2
            val firstSegmentPeriod = xAxisUnitLength
            if (duration <= 0) {
                return -1
            } else if (duration <= 6) {
                return firstSegmentPeriod
            } else if (duration <= 8) {
                val secondSegmentPeriod = firstSegmentPeriod
                val secondSegmentYAxis = firstSegmentPeriod
                // For 7 or 8 seconds the value rises past one unit; for example, 8 seconds with a
                // unit of 80 gives 80 + 1.0 * 80 = 160.
                val timeIncrement = ((duration - 2) / 6.0).toFloat()
                return (secondSegmentYAxis + timeIncrement * secondSegmentPeriod).toInt()
            } else if (duration <= 60) {
                val thirdSegmentPeriod = xAxisUnitLength
                val thirdSegmentYAxis = thirdSegmentPeriod * 2
                val timeIncrement = ((duration - 8) / 52.0).toFloat()
                return (thirdSegmentYAxis + timeIncrement * thirdSegmentPeriod).toInt()
            } else {
                return -1
            }
        }

        /**
         * Width in dp is checked first (800, 650 and 600 thresholds), then height bands in dp;
         * heights of 400dp or less yield 20. For example, 360x640dp at 3x density has 1920 height
         * pixels, which is over 1000, so the result is 360 / 6 = 60.
         */
        fun getMaxDuration(ctx: Context?): Int {
            if (ctx != null) {
                val metric = ctx.resources.displayMetrics
                val currentHeight = pxToDp(metric.heightPixels.toFloat(), ctx)
                val currentWidth = pxToDp(metric.widthPixels.toFloat(), ctx)
                return if (currentWidth >= 800) {
                    60
                } else if (currentWidth >= 650) {
                    55
                } else if (currentWidth >= 600) {
                    50
                } else if (currentHeight > 400) {
                    if (currentHeight <= 480) {
                        25
                    } else if (currentHeight <= 520) {
                        30
                    } else if (currentHeight <= 570) {
                        35
                    } else if (currentHeight <= 640) {
                        // This band also checks raw pixel height, so screens with the same dp
                        // height can differ by density.
                        val heightPixels = metric.heightPixels
                        if (heightPixels > 960) {
                            return if (heightPixels <= 1000) {
                                45
                            } else {
                                currentWidth / 6
                            }
                        }
                        50
                    } else if (currentHeight > 800) {
                        currentWidth / 6
                    } else {
                        currentWidth / 6
                    }
                } else {
                    20
                }
            }

            // A null ctx yields 40.
            return 40
        }

        /**
         * Rounds to the nearest dp; for example, 1080px at density 2.75 gives 392.7 + 0.5, which
         * truncates to 393.
         */
        private fun pxToDp(pxValue: Float, ctx: Context): Int {
            val scale = ctx.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }
    }


}
