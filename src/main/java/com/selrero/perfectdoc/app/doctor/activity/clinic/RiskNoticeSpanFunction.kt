/*
 * Fills a TextView with a consent sentence. The bracketed title at its end is a blue, clickable
 * span that opens the risk notice page in a web view.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.SpanUtils

internal class RiskNoticeSpanFunction(
    private val activity: PhysicianVisitsNextActivity
) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        val spanUtils = SpanUtils.with(it)
            .append("为了更好的保障您的合法权益，请您阅读并同意")
            .append("《风险告知及患者知情同意书》")
        val colorBlue = Color.parseColor("#1e6fff")
        // setClickSpan styles the segment appended most recently, so only the bracketed title is
        // clickable. create() then applies the built text to the TextView.
        spanUtils.setClickSpan(colorBlue, false) { view -> openRiskNotice(activity, view) }.create()
    }

    private fun openRiskNotice(activity: PhysicianVisitsNextActivity, view: View) {
        WebViewActivity.start(activity, ApiUrls.RISK_NOTICE_URL)
    }
}
