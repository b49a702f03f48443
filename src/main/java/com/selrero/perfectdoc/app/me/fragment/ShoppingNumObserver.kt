/*
 * Puts the cart product count on menu entry 0, then refreshes the menu adapter even when there are
 * no entries.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean

class ShoppingNumObserver(private val fragment: TabMeV3Fragment) :
    Function1<ShoppingNumBean, Unit> {
    override fun invoke(it: ShoppingNumBean) {
        if (fragment.menuBeans.size > 0) {
            // A count of 0 stores -1, while 4 stores 4.
            fragment.menuBeans[0].numTips =
                if (it.cart_pro_count == 0) -1 else it.cart_pro_count
        }
        fragment.menuAdapter.notifyDataSetChanged()
    }
}
