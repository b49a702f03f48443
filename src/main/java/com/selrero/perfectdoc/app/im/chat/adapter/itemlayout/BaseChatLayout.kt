package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter

/**
 * One chat row type: creates its holder and binds a message into it. The chat adapters build one
 * instance per view type (no-arg constructor) and hand themselves over: ChatAdapter through
 * setAdapter, NewChatAdapter through BaseChatItemBinder.attachAdapter.
 */
abstract class BaseChatLayout {

    var adapter: ChatAdapter? = null

    /**
     * The patient avatar the adapter passed with the last bind.
     */
    protected var avatarUrl: String? = null

    private var layoutInflater: LayoutInflater? = null

    protected val inflater: LayoutInflater
        get() = layoutInflater!!

    @JvmName("attachChatAdapter")
    fun setAdapter(adapter: ChatAdapter) {
        this.adapter = adapter
        setLayoutContext(adapter.context)
    }

    protected fun setLayoutContext(context: Context) {
        layoutInflater = LayoutInflater.from(context)
    }

    fun getAdapterContext(): ChatAdapter = adapter!!

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * Returns true when the row handled everything itself.
     */
    abstract fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, avatar: String?) {
        avatarUrl = avatar
        val msg = adapter?.getItem(position) ?: return
        bindContent(holder, msg, position)
    }
}
