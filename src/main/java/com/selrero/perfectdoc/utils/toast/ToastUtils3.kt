package com.selrero.perfectdoc.utils.toast

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.selrero.perfectdoc.MSApplication

/**
 * The toast engine behind ToastUtils2: shows each message for the configured length (short until
 * setConfig says otherwise) over the application given to init, or the app's context before
 * that; the callback hears of every message shown.
 */
object ToastUtils3 {

    private var context: Context? = null
    private var duration = Toast.LENGTH_SHORT
    private var callback: ToastCallback? = null

    fun init(application: Application) {
        context = application
    }

    fun setCallback(toastCallback: ToastCallback) {
        callback = toastCallback
    }

    fun setConfig(application: Application, duration: Int) {
        context = application
        this.duration = duration
    }

    fun show(msg: CharSequence) {
        Toast.makeText(context ?: MSApplication.mContext, msg, duration).show()
        callback?.onShow(msg)
    }

    fun showResId(resId: Int) {
        show((context ?: MSApplication.mContext).getText(resId))
    }
}
