/*
 * A shared singleton click listener; every click shows the same fixed short toast text through
 * ToastUtils2.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.view.View
import com.selrero.perfectdoc.utils.ToastUtils2

object CodeTipClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils2.showShortToastReuse("code : 136")
    }
}
