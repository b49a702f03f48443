package com.selrero.perfectdoc.state

/**
 * An EventBus event that tells open screens to refresh: type names what changed
 * ("refresh_letter_event", "refresh_health_record", "follow_status_update" ...), data carries
 * the changed item's id when there is one.
 */
data class Event @JvmOverloads constructor(val type: String, val data: Any? = null)
