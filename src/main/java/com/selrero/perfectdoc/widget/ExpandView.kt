/*
 * Shows a text block with a toggle that switches it between two and four visible lines.
 * setLayoutWidth must be called before setContent, because setContent wraps the text in a
 * StaticLayout at that width minus this view's horizontal padding. The toggle is shown only when
 * the wrapped text runs past two lines. Tapping it flips the expanded flag, sets maxLines and
 * swaps the icon drawable. setContent changes neither, so the current expansion state carries over
 * to new text.
 */
package com.selrero.perfectdoc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R

class ExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var expandIcon: View

    private var layoutWidth: Int = 0
    private var originText: String? = null

    private var expandLayout: RelativeLayout
    private var contentView: TextView

    private var expanded: Boolean = false

    init {
        // Inflated without attaching and then added, so the inflated root becomes a child of this
        // layout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_expand_view, this, false)
        addView(view)
        contentView = view.findViewById(R.id.content_tv)
        expandLayout = view.findViewById(R.id.expand_rl)
        expandIcon = view.findViewById(R.id.expand_iv)

        expandLayout.setOnClickListener {
            if (expanded) {
                contentView.maxLines = 2
                expandIcon.background = ContextCompat.getDrawable(context, R.drawable.expand_text_icon)
            }else{
                contentView.maxLines = 4
                expandIcon.background = ContextCompat.getDrawable(context, R.drawable.collapse_text_icon)
            }

            expanded = !expanded
        }
    }

    fun setLayoutWidth(width: Int): ExpandView {
        this.layoutWidth = width
        return this
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun buildLayout(content: String): Layout {
        // The line spacing getters exist from Jelly Bean on; older devices measure with the
        // default spacing of 1.0 and 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            StaticLayout(content, contentView.paint, (layoutWidth - paddingLeft - paddingRight),
                    Layout.Alignment.ALIGN_NORMAL, contentView.lineSpacingMultiplier, contentView.lineSpacingExtra, false)
        } else {
            StaticLayout(content, contentView.paint, (layoutWidth - paddingLeft - paddingRight),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0f, false)
        }
    }

    fun setContent(content: String): ExpandView {
        originText = content
        val newContent = StringBuilder(content).toString()
        val layout = buildLayout(newContent)

        // Example: a layoutWidth of 300 with 10 pixels of padding on each side wraps at 280; text
        // that breaks into three lines shows the toggle, while one or two lines hide it.
        if (layout.lineCount <= 1 || layout.lineCount == 2) {
            expandLayout.visibility = View.GONE
        }else if (layout.lineCount > 2) {
            expandLayout.visibility = View.VISIBLE
        }

        contentView.text = content
        return this
    }
}
