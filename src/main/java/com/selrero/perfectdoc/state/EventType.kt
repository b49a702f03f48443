package com.selrero.perfectdoc.state

/**
 * A payment result posted on EventBus by WXPayEntryActivity; type is the pay type that succeeded.
 */
class EventType(val type: String)
