package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed

class MenuBean10Action(private val mActivity: BaseActivity) : Function0<Unit> {
    override fun invoke() {
        runIfAllowed {
            // Opens the photo browser on a single fixed image at index 0, wrapped in runIfAllowed.
            PhotoBrowserActivity.start(
                mActivity,
                arrayListOf("https://cdn.example/miniapp/images/V2/home/price_publicity_img.png"),
                0,
                false
            )
        }
    }
}
