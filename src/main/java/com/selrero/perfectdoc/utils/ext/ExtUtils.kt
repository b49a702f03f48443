/*
 * Kotlin extensions for lazy view lookup, running a block only for a verified user, click
 * throttling and setting text with a leading margin. Login checks go through UserSession and fall
 * back to MSApplication.checkLoginInterface. Throttling either asks the shared ClickThrottle or
 * keeps the last accepted click time in the view's tag.
 */
package com.selrero.perfectdoc.utils.ext

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ClickThrottle

fun <T : View> Activity.bindView(id: Int): Lazy<T> {
    // findViewById runs on first access, so the property must not be read before the content view
    // is set.
    return lazy { findViewById<T>(id) }
}

inline fun mustLogin(activity: BaseActivity, block: () -> Unit) {
    when (UserSession.isUserVerified()) {
        true -> block.invoke()
        // For an unverified user the login prompt is shown and the block is dropped, not deferred.
        false -> MSApplication.checkLoginInterface(0, "0", activity)
    }
}

fun runIfAllowed(block: () -> Unit) {
    if (!ClickThrottle.isFastClick()) {
        block.invoke()
    }
}

fun checkLoginAndFastClick(activity: BaseActivity, block: () -> Unit) {
    // The throttle is consulted only after the login check passes.
    mustLogin(activity) { runIfAllowed(block) }
}

/**
 * @desc 防止在时间间隔内重复触发点击事件
 * @param interval [Int] 默认时间间隔（ms）
 * @param block [Function0] 点击事件
 */
fun View.noFastClickListener(interval: Int = 1000, block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            (tag as? Long).apply {
                if (this == null) {
                    tag = System.currentTimeMillis()
                    block.invoke()
                    return
                }
                // With the default 1000 ms, a tap 800 ms after the last accepted one is ignored
                // and a tap at 1200 ms runs.
                if (System.currentTimeMillis() - this > interval) {
                    tag = System.currentTimeMillis()
                    block.invoke()
                }
            }
        }
    })
}

/**
 * @desc 连续快速点击时进行登录校验
 * @param interval [Int] 默认时间间隔（ms）
 * @param block [Function0] 点击事件
 */
fun View.checkLoginAndFastClickListener(activity: BaseActivity, interval: Int = 1000, block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (UserSession.isUserVerified()) {
                true -> {
                    (tag as? Long).apply {
                        if (this == null) {
                            // Here the block runs before the timestamp is stored, the reverse of
                            // noFastClickListener.
                            block.invoke()
                            tag = System.currentTimeMillis()
                            return
                        }
                        if (System.currentTimeMillis() - this > interval) {
                            block.invoke()
                            tag = System.currentTimeMillis()
                        }
                    }
                }
                false -> MSApplication.checkLoginInterface(0, "0", activity)
            }
        }
    })
}

fun TextView.setLeadingMargin(content: String, first: Int, rest: Int) {
    val spannableString = SpannableString(content)
    // The span covers the whole text: first indents the opening line of each paragraph and rest
    // indents the other lines, in pixels.
    spannableString.setSpan(LeadingMarginSpan.Standard(first, rest), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    setText(spannableString)
}
