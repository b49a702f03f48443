/*
 * A no-argument function that opens HomeSearchActivity, with no login check and no tracking.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.app.home.search.HomeSearchActivity
import com.selrero.perfectdoc.ui.BaseActivity

class HomeSearchNavigation(val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() {
        //跳转到首页搜索页
        HomeSearchActivity.start(mActivity)
    }


}
