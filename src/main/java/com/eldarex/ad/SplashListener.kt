package com.eldarex.ad

/**
 * Hears how the splash advertisement ends: closed (skipped or failed to show), its time ran out,
 * or the user opened its link.
 */
interface SplashListener {
    fun onClose(msg: String)

    fun onFinish()

    fun onJump(url: String?)
}
