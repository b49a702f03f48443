package com.selrero.perfectdoc.app.im.chat

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout manager of the chat lists.
 */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
