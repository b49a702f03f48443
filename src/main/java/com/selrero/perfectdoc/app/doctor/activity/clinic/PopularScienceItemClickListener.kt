/*
 * Handles a tap on a popular-science list item by opening that item's url in the web view screen.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed

/**
 * item 点击监听
 */
class PopularScienceItemClickListener(private val activity:DoctorHomepageV2Activity):(android.view.View?,PopularScienceListBean.PopularScienceBean,Int)->Unit{
    override operator  fun invoke(p1: android.view.View?,popularScienceBean: PopularScienceListBean.PopularScienceBean, p3: Int) {
       // The view and position arguments are ignored, and the screen opens only if runIfAllowed
       // runs this block.
       runIfAllowed{
           //直接跳入科普页
           WebViewActivity.start(activity,popularScienceBean.url)
       }
    }
}
