package com.selrero.perfectdoc.state

/**
 * A refresh notice posted on EventBus ("refresh_letter_event", "follow_status_update" ...), with an
 * optional payload such as the id of a saved record.
 */
class Event @JvmOverloads constructor(val type: String, val data: Any? = null)
