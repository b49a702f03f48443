/*
 * Wraps a list of CircleDanmu as a danmaku data source; data() hands back the held list as is and
 * release() has no work to do.
 */
package com.selrero.perfectdoc.utils.danmu

import androidx.annotation.Keep

import com.selrero.perfectdoc.data.bean.home.circle.CircleDanmu

import master.flame.danmaku.danmaku.parser.IDataSource

/**
 * @desc 弹幕数据源
 */
@Keep
class DanmuDataSource(var datas: List<CircleDanmu>) : IDataSource<List<CircleDanmu>> {
    override fun data(): List<CircleDanmu> {
        return datas
    }

    override fun release() {
    }
}
