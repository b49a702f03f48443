package com.selrero.perfectdoc.app.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.ServerConversationBean
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * Rows are diffed by TaskDiffCallback, so callers hand over whole lists through submitList rather
 * than editing items in place.
 */
class SystemMessageAdapter(private var itemListener: ItemClickListener?)
    : ListAdapter<ServerConversationBean, SystemMessageAdapter.ViewHolder>(TaskDiffCallback()) {

    interface ItemClickListener {
        fun onItemClick(bean: ServerConversationBean)
    }

    inner class ViewHolder(view: View) :  RecyclerView.ViewHolder(view) {
        val swipeMenuLayout = view.findViewById<SwipeMenuLayout>(R.id.swipe_lay)
        val contentLayout: RelativeLayout = view.findViewById(R.id.content_lay)
        val iconView: ImageView = view.findViewById(R.id.sysmessage_icon_iv)
        val titleView: TextView = view.findViewById(R.id.sysmessage_title_tv)
        val contentView: TextView = view.findViewById(R.id.sysmessage_content_tv)
        val timeView: TextView = view.findViewById(R.id.sysmessage_time_tv)
        val unreadPointView: TextView = view.findViewById(R.id.unread_red_point)
        val unreadPointView2: TextView = view.findViewById(R.id.unread_red_point2)
        val topTagView: RTextView = view.findViewById(R.id.is_top_tag_tv)
        val topView: TextView = view.findViewById(R.id.is_top_tv)
        val unreadView: TextView = view.findViewById(R.id.id_unread_tv)
        val deleteView: TextView = view.findViewById(R.id.is_del_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.fragment_system, parent, false)
        val holder = ViewHolder(view)
        // Click listeners are attached once per holder, so each one reads the row's current item
        // from the view tag set in onBindViewHolder rather than capturing it.
        holder.topView.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val item = it.tag as? ServerConversationBean ?: return@setOnClickListener
            // Only the top flag is flipped. The other flags are passed through unchanged, with
            // null flags sent as "0" and null ids as "". Nothing happens if no action listener is
            // set.
            actionListener?.onConversationAction(
                item.conv_type ?: "",
                item.conv_id ?: "",
                if (item.is_top == "1") "0" else "1",
                item.is_unread ?: "0",
                item.is_del ?: "0"
            )
        }
        holder.unreadView.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val item = it.tag as? ServerConversationBean ?: return@setOnClickListener
            // Flips only the unread flag, e.g. is_unread "1" sends "0", and any other value, null
            // included, sends "1".
            actionListener?.onConversationAction(
                item.conv_type ?: "",
                item.conv_id ?: "",
                item.is_top ?: "0",
                if (item.is_unread == "1") "0" else "1",
                item.is_del ?: "0"
            )
        }
        holder.deleteView.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            val item = it.tag as? ServerConversationBean ?: return@setOnClickListener
            // Flips only the delete flag and leaves the top and unread flags as they are.
            actionListener?.onConversationAction(
                item.conv_type ?: "",
                item.conv_id ?: "",
                item.is_top ?: "0",
                item.is_unread ?: "0",
                if (item.is_del == "1") "0" else "1"
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.swipeMenuLayout.quickClose()
        // Both branches set a background because holders are recycled. Only the first row gets the
        // rounded-top shape.
        if (position == 0){
            holder.itemView.setBackgroundResource(R.drawable.shape_circle_angle_12_top_left_right_ffffff)
        } else{
            holder.itemView.setBackgroundResource(R.drawable.click_bg_fafafa_ffffff)
        }
        // This conversation id always shows the fixed default photo and hides the delete action.
        if (item.conv_id == "10001_0") {
            ImageLoader.load(
                holder.itemView.context,
                ImageOptionsPresets.eduCenterBottomOptions()
                    .url("https://cdn.example/sapp/images/default_photo.png")
                    .imageView(holder.iconView)
                    .circleCrop(true)
                    .build()
            )
            holder.deleteView.visibility = View.GONE
        }else {
            ImageLoader.load(
                holder.itemView.context,
                ImageOptionsPresets.doctorHeadOptions()
                    .url(item.icon)
                    .imageView(holder.iconView)
                    .circleCrop(true)
                    .build()
            )
            holder.deleteView.visibility = View.VISIBLE
        }
        // Type "-1" and "-2" rows show the top and unread actions and the small dot. Every other
        // type hides them and shows the numeric badge instead.
        if(item.type != "-1" && item.type != "-2") {
            holder.unreadView.visibility = View.GONE
            holder.topView.visibility = View.GONE
            holder.unreadPointView2.visibility = View.GONE
            // Counts above 99 are capped, e.g. 150 shows "99+". A count of 0 hides the badge.
            var tip = if(item.unreadCount > 99) "99+" else item.unreadCount.toString()
            if (tip == "" || tip == "0") {
                holder.unreadPointView.visibility = View.GONE
            }else {
                holder.unreadPointView.text = tip
                holder.unreadPointView.visibility = View.VISIBLE
            }

        }else{
            holder.unreadView.visibility =  View.VISIBLE
            holder.topView.visibility = View.VISIBLE
            holder.unreadPointView.visibility = View.GONE
            // 置顶文案和标签
            if (item.is_top == "1") {
                holder.topView?.text = "取消置顶"
                holder.topTagView?.visibility = View.VISIBLE
            } else {
                holder.topView?.text = "置顶"
                holder.topTagView?.visibility = View.GONE
            }
            // 未读文案
            if (item.is_unread == "1") {
                holder.unreadView?.text = "标为已读"
            } else {
                holder.unreadView?.text = "标为未读"
            }

            // 未读红点
            if (item.is_unread == "1") { // 已读未读标签为未读
                holder.unreadPointView2.visibility = View.VISIBLE
            } else {
                if(item.unreadCount > 0) {
                    holder.unreadPointView2.visibility = View.VISIBLE
                } else {
                    holder.unreadPointView2.visibility = View.GONE
                }
            }

        }
        holder.titleView.text = item.title ?: ""
        holder.contentView.text = item.content ?: ""
        holder.timeView.text = item.created_at2
        // This listener is replaced on every bind, so it always receives the item bound last.
        holder.contentLayout.setOnClickListener {
            itemListener?.onItemClick(item)
        }
        holder.unreadView.tag = item
        holder.topView.tag = item
        holder.deleteView.tag = item
    }

    interface ConversationActionListener {
        fun onConversationAction(convType: String, convId: String, isTop: String, isUnread: String, isDel: String)
    }

    private var actionListener: ConversationActionListener? = null

    /**
     * Only one action listener is kept, and setting a new one replaces the previous one.
     */
    fun setOnActionListener(l: ConversationActionListener) {
        actionListener = l
    }
}
