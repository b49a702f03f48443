/*
 * Shows the manager center button with a click handler only when is_distributor equals "1"; any
 * other value hides it with GONE, so it takes no layout space.
 */
package com.selrero.perfectdoc.app.me.fragment

import android.view.View
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity

/**
 * 分销
 */
class DistributorObserver(private val fragment: TabMeV3Fragment) :
    Function1<DistributorBean, Unit> {
    override fun invoke(it: DistributorBean) {
        if (it.is_distributor == "1") {
            fragment.binding.ivManagerCenter.visibility = View.VISIBLE
            fragment.binding.ivManagerCenter.setOnClickListener { view ->
                openDistributorPage(fragment, view)
            }
        } else {
            fragment.binding.ivManagerCenter.visibility = View.GONE
        }
    }

    private fun openDistributorPage(fragment: TabMeV3Fragment, view: View) {
        // requireActivity throws IllegalStateException if the fragment is detached when the button
        // is tapped.
        WebViewActivity.start(fragment.requireActivity(), ApiUrls.DISTRIBUTOR_URL)
    }
}
