/*
 * Starts FeedbackActivity from the given activity; MenuBean5Action runs it inside its mustLogin
 * block.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.activity.FeedbackActivity
import com.selrero.perfectdoc.ui.BaseActivity

internal class MenuBean5Feedback(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        FeedbackActivity.start(activity)
    }
}
