/*
 * Binds a list of InteractionBean records into RecyclerView rows. Each adapter instance shows a
 * single message kind, fixed by the messageType string passed at construction. onCreateViewHolder
 * inflates the layout for that kind, and onBindViewHolder picks a binding branch by the class of
 * the ViewHolder it receives, casting myMessageBody to the matching body type. updateItems
 * replaces or extends the list, and row taps go to the OnInteractionClickListener set with
 * setListener. After a tap is forwarded, the branch marks the bean read in place and rebinds that
 * row, so the unread marker goes away without reloading data.
 */
package com.selrero.perfectdoc.app.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.message.bean.InteractionBean
import com.selrero.perfectdoc.app.message.bean.MessageBodyType1
import com.selrero.perfectdoc.app.message.bean.MessageBodyType2
import com.selrero.perfectdoc.app.message.bean.MessageBodyType3
import com.selrero.perfectdoc.app.message.bean.MessageBodyType456
import com.selrero.perfectdoc.app.message.bean.MessageBodyType7
import com.selrero.perfectdoc.app.message.bean.MessageBodyType8
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.TextViewEllipsize
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * 互动消息列表适配器
 * - 根据 messageType 返回不同的 ViewHolder
 * - 点击事件通过 OnInteractionClickListener 回调
 */
class InteractionAdapter(private val context: Context, private val messageType: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 数据源
    private var interactionItems: MutableList<InteractionBean>? = null

    // 外部监听器
    private var listener: OnInteractionClickListener? = null

    // 屏幕宽度用于计算布局
    private val screenWidth: Int = DensityUtils.getScreenWidth(context)

    /**
     * Before the first updateItems, or after a replace with null data, the list is null and the
     * adapter reports zero rows.
     */
    override fun getItemCount(): Int = interactionItems?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch chain below is chosen by the holder's class, which comes from messageType in
        // onCreateViewHolder, not by the bean's own type field.
        val bean = interactionItems!![position]

        // 逐类型绑定
        if (holder is MiaomiViewHolder) {
            // This cast is nullable, so a bean without a body skips the text and marker updates
            // and only gets its click handler.
            val body = bean.myMessageBody as MessageBodyType1?
            if (body != null) {
                if (!TextUtils.isEmpty(body.content)) {
                    holder.contentView.text = body.content
                } else {
                    holder.contentView.text = ""
                }
                if (!TextUtils.isEmpty(bean.created_at)) {
                    holder.timeView.text = bean.created_at
                } else {
                    holder.timeView.text = ""
                }
                // is_read is compared with the string "0", so any other value, null included,
                // counts as read and hides the marker while keeping its space.
                if ("0" == bean.is_read) {
                    holder.newIcon.visibility = View.VISIBLE
                } else {
                    holder.newIcon.visibility = View.INVISIBLE
                }
            }
            // The handler captures this bean and position. With no listener set, the tap does
            // nothing and the read flag stays as it is.
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.onItemClick(
                        bean.type,
                        bean.url,
                        bean.is_read,
                        bean.id,
                        "",
                        ""
                    )
                    // Setting is_read to "1" and calling notifyItemChanged rebinds this row, so
                    // the check above now hides the new marker.
                    bean.is_read = "1"
                    notifyItemChanged(position)
                }
            }
        } else if (holder is DoctorAdviceViewHolder) {
            val body = bean.myMessageBody as MessageBodyType2
            // Only the first row shows the top divider. Every other row hides it with GONE, so it
            // takes no space.
            if (position == 0) holder.topLineView.visibility = View.VISIBLE
            else holder.topLineView.visibility = View.GONE

            val optionsBuilder =
                ImageOptionsPresets.doctorHeadOptions().setUrl(body.send_user_avatar).setTarget(holder.headView)
                    .setCenterCrop(true)
                    .build()
            ImageLoader.load(context, optionsBuilder)

            if ("0" == bean.is_read) holder.unreadPointView.visibility =
                View.VISIBLE
            else holder.unreadPointView.visibility = View.INVISIBLE
            // Empty values clear the views, so a recycled row shows nothing of the previous message.
            holder.nameView.text = body.send_user_name
            holder.titleView.text = body.title
            // The prefix is added only when there is content, so an empty send_content gives an
            // empty line rather than a bare label.
            holder.contentView.text =
                if (!TextUtils.isEmpty(body.send_content)) "医嘱内容：" + body.send_content else ""
            holder.timeView.text = bean.created_at

            holder.itemView.setOnClickListener {
                if (listener != null) {
                    // body.id goes in the relatedId slot, and detailId is passed empty.
                    listener!!.onItemClick(
                        bean.type, bean.url, bean.is_read, bean.id, body.id, ""
                    )
                    bean.is_read = "1"
                    notifyItemChanged(position)
                }
            }
        } else if (holder is CaseViewHolder) {
            // This cast is not nullable, so every bean in a case list is expected to carry a
            // MessageBodyType8 body.
            val body = bean.myMessageBody as MessageBodyType8
            holder.patientNameView.text = bean.title
            val time = bean.created_at
            // Here created_at must hold a numeric timestamp string, since toLong throws
            // NumberFormatException on anything else. Other branches only show it as text.
            holder.timeView.text = DateFormatUtils.formatPostTime(time.toLong())
            holder.caseTitleView.text = body.case_title
            if ("0" == bean.is_read) holder.newIcon.visibility = View.VISIBLE
            else holder.newIcon.visibility = View.GONE

            // A null or empty case_content hides the whole reply block.
            if (body.case_content.isNullOrEmpty()) holder.replyLayout.visibility = View.GONE
            else holder.replyLayout.visibility = View.VISIBLE

            holder.doctorReplyView.text = body.case_content
            // For case rows, is_end holds the collapse state, with 1 meaning collapsed. A rebind
            // after a tap or a scroll therefore rebuilds the collapsed text instead of showing the
            // full text.
            if (bean.is_end == 1) {
                holder.doctorReplyView.buildCollapseText()
            }
            // A new listener on each bind ties the view's expand and collapse events to the bean
            // bound now, so a recycled view writes is_end only to its current bean.
            holder.doctorReplyView.setListener(CaseEllipsizeListener(bean))

            holder.itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.onItemClick(
                        bean.type, bean.url, bean.is_read, bean.id, body.case_id, ""
                    )
                    bean.is_read = "1"
                    notifyItemChanged(position)
                }
            }
        } else if (holder is CircleViewHolder) {
            // from_user_info may be null. The safe calls then pass a null url to the loader and a
            // null name to the text view.
            val body = bean.myMessageBody as MessageBodyType3
            val optionsBuilder =
                ImageOptionsPresets.patientHeadOptions().setUrl(body.from_user_info?.user_avatar)
                    .setTarget(holder.headView).setCenterCrop(true)
                    .build()
            ImageLoader.load(context, optionsBuilder)

            holder.nameView.text = body.from_user_info?.user_name
            // The time follows the name after a separating dot. For example, created_at "10:20"
            // shows as " · 10:20".
            holder.commentTimeView.text = " · " + bean.created_at
            holder.doctorReplyView.text = body.comment_reply_content
            if ("0" == bean.is_read) holder.newIcon.visibility = View.VISIBLE
            else holder.newIcon.visibility = View.GONE
            holder.patientReplyView.text = body.comment_content

            // Only the reply text view takes taps here, not the whole row, and the listener gets
            // detail_id as its last argument.
            holder.replyView.setOnClickListener {
                if (listener != null) {
                    // 这里 related id 为空，detail id 为 detail_id
                    listener!!.onItemClick(
                        bean.type,
                        bean.url,
                        bean.is_read,
                        bean.id,
                        "",
                        body.detail_id
                    )
                    bean.is_read = "1"
                    notifyItemChanged(position)
                }
            }
        } else if (holder is PictureTextViewHolder) {
            // A null title, describe or created_at falls back to an empty string, so a recycled
            // row is cleared.
            val body = bean.myMessageBody as MessageBodyType456
            holder.titleView.text = bean.title ?: ""
            holder.contentView.text = body.describe ?: ""
            holder.timeView.text = bean.created_at ?: ""
            val optionsBuilder =
                ImageOptionsPresets.eduCenterBottomOptions().setFadeIn(true).setRadius(8).setUrl(body.img_url)
                    .setTarget(holder.imageView)
                    .build()
            ImageLoader.load(context, optionsBuilder)

            val type = bean.type
            // For type "5", is_end marks an ended activity, not the collapse state used by case
            // rows. Only that combination shows the end overlay.
            if ("5" == type && bean.is_end == 1) holder.endLayout.visibility = View.VISIBLE
            else holder.endLayout.visibility = View.GONE

            holder.itemView.setOnClickListener {
                // An ended type "5" item shows a toast and never reaches the listener, so it also
                // stays unread.
                if (("5" == bean.type) && bean.is_end == 1) {
                    ToastUtils2.showShortToast("当前活动已结束")
                } else {
                    if (listener != null) {
                        listener!!.onItemClick(
                            bean.type, bean.url, bean.is_read, bean.id, "", ""
                        )
                        bean.is_read = "1"
                        notifyItemChanged(position)
                    }
                }
            }
        } else if (holder is LiveViewHolder) {
            val body = bean.myMessageBody as MessageBodyType7
            val time = bean.created_at
            // created_at and start_time must both be numeric strings, because each is parsed with
            // toLong before formatting.
            holder.timeView.text = TimeFormatUtils.formatChineseDateTime(time.toLong())
            val startTime = body.start_time
            holder.contentTimeView.text =
                "直播时间：" + TimeFormatUtils.formatDateHourMinute(startTime.toLong())
            holder.titleView.text = body.title
            // Four live_status codes, "0" to "3", each select one label text.
            if (body.live_status == "0") holder.titleTypeView.text =
                "直播预告"
            else if (body.live_status == "1") holder.titleTypeView.text =
                "正在直播"
            else if (body.live_status == "2") holder.titleTypeView.text =
                "休息中"
            else if (body.live_status == "3") holder.titleTypeView.text =
                "直播已结束"

            holder.itemView.setOnClickListener {
                if (listener != null) {
                    // live_status is sent in the url slot, as the interface documents, and live_id
                    // goes in relatedId.
                    listener!!.onItemClick(
                        bean.type,
                        body.live_status,
                        bean.is_read,
                        bean.id,
                        body.live_id,
                        ""
                    )
                    bean.is_read = "1"
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType is not overridden, so viewType is always 0. The layout choice rests on
        // messageType alone, and every row of one adapter uses the same holder class.
        when (messageType) {
            "1" -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_message_miaomi_item, parent, false)
                return MiaomiViewHolder(view)
            }

            "2" -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_message_doctor_advice_item, parent, false)
                return DoctorAdviceViewHolder(view)
            }

            "3" -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_interaction_list_item_layout, parent, false)
                return CircleViewHolder(view)
            }

            "5", "4", "6" -> {
                // Types "4", "5" and "6" share this picture-and-text layout and holder, and their
                // bind branch tells them apart only by the "5" check.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_message_picture_text_layout, parent, false)
                val holder = PictureTextViewHolder(view)
                var layoutParams =
                    holder.imageView.layoutParams as RelativeLayout.LayoutParams
                // The height is the screen width minus 24dp, divided by 2.3557048 and truncated.
                // For example, a width of 1080 px with dp2px returning 72 gives 1008 / 2.3557048 ≈
                // 427.9, so 427 px.
                layoutParams.height =
                    ((screenWidth - DensityUtils.dp2px(context, 24f)) / 2.3557048f).toInt()
                holder.imageView.layoutParams = layoutParams
                layoutParams =
                    holder.endLayout.layoutParams as RelativeLayout.LayoutParams
                // The end overlay gets the same height as the image. Both are sized once per
                // holder at creation, not on each bind.
                layoutParams.height =
                    ((screenWidth - DensityUtils.dp2px(context, 24f)) / 2.3557048f).toInt()
                holder.endLayout.layoutParams = layoutParams
                return holder
            }

            "7" -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_interaction_live_item_layout, parent, false)
                return LiveViewHolder(view)
            }

            "8" -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_message_case_item_layout, parent, false)
                return CaseViewHolder(view)
            }

            else -> {
                // Any messageType not listed above gets the miaomi layout and holder.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_message_miaomi_item, parent, false)
                return MiaomiViewHolder(view)
            }
        }
    }

    /**
     * 更新数据
     *
     * @param data   新数据
     * @param append 是否追加模式
     */
    fun updateItems(data: List<InteractionBean>?, append: Boolean) {
        // In append mode a missing list is created first, so appending works before any replace.
        // Null data adds nothing but still triggers a refresh.
        if (append) {
            if (interactionItems == null) interactionItems =
                ArrayList<InteractionBean>()
            if (data != null) interactionItems?.addAll(data)
        } else {
            // Replacing copies the incoming list with toMutableList, so later appends do not touch
            // the caller's list. Null data empties the adapter.
            interactionItems = data?.toMutableList()
        }
        // Both modes redraw the whole list rather than notifying item ranges.
        notifyDataSetChanged()
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    fun setListener(listener: OnInteractionClickListener?) {
        // After null is set, taps no longer call back, and rows are no longer marked read.
        this.listener = listener
    }

    /**
     * 根据病例内容的展开状态更新 is_end：展开为 0，收起为 1
     */
    private class CaseEllipsizeListener(private val bean: InteractionBean) :
        TextViewEllipsize.ExpandListener {
        /**
         * The write goes straight into the bound bean, and the case branch reads it back through
         * its is_end == 1 check on the next bind.
         */
        override fun onExpandedChanged(expand: Boolean) {
            if (expand) {
                bean.is_end = 0
            } else {
                bean.is_end = 1
            }
        }
    }

    /**
     * Child views are looked up once when the holder is created, so each bind only sets values on
     * the cached references.
     */
    inner class MiaomiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView =
            itemView.findViewById(R.id.adapter_miaomi_cotent_tv)
        val timeView: TextView =
            itemView.findViewById(R.id.adapter_miaomi_time_tv)
        val newIcon: ImageView =
            itemView.findViewById(R.id.adapter_miaomi_iv_new)
    }

    inner class DoctorAdviceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val headView: ImageView =
            itemView.findViewById(R.id.doctor_advice_head_iv)
        val nameView: TextView =
            itemView.findViewById(R.id.doctor_advice_name_tv)
        val titleView: TextView =
            itemView.findViewById(R.id.doctor_advice_title_tv)
        val timeView: TextView =
            itemView.findViewById(R.id.doctor_advice_time_tv)
        val contentView: TextView =
            itemView.findViewById(R.id.doctor_advice_content_tv)
        val topLineView: View = itemView.findViewById(R.id.top_line_view)
        val unreadPointView: View = itemView.findViewById(R.id.unread_red_point)
    }

    /**
     * doctorReplyView is the TextViewEllipsize whose collapse state is kept in the bean's is_end.
     */
    inner class CaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val patientNameView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_patient_name)
        val timeView: TextView = itemView.findViewById(R.id.time_tv)
        val doctorReplyView: TextViewEllipsize =
            itemView.findViewById(R.id.adapter_interaction_tv_doctor_reply)
        val replyLayout: RelativeLayout = itemView.findViewById(R.id.rl_doctor_reply)
        val newIcon: ImageView =
            itemView.findViewById(R.id.adapter_interaction_iv_new)
        val caseTitleView: TextView = itemView.findViewById(R.id.tv_case_title)
    }

    /**
     * This holder uses the same view ids as the case holder for the patient name, doctor reply and
     * new marker, but it is inflated from its own layout for messageType "3".
     */
    inner class CircleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val headView: ImageView =
            itemView.findViewById(R.id.adapter_interaction_iv_patient_head)
        val nameView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_patient_name)
        val commentTimeView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_comment_time)
        val doctorReplyView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_doctor_reply)
        val newIcon: ImageView =
            itemView.findViewById(R.id.adapter_interaction_iv_new)
        val patientReplyView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_patient_reply)
        /**
         * replyView is the only tap target bound for this holder.
         */
        val replyView: TextView =
            itemView.findViewById(R.id.adapter_interaction_tv_reply)
    }

    /**
     * 图文
     */
    inner class PictureTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.time_tv)
        val imageView: ImageView = itemView.findViewById(R.id.image_iv)
        val titleView: TextView = itemView.findViewById(R.id.title_tv)
        val contentView: TextView = itemView.findViewById(R.id.content_tv)
        /**
         * endLayout is sized to the image height in onCreateViewHolder and is visible only for
         * ended type "5" items.
         */
        val endLayout: RelativeLayout = itemView.findViewById(R.id.end_lay)
    }

    /**
     * 直播
     */
    inner class LiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * timeView shows the message time and contentTimeView the live start time, both formatted
         * from numeric strings.
         */
        val timeView: TextView = itemView.findViewById(R.id.time_tv)
        val titleTypeView: TextView =
            itemView.findViewById(R.id.title_type_tv)
        val titleView: TextView = itemView.findViewById(R.id.title_tv)
        val contentTimeView: TextView =
            itemView.findViewById(R.id.content_time_tv)
    }

    /**
     * 互动点击监听接口
     *  - typeId 消息类型
     *  - url 链接（直播消息时为直播状态）
     *  - isRead 是否已读
     *  - id 列表 id
     *  - relatedId 相关 id（e.g. case_id / live_id）
     *  - detailId 额外 id（e.g. detail id）
     */
    interface OnInteractionClickListener {
        /**
         * Every branch passes all six arguments and uses empty strings for the slots it does not
         * fill. For example, the miaomi branch sends "" as both relatedId and detailId.
         */
        fun onItemClick(
            typeId: String?,
            url: String?,
            isRead: String?,
            id: String?,
            relatedId: String?,
            detailId: String?
        )
    }
}
