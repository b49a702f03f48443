package com.selrero.perfectdoc.app.im.utils

/**
 * The IM connection state, posted on EventBus by IMHelper: 1 logged in, 2 login failed (code is
 * the reason), 3 kicked offline, 5 connected, 6 connection failed.
 */
class IMLoginEvent(val type: Int, val code: Int = 0)
