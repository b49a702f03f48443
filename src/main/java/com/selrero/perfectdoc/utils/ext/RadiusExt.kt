package com.selrero.perfectdoc.utils.ext

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.utils.DensityUtils

/** 8dp 圆角像素值，惰性缓存 */
val radius8 by lazy { DensityUtils.dp2px(MSApplication.mContext, 8f).toFloat() }
