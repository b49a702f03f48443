package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 获取会议观看人数
 */
@Keep
data class LiveViewsBean(
    val count: String = "0",
    val list: List<LiveViewsListBean>
) : Serializable {

}
