package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

/**
 * 代诊列表
 */
@Keep
data class VisitOrderListBean(
        val lists: List<VisitOrderBean>,
        val count: Int
)
