/*
 * Keeps a flag true for two seconds after startExitTask, then clears it on a short-lived
 * background thread that is quit afterwards.
 */
package com.selrero.perfectdoc.utils

import android.os.Handler
import android.os.HandlerThread

/**
 * explain : 退出监视task，开启后2秒内处于运行状态
 */
object ExitGuard {
    //判断是否在运行
    var isRunning = false
        private set
    private val resetTask: Runnable = ResetRunnable

    /**
     * 退出task开启
     */
    fun startExitTask() {
        isRunning = true
        // Each call starts its own thread. If it is called again within two seconds, the earlier
        // reset still clears the flag at its own time.
        val handler = HandlerThread("doExitTask")
        handler.start()
        val taskHandler = Handler(handler.looper)
        taskHandler.postDelayed(resetTask, 2000)
        // Both tasks have the same delay and are posted in this order, so the reset runs before
        // the looper quits.
        taskHandler.postDelayed({ handler.quit() }, 2000)
    }

    /**
     * 退出task回调恢复初始状态
     */
    private object ResetRunnable : Runnable {
        override fun run() {
            isRunning = false
        }
    }

}
