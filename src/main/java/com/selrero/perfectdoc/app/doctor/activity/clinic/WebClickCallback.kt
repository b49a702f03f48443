/*
 * Click handler that opens PHYSICIAN_VISITS_WEB_URL in WebViewActivity, started from the physician
 * visits activity, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity

/**
 * Web回调
 */
class WebClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        WebViewActivity.start(activity, ApiUrls.PHYSICIAN_VISITS_WEB_URL)
    }
}
