package com.selrero.perfectdoc.state

/**
 * A patient case's collect (visible) or like (not visible) toggled on its detail page: level is the
 * row of the case in the list, cached whether the action was set before the toggle.
 */
class ViewState(val level: Int, val visible: Boolean, val cached: Boolean)
