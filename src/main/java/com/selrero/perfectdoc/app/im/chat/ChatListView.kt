/*
 * Sets up a RecyclerView as a vertical chat list with MyLinearLayoutManager, no item animator and
 * no off-screen view cache. It also offers helpers to jump or smoothly scroll to the last item or
 * the first. All three constructors run the same setup, so a list built in code and one inflated
 * from XML behave alike. The scroll helpers do nothing until an adapter is set. The companion
 * constants name row view types for text, image, voice, card, tip, system and loading rows.
 */
package com.selrero.perfectdoc.app.im.chat

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Function: 聊天显示列表
 */
class ChatListView : RecyclerView {

    constructor(context: Context) : super(context) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupLayout()
    }

    private fun setupLayout() {
        setLayoutFrozen(false)
        // With a cache size of zero, rows that leave the screen go straight to the recycled pool.
        setItemViewCacheSize(0)
        setHasFixedSize(true)
        isFocusableInTouchMode = false
        val layoutManager: LinearLayoutManager =
            MyLinearLayoutManager(context)
        layoutManager.orientation = VERTICAL
        setLayoutManager(layoutManager)
        disableItemAnimator()
    }

    fun scrollToBottom(smooth: Boolean) {
        if (smooth) {
            smoothScrollToBottom()
        } else {
            jumpToBottom()
        }
    }

    /** After the whole list was refreshed while older messages remain to load: the place is kept. */
    fun updateWithMore() {
    }

    /** After the whole list was refreshed with nothing older to load: the newest message shows. */
    fun updateWithoutMore() {
        jumpToBottom()
    }

    fun disableItemAnimator() {

        itemAnimator = null
    }

    /**
     * setupLayout sets the animator to null, so this does nothing unless an animator of type
     * SimpleItemAnimator has been set since.
     */
    fun enableChangeAnimations() {
        val animator =
            itemAnimator as SimpleItemAnimator?
        animator?.supportsChangeAnimations = true
    }

    fun jumpToBottom() {
        if (adapter != null) {
            scrollToPosition(adapter!!.itemCount - 1)
        }
    }

    fun smoothScrollToBottom() {
        if (adapter != null) {
            // Skips an empty list, where the last index would be -1.
            if (adapter!!.itemCount - 1 >= 0) {
                smoothScrollToPosition(adapter!!.itemCount - 1)
            }
        }
    }

    fun scrollToTop() {
        if (adapter != null) {
            scrollToPosition(0)
        }
    }

    companion object {

        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_VOICE = 2
        const val VIEW_TYPE_CARD = 3
        const val VIEW_TYPE_TIP = 4
        const val VIEW_TYPE_SYSTEM = 5
        const val VIEW_TYPE_LOADING = 6
    }
}
