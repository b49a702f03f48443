/*
 * Shows an attached popup from pop_chat_input_more and, in onCreate, fills its layout_more
 * container with the caller's views. The list is held by reference, so onDestroy's clear empties
 * the caller's list too.
 */
package com.selrero.imui.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.selrero.imui.R

class ChatInputMorePop(context: Context, private val views: MutableList<View>) :
    AttachPopupView(context) {

    companion object {
        const val TAG = "vTag ChatInputMorePop"
    }

    constructor(context: Context) : this(context, mutableListOf())

    override fun getImplLayoutId(): Int {
        return R.layout.pop_chat_input_more
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")


        addMoreViews()

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        views.clear()
    }

    private fun addMoreViews() {
        val linearLayout = findViewById<LinearLayout>(R.id.layout_more)
        // Views are added in list order, and each must have no parent yet or addView throws.
        for (view in views) {
            linearLayout.addView(view)
        }
    }
}
