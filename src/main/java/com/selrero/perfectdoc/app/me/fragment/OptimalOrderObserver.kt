/*
 * Sums not_payment_total, not_deliver_goods_total and not_receiving_goods_total into the count of
 * each service entry named 优选订单, then refreshes the service adapter once; an empty list skips
 * both.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.bean.OrderStateBean

class OptimalOrderObserver(private val fragment: TabMeV3Fragment) :
    Function1<OrderStateBean, Unit> {
    override fun invoke(it: OrderStateBean) {
        if (fragment.serviceOrderBeans.isNotEmpty()) {
            for ((p, item) in fragment.serviceOrderBeans.withIndex()) {
                if (item.name == "优选订单") {
                    // Counts 1, 2 and 0 give 3; if summing throws, the exception is swallowed and
                    // the entry keeps its old count.
                    try {
                        fragment.serviceOrderBeans[p].numTips =
                            it.not_payment_total + it.not_deliver_goods_total + it.not_receiving_goods_total
                    } catch (e: Exception) {
                    }
                }
            }
            fragment.serviceOrderAdapter.notifyDataSetChanged()
        }
    }
}
