package com.selrero.emojifaceview.face

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selrero.emojifaceview.util.ScreenUtils

/**
 * The face panel under the chat input: the emojis in a grid, and a delete and a send button.
 */
class FaceFragment : Fragment() {

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: Emoji)

        fun onEmojiItemClick(position: Int, emoji: Emoji)

        fun onDeleteClick()

        fun onSendClick()
    }

    private var listener: OnEmojiClickListener? = null

    fun setOnEmojiClickListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val size = ScreenUtils.dp2px(32)
        val gap = ScreenUtils.dp2px(8)
        val grid = GridLayout(context).apply { columnCount = 7 }
        EmojiUtils.emojis.forEachIndexed { position, emoji ->
            grid.addView(ImageView(context).apply {
                setImageDrawable(emoji.drawable(size))
                contentDescription = emoji.filter
                setPadding(gap, gap, gap, gap)
                setOnClickListener {
                    listener?.onEmojiClick(emoji)
                    listener?.onEmojiItemClick(position, emoji)
                }
            }, size + 2 * gap, size + 2 * gap)
        }
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(button("删除") { listener?.onDeleteClick() })
            addView(button("发送") { listener?.onSendClick() })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(grid)
            addView(buttons)
        }
    }

    private fun button(text: String, onClick: () -> Unit): TextView = TextView(requireContext()).apply {
        this.text = text
        val pad = ScreenUtils.dp2px(12)
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }
}
