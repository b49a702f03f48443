package com.selrero.perfectdoc.event

/**
 * EventBus event posted when another history-upload tab is picked; the picture pages clear
 * their selection on it.
 */
class EventMessage
