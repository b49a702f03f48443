/*
 * Base RecyclerView holder for chat message rows. It looks up the shared row views by id once,
 * when the holder is created, so that binding code reuses the stored references.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R

/**
 * Every field is nullable because findViewById returns null when a row layout lacks that id. open
 * lets subclass holders override a lookup for layouts that use other ids.
 */
@Keep
open class BaseChatHolder(view: View) : RecyclerView.ViewHolder(view) {

    open var userIcon: ImageView? = view.findViewById<ImageView>(R.id.iv_user_icon)

    open var status: View? = view.findViewById<View>(R.id.message_status)

    open var userName: TextView? = view.findViewById<TextView>(R.id.tv_user_name)

    open var chatTime: TextView? = view.findViewById<TextView>(R.id.chat_time)

    open var contentGroup: ViewGroup? = view.findViewById<ViewGroup>(R.id.ll_content_group)

    open var dataView: ViewGroup? = view.findViewById<ViewGroup>(R.id.ll_msg_data_group)

    open var progress: ProgressBar? = view.findViewById<ProgressBar>(R.id.message_sending)

}
