/*
 * Handles header tab clicks and touch-intercept toggles for the circle list. A tab click sends a
 * UM event with the circle id and an analytics click carrying the position, with the circle name
 * as both label and value, then opens the circle home route with that id. onCircleToggle forwards
 * its flag to the parent of the fragment's recyclerView, so the parent stops or resumes
 * intercepting touches; any exception there is printed and swallowed.
 */
package com.selrero.perfectdoc.app.home.circle

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.home.circle.adapter.CircleAdapter
import com.selrero.perfectdoc.utils.UMEventUtil
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

class CircleTabClickListener(private val activity: FragmentActivity, private val fragment: CircleFragment, private val imageView: ImageView, private val textView: TextView) : CircleAdapter.OnItemClickListener {
    override fun onItemClick(circleId: String, circleName: String, position: Int) {

        //圈子
        UMEventUtil.onEvent(activity, "click_circle_tabbar",
                UMEventUtil.UMEvent().addParams("circleID", circleId))

        AnalyticsUtils.instance.trackClick(
            "circlepage",
            "头部tab",
            position.toString(),
            circleName,
            circleName
        );

        Router.buildPostcard("/home/circle/home")
                .withString("circleId", circleId)
                .navigation()
    }

    override fun onCircleToggle(isVerticalAbove: Boolean) {
        try {
            if (fragment.recyclerView != null &&
                    fragment.recyclerView!!.parent != null) {
                fragment.recyclerView!!.parent.requestDisallowInterceptTouchEvent(isVerticalAbove)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
