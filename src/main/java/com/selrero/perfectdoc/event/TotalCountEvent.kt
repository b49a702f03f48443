package com.selrero.perfectdoc.event

/**
 * EventBus event of the credentials tabs: the record count of tab type (0 ongoing, 1 history).
 */
data class TotalCountEvent(val count: String, val type: Int)
