package com.selrero.perfectdoc.app.home.home.adapter

import android.view.MotionEvent
import android.view.View

// Hands touches on the news list to the surrounding layout so it receives the clicks.
internal class HomeNewListTouchListener(private val holder: HomeNewListAdapter.ViewHolder) : View.OnTouchListener {

    /**
     * A true result consumes the event, skipping the list's own touch handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return holder.layout.onTouchEvent(event)
    }

}
