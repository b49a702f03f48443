/*
 * Static facade over ToastUtils3: init registers a ToastCallback before ToastUtils3.init and then
 * applies the application and duration. showMessage applies the duration again before each message
 * it shows.
 */
package com.selrero.perfectdoc.utils.toast

import android.app.Application

class ToastUtils2 {

    companion object {

        fun init(application: Application, duration: Int) {
            ToastUtils3.setCallback(ToastCallback())
            ToastUtils3.init(application)
            setConfig(application, duration)
        }

        fun setConfig(application: Application, duration: Int) {
            ToastUtils3.setConfig(application, duration)
        }

        fun show(msg: CharSequence) {
            ToastUtils3.show(msg)
        }

        fun showMessage(application: Application, msg: CharSequence, duration: Int) {
            setConfig(application, duration)
            show(msg)
        }

        fun showResId(resId: Int) {
            ToastUtils3.showResId(resId)
        }
    }
}
