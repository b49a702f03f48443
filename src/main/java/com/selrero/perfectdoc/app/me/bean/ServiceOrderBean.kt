/*
 * Holds one service order entry's name, image, tip count and click action.
 */
package com.selrero.perfectdoc.app.me.bean

data class ServiceOrderBean(
    val name: String,
    val image: Int,
    var numTips: Int = 0,
    val behavior: () -> Unit
)
