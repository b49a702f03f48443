/*
 * Handles a loaded page of history cases. A non-empty page is appended to host.historyIllnessList
 * and shown. An empty page turns off the import-history flag and opens the keyboard. Both branches
 * call host.finishLoad().
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.view.View
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean

class HistoryIllnessLoadedHandler(private val host: GuidanceDetailActivity) : (HistoryCaseBean) -> Unit {
    override fun invoke(data: HistoryCaseBean) {
        if (data.list.isNotEmpty()) {
            host.binding.bottomInputView.setIsHasImportHistory(true)
            // The view switches to llGuidanceConsult only while rlGuidanceHistoryIllness is GONE;
            // otherwise the current view stays as it is.
            if (host.binding.rlGuidanceHistoryIllness.visibility == View.GONE) host.showOnly(host.binding.llGuidanceConsult)
            host.historyIllnessList.addAll(data.list)
            host.historyIllnessAdapter.notifyDataSetChanged()
            host.binding.bottomInputView.hideKeyboard()
            host.finishLoad()
            // totalpage is text, so illnessPage is compared in string form: page 3 matches "3".
            if (host.illnessPage.toString() == data.totalpage) host.binding.refreshLayoutHistoryIllness.finishLoadMoreWithNoMoreData()
        } else {
            host.binding.bottomInputView.setIsHasImportHistory(false)
            if (host.binding.rlGuidanceHistoryIllness.visibility == View.GONE) host.showOnly(host.binding.bottomInputView)
            host.binding.bottomInputView.showKeyboard()
            host.finishLoad()
        }
    }
}
