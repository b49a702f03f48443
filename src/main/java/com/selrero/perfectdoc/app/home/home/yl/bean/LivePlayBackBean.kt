/*
 * Pairs a list of replay entries with the total replay count, stored as a string.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LivePlayBackBean(
    /**
     * 回放列表总数
     */
    val count:String = "",
    val lists: ArrayList<LiveNoticeBean>
):Serializable
