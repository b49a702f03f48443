package com.selrero.perfectdoc.state

/**
 * An EventBus event that tells open screens to refresh: type names what changed
 * ("refresh_health_record", "refresh_finish_page", "appointment_order_refund" ...), data carries
 * the changed item's id when there is one.
 */
data class Event(val type: String, val data: Any? = null)
