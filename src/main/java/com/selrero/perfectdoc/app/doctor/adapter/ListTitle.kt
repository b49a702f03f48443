/*
 * Pairs a title with a number, exposed only through two getters.
 */
package com.selrero.perfectdoc.app.doctor.adapter

data class ListTitle(
    private val title: String,
    private val num: Int
) {
    fun getTitleText() = title

    fun getNumber() = num
}
