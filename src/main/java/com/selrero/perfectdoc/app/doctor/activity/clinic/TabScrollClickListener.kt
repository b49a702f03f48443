/*
 * Scrolls the homepage list to the section behind a tapped tab, finding the tab by its title in
 * the activity's tabTitles at the stored index.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class TabScrollClickListener(
    private val index: Int,
    private val activity: DoctorHomepageV2Activity,
    private val layoutManager: LinearLayoutManager
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Each known title scrolls to a position taken from the activity, with offsetHeight as the
        // offset from the top. A title that matches none of these literals exactly leaves the list
        // where it is.
        when (activity.tabTitles[index]) {
            "服务" -> layoutManager.scrollToPositionWithOffset(activity.imageTextIndex, activity.offsetHeight)
            "案例" -> layoutManager.scrollToPositionWithOffset(activity.getHeaderItemCount(), activity.offsetHeight)
            "评价" -> layoutManager.scrollToPositionWithOffset(activity.getPatientCasePosition(), activity.offsetHeight)
            "锦旗" -> layoutManager.scrollToPositionWithOffset(activity.getCommentPosition(), activity.offsetHeight)
            "感谢信" -> layoutManager.scrollToPositionWithOffset(activity.getBannerPosition(), activity.offsetHeight)
            "科普资料" -> layoutManager.scrollToPositionWithOffset(activity.getLetterPosition(), activity.offsetHeight)
        }
    }
}
