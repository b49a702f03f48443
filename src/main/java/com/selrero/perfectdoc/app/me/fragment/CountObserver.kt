/*
 * Copies CountBean.count unchanged onto each service entry named 门诊预约, then refreshes the service
 * adapter once; an empty entry list skips both, so nothing is redrawn.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.bean.CountBean

class CountObserver(private val fragment: TabMeV3Fragment) : Function1<CountBean, Unit> {
    override fun invoke(it: CountBean) {
        if (fragment.serviceOrderBeans.isNotEmpty()) {
            for ((p, item) in fragment.serviceOrderBeans.withIndex()) {
                if (item.name == "门诊预约") {
                    fragment.serviceOrderBeans[p].numTips = it.count
                }
            }
            fragment.serviceOrderAdapter.notifyDataSetChanged()
        }
    }
}
