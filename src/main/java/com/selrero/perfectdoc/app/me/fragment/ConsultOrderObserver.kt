/*
 * Writes the consult order count onto each service entry named 在线问诊, then refreshes the fragment's
 * service adapter once; an empty entry list skips both.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean

class ConsultOrderObserver(private val fragment: TabMeV3Fragment) :
    Function1<ConsultOrderBean?, Unit> {
    override fun invoke(bean: ConsultOrderBean?) {
        if (fragment.serviceOrderBeans.isNotEmpty()) {
            for ((p, item) in fragment.serviceOrderBeans.withIndex()) {
                // If num is "3", numTips becomes 3; a non-numeric num throws; a null bean throws
                // at bean!! only when an entry matches.
                if (item.name == "在线问诊") {
                    // An empty num stores -1 rather than a number.
                    fragment.serviceOrderBeans[p].numTips =
                        if (bean!!.num.isNotEmpty()) bean.num.toInt() else -1
                }
            }
            fragment.serviceOrderAdapter.notifyDataSetChanged()
        }
    }

}
