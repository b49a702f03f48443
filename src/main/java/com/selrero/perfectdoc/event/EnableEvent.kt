package com.selrero.perfectdoc.event

/**
 * EventBus event of the history-picture pages: whether any picture is picked, which enables the
 * import button.
 */
data class EnableEvent(val isEnabled: Boolean)
