/*
 * Writes a consent prompt into a TextView, followed by a clickable blue agreement title.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.graphics.Color
import android.widget.TextView
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.SpanUtils

internal class ConsentSpanAction(private val activity: PhysicianVisitsActivity) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        // Clicking the title ignores the clicked view and opens RISK_NOTICE_URL in a
        // WebViewActivity; create() applies the built spans to tv.
        SpanUtils.with(tv)
            .append("为了更好的保障您的合法权益，请您阅读并同意")
            .append("《风险告知及患者知情同意书》")
            .setClickSpan(Color.parseColor("#1e6fff"), false) { v ->
                WebViewActivity.start(activity, ApiUrls.RISK_NOTICE_URL)
            }
            .create()
    }
}
