/*
 * Enumerates six revisit states, one of them NONE, with no behaviour attached.
 */
package com.selrero.imui

enum class ReVisitState{
    NO_UPDATE, NO_CONFIRM, INVALID, CONFORMITU, NO_CONFORMITU, NONE
}
