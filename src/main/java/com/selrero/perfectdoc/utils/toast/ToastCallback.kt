package com.selrero.perfectdoc.utils.toast

/**
 * Hears of each message ToastUtils3 shows.
 */
open class ToastCallback {

    open fun onShow(msg: CharSequence) {
    }
}
