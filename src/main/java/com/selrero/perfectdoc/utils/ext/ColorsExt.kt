/*
 * Keeps a fixed palette of ARGB color ints. Each value is parsed from its hex string by
 * Color.parseColor on first read only, then reused, so every caller shares one cached int per
 * color.
 */
package com.selrero.perfectdoc.utils.ext

import android.graphics.Color

/**
 * 常用颜色惰性缓存
 * 使用方式：ColorsExt.color1E6FFF
 */
object ColorsExt {
    val color222 by lazy { Color.parseColor("#222222") }      // 深黑
    val color333 by lazy { Color.parseColor("#333333") }
    val color666 by lazy { Color.parseColor("#666666") }
    val colorCCC by lazy { Color.parseColor("#CCCCCC") }      // 浅灰
    val color999 by lazy { Color.parseColor("#999999") }
    val colorF2F2F2 by lazy { Color.parseColor("#F2F2F2") }
    val color1E6FFF by lazy { Color.parseColor("#1E6FFF") }   // 蓝色
    val colorF0F0F0 by lazy { Color.parseColor("#F0F0F0") }
    val colorF0F5FD by lazy { Color.parseColor("#F0F5FD") }
    val colorFFFFFF by lazy { Color.parseColor("#FFFFFF") }   // 白色
}
