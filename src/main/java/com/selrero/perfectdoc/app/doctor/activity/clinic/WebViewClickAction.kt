/*
 * Opens the physician-visits web page in WebViewActivity on any click, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity

internal class WebViewClickAction(private val activity: PhysicianVisitsNextActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        WebViewActivity.start(activity, ApiUrls.PHYSICIAN_VISITS_PAGE_URL)
    }
}
