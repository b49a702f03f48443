/*
 * Hides the header's VIP tips view when its close area is tapped.
 */
package com.selrero.perfectdoc.app.questions.adapter

import android.view.View

internal class TopCloseListener(private val holder: ServiceSelectAdapter.TopViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.vipTipsLayout.visibility = View.GONE
    }

}
