package com.selrero.perfectdoc.state

/**
 * Posted on EventBus while a list is dragged (enabled) and when it comes to rest (not enabled).
 */
class ToggleState(val enabled: Boolean)
