/*
 * Wraps one CustomCountDownTimer from the countdownview library and passes its ticks and finish to
 * one CountdownListener. The setters return this so calls can be chained. startCountdown replaces
 * any running timer, so each instance drives at most one countdown at a time. pause, resume and
 * cancel do nothing before the first start.
 */
package com.selrero.perfectdoc.utils

/**
 * 倒计时工具类
 * 调用
 *      CountdownTimer()
 * .setCountdownListener(object : CountdownTimer.CountdownListener {
 * override fun onTick(millisUntilFinished: Long) {
 * }
 * override fun onFinish() {
 * }
 * })
 * .startCountdown(mCountdownTimer) //UI界面开始倒计时
 */
class CountdownTimer {
    private var timer: cn.iwgang.countdownview.CustomCountDownTimer? = null
    private var listener: CountdownListener? = null
    private var elapsed: Long = 0

    /**
     * 暂停
     */
    fun pauseCountdown(): CountdownTimer {
        if (timer != null) {
            timer!!.pause()
        }
        return this@CountdownTimer
    }

    /**
     * 继续
     */
    fun resumeCountdown(): CountdownTimer {
        if (timer != null) {
            timer!!.restart()
        }
        return this@CountdownTimer
    }

    /**
     * 取消
     */
    fun cancelCountdown(): CountdownTimer {
        if (timer != null) {
            timer!!.stop()
        }
        return this@CountdownTimer
    }

    /**
     * 回调接口
     */
    fun setCountdownListener(countDownListener: CountdownListener): CountdownTimer {
        this.listener = countDownListener
        return this@CountdownTimer
    }

    /**
     * 毫秒后开始倒计时
     */
    fun startCountdown(millisInFuture: Long) {
        // A zero or negative duration is ignored and leaves any running timer as it is.
        if (millisInFuture <= 0L) return
        elapsed = 0
        if (timer != null) {
            timer!!.stop()
            timer = null
        }
        // Ticks come every 1000 ms, and listener is read at each callback, so a listener set after
        // start still receives them.
        object : cn.iwgang.countdownview.CustomCountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (listener != null) {
                    listener!!.onTick(millisUntilFinished)
                }
            }

            override fun onFinish() {
                if (listener != null) {
                    listener!!.onFinish()
                }
            }
        }.also { timer = it }
        timer!!.start()
    }

    /**
     * 接口回调
     */
    interface CountdownListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }
}
