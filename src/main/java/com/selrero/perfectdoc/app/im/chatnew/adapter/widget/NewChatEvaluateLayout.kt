/*
 * Binds a chat row that shows a consultation's evaluation in one of three states, chosen from the
 * message's evaluateDetail status: rated (status 1), every section hidden (status 2), or not yet
 * rated. createViewHolder sets up each holder once, with two tag grids, a horizontal pennant list
 * and click listeners that read the holder's boundMessage when tapped. bindContent then stores the
 * message on the holder and switches the sections' visibility. Choosing a pennant writes a new
 * list back into the bound message, and the send button reports the checked pennant types through
 * the adapter's chatCallback. chatAdapter must be set before either method runs, since both
 * dereference it with !!.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.app.im.chatnew.adapter.EvaluateTagAdapter
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.widget.MzRatingBar

class NewChatEvaluateLayout : BaseChatItemBinder() {

    /**
     * Holds the message from the most recent bindContent call on any row, since one binder serves
     * every row; per-row state lives in ChatEvaluateHolder.boundMessage instead.
     */
    private var currentMessage: MessageInfo?= null

    /**
     * Listeners created here capture the holder, not a message, so they read boundMessage at click
     * time; bindContent must assign it before a row can be tapped.
     */
    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_no_evaluate, parent, false)
        val bubbleEvaluateHolder = ChatEvaluateHolder(view)


        //没有评价时编辑备注列表的布局样式
        bubbleEvaluateHolder.evaluateTagList.layoutManager = GridLayoutManager(parent.context, 2)
        val noEvaluateAdapter = EvaluateTagAdapter(false)
        bubbleEvaluateHolder.evaluateTagList.adapter = noEvaluateAdapter
        // Decorations are added only here, once per holder, because RecyclerView applies every
        // added decoration, and adding them again on each bind would stack the spacing.
        bubbleEvaluateHolder.evaluateTagList.addItemDecoration(
            GridSpacingItemDecoration(
                2, DensityUtils.dp2px(parent.context, 15F),
                false
            )
        )


        //评价时编辑备注列表的布局样式
        bubbleEvaluateHolder.evaluateTagList2.layoutManager = GridLayoutManager(parent.context, 2)
        val tagAdapter = EvaluateTagAdapter(true)
        bubbleEvaluateHolder.evaluateTagList2.adapter = tagAdapter
        bubbleEvaluateHolder.evaluateTagList2.addItemDecoration(
            GridSpacingItemDecoration(
                2, DensityUtils.dp2px(parent.context, 15F),
                false
            )
        )

        bubbleEvaluateHolder.ivUserIcon2.setOnClickListener {
            // Takes the part of serverUrl before the first underscore, so "123_abc" gives "123"; a
            // url with no underscore is passed whole.
            val doctorId = chatAdapter!!.serverUrl.substringBefore("_")
            DoctorHomepageV2Activity.start(parent.context, doctorId)
        }

        val layoutManager = LinearLayoutManager(parent.context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        bubbleEvaluateHolder.jinqiRecyclerView.layoutManager = layoutManager
        // Builds a new list in which only itemPosition is checked. With item 0 checked and item 2
        // tapped, [T,F,F] becomes [F,F,T]. Checked items are replaced by copies rather than
        // changed in place, so the previously submitted items stay as they were.
        bubbleEvaluateHolder.jinqiRecyclerView.adapter = ChatPennantAdapter { type, itemPosition ->
            val list = mutableListOf<PennantBean>()
            // Throws if this row's message has no jinqiList, so this listener must only fire
            // after such a list has been bound.
            list.addAll(bubbleEvaluateHolder.boundMessage?.jinqiList!!)
            for ((index, item) in list.withIndex()) {
                if (item.checked) {
                    val bean = item.copy()
                    bean.checked = false
                    list[index] = bean
                }
            }
            list[itemPosition] = list[itemPosition].copy(checked = true)
            val adapter = bubbleEvaluateHolder.jinqiRecyclerView.adapter as ChatPennantAdapter
            adapter.submitList(list)
            // Storing the list on the message lets a later rebind and the send button see the
            // current selection.
            bubbleEvaluateHolder.boundMessage?.apply {
                jinqiList = list
            }
        }
        bubbleEvaluateHolder.jinqiRecyclerView.addItemDecoration(
            EdgeSpacingItemDecoration(
                startSpacing = DensityUtils.dp2pxSecondary(parent.context, 12F),
                endSpacing = DensityUtils.dp2pxSecondary(parent.context, 6F),
                middleSpacing = DensityUtils.dp2pxSecondary(parent.context, 12F)
            )
        )
        // The callback is read once per holder, so this holder keeps using it even if the
        // adapter's chatCallback is replaced later.
        val chatEvent = chatAdapter!!.chatCallback
        //发送锦旗按钮事件
        bubbleEvaluateHolder.sendJinqiTv.noFastClickListener {
            // The value passed to onOrderSelect as the doctor id here is userToken, unlike the
            // avatar click, which uses serverUrl.
            val doctorId = chatAdapter!!.userToken
            val sourceName = chatAdapter!!.sourceName
            val message = bubbleEvaluateHolder.boundMessage
            // For a non-empty list, onOrderSelect fires once for each checked item, with that
            // item's type. If nothing is checked it does not fire at all. A null or empty list
            // sends "-1" once.
            if (message?.jinqiList != null && message.jinqiList!!.isNotEmpty()) {
                message.jinqiList?.forEach {
                    if (it.checked) {
                        chatEvent?.onOrderSelect(it.type.toString(), doctorId, sourceName)
                    }
                }
            } else {
                chatEvent?.onOrderSelect("-1", doctorId, sourceName)
            }
        }

        return bubbleEvaluateHolder
    }

    /**
     * The suppression covers the touch listener below, which turns a touch on the tag grid into
     * performClick on another view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val bubbleEvaluateHolder = chatHolder as ChatEvaluateHolder
        currentMessage = msg
        bubbleEvaluateHolder.boundMessage = msg
        // Status 1 means the evaluation was submitted, so the rated summary and doctor section are
        // shown.
        if (msg.customInfo?.evaluateDetail != null && msg.customInfo!!.evaluateDetail!!.status == 1) {
            //已经评价
            bubbleEvaluateHolder.noEvaluateLay.visibility = View.GONE
            bubbleEvaluateHolder.chatInfoContent.visibility = View.VISIBLE
            bubbleEvaluateHolder.doctorMsgLay.visibility = View.VISIBLE
            (bubbleEvaluateHolder.evaluateTagList2.adapter as EvaluateTagAdapter).setTags(msg.customInfo!!.evaluateDetail!!.comment?.comment_tag)
            // Only "0" and "4" set the icon and title; any other value leaves those views as the
            // layout or the previous bind left them.
            if (msg.customInfo?.is_directional == "0") {
                bubbleEvaluateHolder.typeIconIv.setImageResource(R.drawable.ic_chat_image_text)
                bubbleEvaluateHolder.typeTitleTv.text = "图文咨询服务评价"
            } else if (msg.customInfo?.is_directional == "4") {
                bubbleEvaluateHolder.typeIconIv.setImageResource(R.drawable.ic_chat_telephone)
                bubbleEvaluateHolder.typeTitleTv.text = "电话咨询服务评价"
            }
            // star is a string parsed with toFloat; a null comment or null star shows 0, and a
            // non-numeric string throws.
            bubbleEvaluateHolder.ratingBar2.setStar(msg.customInfo!!.evaluateDetail!!.comment?.star?.toFloat() ?: 0f)
            bubbleEvaluateHolder.evaluateContentTv.text = msg.customInfo!!.evaluateDetail!!.comment?.content ?: ""
            val chatEvent = chatAdapter!!.chatCallback
            // Tapping seeOrderTv forwards this message to the callback's onMessageResend.
            bubbleEvaluateHolder.seeOrderTv.setOnClickListener(MessageClickListener(chatEvent, msg))

            // The avatar loads from sourceName and is cropped to a circle.
            ImageLoader.load(
                chatAdapter!!.context,
                ImageOptions.avatarBuilder()
                    .url(chatAdapter?.sourceName)
                    .circleCrop(true)
                    .into(bubbleEvaluateHolder.ivUserIcon2)
                    .build()
            )
            // The comparison is on strings, so only exactly "4" or "5" shows the pennant section;
            // "4.0" does not.
            if (msg.customInfo!!.evaluateDetail!!.comment?.star == "4"
                || msg.customInfo!!.evaluateDetail!!.comment?.star == "5"
            ) {
                bubbleEvaluateHolder.sendJinqiLay.visibility = View.VISIBLE
                val adapter = bubbleEvaluateHolder.jinqiRecyclerView.adapter as ChatPennantAdapter
                // msg.jinqiList may be null here. The pennant click listener assumes it is not.
                adapter.submitList(msg.jinqiList)
            } else {
                bubbleEvaluateHolder.sendJinqiLay.visibility = View.GONE
            }
        } else if (msg.customInfo?.evaluateDetail != null && msg.customInfo!!.evaluateDetail!!.status == 2) {
            bubbleEvaluateHolder.noEvaluateLay.visibility = View.GONE
            bubbleEvaluateHolder.chatInfoContent.visibility = View.GONE
            bubbleEvaluateHolder.doctorMsgLay.visibility = View.GONE
            bubbleEvaluateHolder.sendJinqiLay.visibility = View.GONE
        } else {
            //没有评价时显示
            bubbleEvaluateHolder.noEvaluateLay.visibility = View.VISIBLE
            bubbleEvaluateHolder.chatInfoContent.visibility = View.GONE
            bubbleEvaluateHolder.doctorMsgLay.visibility = View.GONE
            bubbleEvaluateHolder.sendJinqiLay.visibility = View.GONE
            if (msg.customInfo?.is_directional == "0") {
                bubbleEvaluateHolder.noEvaluateTitleTv.text = "本次图文咨询已结束"
            } else if (msg.customInfo?.is_directional == "4") {
                bubbleEvaluateHolder.noEvaluateTitleTv.text = "本次电话咨询已结束"
            }
            val adapter = bubbleEvaluateHolder.evaluateTagList.adapter as EvaluateTagAdapter
            // Maps each is_directional code "0" to "5" onto a commentTagMap key and takes that
            // map's entry 5. An unknown code, a missing map or a missing entry passes null tags.
            val type = when (msg.customInfo?.is_directional) {
                "0" -> { chatAdapter!!.commentTagMap?.get("tw")?.get(5) }
                "1" -> chatAdapter!!.commentTagMap?.get("ftw")?.get(5)
                "2" -> chatAdapter!!.commentTagMap?.get("sp")?.get(5)
                "3" -> chatAdapter!!.commentTagMap?.get("fsp")?.get(5)
                "4" -> chatAdapter!!.commentTagMap?.get("dh")?.get(5)
                "5" -> chatAdapter!!.commentTagMap?.get("fdh")?.get(5)
                else -> null
            }
            adapter.setTags(type)
            // The listener returns false, so the grid still handles the touch itself, while
            // ACTION_UP also clicks noEvaluateLay and opens the tag flow.
            bubbleEvaluateHolder.evaluateTagList.setOnTouchListener(HolderTouchListener(bubbleEvaluateHolder))
            val chatEvent = chatAdapter!!.chatCallback
            // Setting the listener again on each bind replaces the old one, so it always captures
            // this bind's msg. A missing code defaults to "0" and a missing order id to "".
            bubbleEvaluateHolder.noEvaluateLay.noFastClickListener {
                val is_directional = msg.customInfo?.is_directional ?: "0"
                val orderId = msg.customInfo?.order_id ?: ""
                chatEvent?.onTagsChanged(null, is_directional, orderId)
            }
        }
        return false
    }

    /**
     * Forwards a tap to onMessageResend with the message captured when the listener was created;
     * it does nothing when the callback is null.
     */
    private class MessageClickListener(
        private val listEvent: ChatMessageCallback?,
        private val message: MessageInfo,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            listEvent?.onMessageResend(message)
        }
    }


    /**
     * Looks up every view once when the holder is created. boundMessage links the reused views to
     * whichever message was bound last.
     */
    class ChatEvaluateHolder(itemView: View) : BaseChatHolder(itemView) {
        val noEvaluateLay: LinearLayout = itemView.findViewById(R.id.no_evaluate_lay)
        val evaluateTagList: RecyclerView = itemView.findViewById(R.id.evaluate_tag_list)
        val noEvaluateTitleTv: TextView = itemView.findViewById(R.id.no_evaluate_title_tv)
        val chatInfoContent: LinearLayout = itemView.findViewById(R.id.chat_info_content)
        val typeIconIv: ImageView = itemView.findViewById(R.id.type_icon_iv)
        val typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        val evaluateContentTv: TextView = itemView.findViewById(R.id.evaluate_content_tv)
        val seeOrderTv: TextView = itemView.findViewById(R.id.see_order_tv)
        val ratingBar2: MzRatingBar = itemView.findViewById(R.id.ratingBar2)
        val evaluateTagList2: RecyclerView = itemView.findViewById(R.id.evaluate_tag_list2)
        val doctorMsgLay: LinearLayout = itemView.findViewById(R.id.doctor_msg_lay)
        val ivUserIcon2: ImageView = itemView.findViewById(R.id.iv_user_icon2)
        val sendJinqiLay: LinearLayout = itemView.findViewById(R.id.send_jinqi_lay)
        val sendJinqiTv: TextView = itemView.findViewById(R.id.send_jinqi_tv)
        val jinqiRecyclerView: RecyclerView = itemView.findViewById(R.id.jinqi_recycler_view)
        var boundMessage: MessageInfo? = null
    }


    /**
     * Makes a finger lift anywhere on the tag grid act as a tap on the not-yet-rated layout. The
     * grid's own item handling can still consume the touch.
     */
    private class HolderTouchListener(private val holder: ChatEvaluateHolder) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                holder.noEvaluateLay.performClick()
            }
            return false
        }

    }

}
