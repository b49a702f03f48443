/*
 * Lists video consultation orders, filling each row with patient, doctor and status details, and
 * reports row and button taps to an OrderClickListener with the order, its OrderState and the
 * seconds left. Rows whose status is "1" count down a 20-minute window: binding puts the holder
 * and order into pendingOrders and starts a main-looper Handler that ticks once a second. Each
 * tick measures the time since created_at using a server clock offset taken at the first such
 * bind, and on expiry marks the order "99" and redraws its row. Ticking stops when nothing is
 * pending or the list leaves the window, and resumes on reattach.
 */
package com.selrero.perfectdoc.app.video.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.video.bean.VideoOrder
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions

class TopSpeedVideoOrderAdapter(
    val data: List<VideoOrder>,
    val listener: OrderClickListener
) : RecyclerView.Adapter<TopSpeedVideoOrderAdapter.ViewHolder>() {

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_ORDERED = 1

        // 1200秒后自动取消
        private const val TIMEOUT_SECONDS = 20 * 60
    }

    /**
     * Keyed by holder, so rebinding a holder to another status "1" order replaces its entry
     * instead of adding one; entries are removed only when they expire in onHandlerTick.
     */
    private var pendingOrders = mutableMapOf<ViewHolder, VideoOrder>()
    /**
     * Seconds to add to SystemClock.elapsedRealtime() to get server time; 0 means not yet set, so
     * it is computed from the first status "1" order that is bound.
     */
    private var serverTimeOffset = 0

    private val myHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The next tick is queued before onHandlerTick runs, so the removeMessages(0)
                // there, reached when nothing is pending, cancels it and ends the loop.
                sendEmptyMessageDelayed(0, 1000)
                onHandlerTick()
            }
        }
    }

    private fun onHandlerTick() {
        val iterator = pendingOrders.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val order = next.value

            // A negative remainder means the 20-minute window has passed; expired entries are
            // dropped and the rest keep ticking.
            val remainingSeconds = remainingSeconds(order.created_at)
            if (remainingSeconds < 0) {
                // Status "99" makes getItemViewType return TYPE_NORMAL and toOrderState return
                // INVALID, so the redrawn row shows 已取消 with no button; the change is written into
                // the order held in the shared data list.
                order.status = "99"
                // Removing through the iterator lets entries be dropped while the map is being
                // walked.
                iterator.remove()
                // The map holds holders rather than indexes, so the row to redraw is found from
                // the holder's current adapterPosition.
                notifyItemChanged(next.key.adapterPosition)
            }
        }

        if (pendingOrders.isEmpty()) {
            myHandler.removeMessages(0)
        }
    }


    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Clears every queued tick first, so a reattach restarts from a single loop, and only
            // if some order is still counting down.
            myHandler.removeMessages(0)
            if (pendingOrders.isNotEmpty()) {
                myHandler.sendEmptyMessageDelayed(0, 1000)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            myHandler.removeMessages(0)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Watching the RecyclerView's own window attachment pauses the countdown while the list is
        // detached from the window and resumes it when it is attached again.
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Stops the countdown once this adapter no longer backs the list.
        myHandler.removeMessages(0)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only status "1", which toOrderState maps to UNPAY, gets the counting type; both types
        // inflate the same layout in onCreateViewHolder.
        return if ("1" == data[position].status) TYPE_ORDERED else TYPE_NORMAL
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = data[position]

        val doctorInfo = order.doctor_info
        val timeAgo = DateFormatUtils.formatTimeAgo(order.created_at.toLong())
        holder.timeView.text = timeAgo
        holder.descView.text = order.case_description ?: ""
        // A null sex or age becomes empty text, so a row with only age 30 shows two spaces
        // followed by 30.
        holder.sexAgeView.text = "" + (order.sex ?: "") + "  " + (order.age ?: "")


        // Counting rows are registered and the tick loop is started; every other row passes 0
        // seconds to the listener.
        val remainingSecond = if (getItemViewType(position) == TYPE_ORDERED) {
            pendingOrders[holder] = order
            myHandler.sendEmptyMessageDelayed(0, 1000)
            // The offset is fixed by the first counting order bound: server_time 1300 read at an
            // uptime of 50 s gives 1250.
            if (serverTimeOffset == 0) {
                serverTimeOffset =
                    order.server_time - (SystemClock.elapsedRealtime() / 1000).toInt()
            }
            remainingSeconds(order.created_at)
        } else {
            0
        }

        //医生信息
        ImageLoader.load(
            holder.itemView.context,
            ImageOptions.builder()
                .setUrl(doctorInfo?.avatar ?: "")
                .setTarget(holder.headView)
                .setCrossFade(false)
                .setErrorRes(R.drawable.ic_doctor_head_default)
                .setPlaceholderRes(R.drawable.ic_doctor_head_default)
                .setRadius(75)
                .build()
        )
        // Defaults are written before the null checks because the holder may be recycled from a
        // row whose doctor had a name and department.
        holder.doctorNameView.text = "接诊医生"
        holder.departmentView.text = ""
        if (null != doctorInfo) {
            if (!TextUtils.isEmpty(doctorInfo.realname)) {
                holder.doctorNameView.text = doctorInfo.realname
            }
            if (!TextUtils.isEmpty(doctorInfo.keshi_text)) {
                holder.departmentView.text = doctorInfo.keshi_text
            }
        }

        //订单状态
        val context = holder.itemView.context
        // Reset to visible because REFUND_SUCCESS and the else branch hide the button and the
        // holder may be reused.
        holder.operateButton.visibility = View.VISIBLE
        val orderState = toOrderState(order)
        when (orderState) {
            OrderState.UNPAY -> {
                holder.statusView.text = "待支付"
                holder.operateButton.text = "去支付"
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_pay_bg)
                holder.operateButton.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            }
            OrderState.SERVING -> {
                holder.statusView.text = "进行中"
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_bg)
                holder.operateButton.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                holder.operateButton.text = "联系医生"
            }
            OrderState.TOBESERVED -> {
                holder.statusView.text = "待接诊"
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_bg)
                holder.operateButton.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                holder.operateButton.text = "联系医生"
            }
            OrderState.FINISHED -> {
                holder.statusView.text = "已完成"
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_border_bg)
                holder.operateButton.setTextColor(ContextCompat.getColor(context, R.color.color_333))
                holder.operateButton.text = "去评价"
            }
            OrderState.REFUND_SUCCESS -> {
                holder.statusView.text = "已退款"
                holder.operateButton.visibility = View.GONE
            }
            else -> {
                // Reached by UNBIND, INVALID, REFUNDFAIL, REFUNDING and OTHER, which all show 已取消
                // with no button.
                holder.statusView.text = "已取消"
                holder.operateButton.visibility = View.GONE
            }
        }

        // The row opens the order detail (onOperateClick) and the button does its label's action
        // (onItemClick), as the order list fragment's listener expects.
        holder.itemView.setOnClickListener {
            // Passes the seconds left as computed at bind time, not at the moment of the tap.
            listener.onOperateClick(holder.itemView, order, orderState, remainingSecond)
        }

        holder.operateButton.setOnClickListener {
            listener.onItemClick(it, order, orderState, remainingSecond)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_video_order_top_speed_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Relies on serverTimeOffset being set by a bind; before that the offset is 0 and uptime is
     * compared with created_at directly.
     */
    private fun remainingSeconds(createdAt: Int): Int {
        val osTime = (SystemClock.elapsedRealtime() / 1000).toInt()
        // With an uptime of 60 s and an offset of 1250, server time is 1310; created_at 1000 gives
        // 310 elapsed, so 1200 - 310 = 890 seconds remain.
        val elapsedSeconds = osTime + serverTimeOffset - createdAt
        return TIMEOUT_SECONDS - elapsedSeconds
    }

    private fun toOrderState(order: VideoOrder): OrderState {
        var orderState = OrderState.OTHER
        // Any status string not listed here leaves the result as OTHER.
        when (order.status) {
            "0" -> orderState = OrderState.UNBIND
            "1" -> orderState = OrderState.UNPAY
            "2" -> orderState = OrderState.TOBESERVED
            "3" -> orderState = OrderState.SERVING
            "4" -> orderState = OrderState.FINISHED
            "6" -> orderState = OrderState.REFUND_SUCCESS
            "7" -> orderState = OrderState.REFUNDFAIL
            "8" -> orderState = OrderState.REFUNDING
            "5", "99" -> orderState = OrderState.INVALID
        }

        return orderState
    }


    /**
     * Looks up its views once at creation so that every bind reuses them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val statusView: TextView = itemView.findViewById(R.id.tv_order_status)
        val descView: TextView = itemView.findViewById(R.id.tv_disease_description)
        val sexAgeView: TextView = itemView.findViewById(R.id.tv_sex_age)
        val doctorNameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val departmentView: TextView = itemView.findViewById(R.id.tv_doctor_department)
        val headView: ImageView = itemView.findViewById(R.id.iv_doctor_head)
        val operateButton: Button = itemView.findViewById(R.id.video_order_operate_btn)
    }


    /**
     * remainSecond is 0 for every order whose status is not "1".
     */
    interface OrderClickListener {
        fun onItemClick(view: View, order: VideoOrder, orderState: OrderState, remainSecond: Int)
        fun onOperateClick(view: View, order: VideoOrder, orderState: OrderState, remainSecond: Int)
    }

    /**
     * @param state 状态的中文描述
     */
    enum class OrderState(val state: String) {
        /**
         * state is descriptive only; onBindViewHolder writes its own status labels, for example
         * 进行中 for SERVING where state is 服务中.
         */
        UNBIND("未绑定问题"), UNPAY("待支付"),
        SERVING("服务中"),
        TOBESERVED("待服务"), FINISHED("已完成"), REFUND_SUCCESS("退款成功"),
        REFUNDFAIL("退款失败"), REFUNDING("退款中"),
        INVALID("已取消"),OTHER("其他")
    }
}
