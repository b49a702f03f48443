/*
 * On an error callback, shows the bottom input view again, opens its keyboard and refreshes the
 * chat list. The code, message and data do not change what happens.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.view.View
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean

internal class ObservableErrorHandler(private val activity: GuidanceDetailActivity) : (Int, String, HistoryCaseBean) -> Unit {
    override fun invoke(code: Int, msg: String, data: HistoryCaseBean) {
        activity.binding.bottomInputView.visibility = View.VISIBLE
        activity.binding.bottomInputView.showKeyboard()
        activity.refreshChatList()
    }
}
