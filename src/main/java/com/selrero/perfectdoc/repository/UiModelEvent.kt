/*
 * Pairs an integer event code with an optional payload, exposed through payload.
 */
package com.selrero.perfectdoc.repository

data class UiModelEvent<out T>(
    val event: Int,
    private val data: T?) {

    val payload: T?
        get() = data

}
